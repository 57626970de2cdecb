package com.peltelin.driver.order_serving.serving.component.recommendpsg.model;

/**
 * The reply of dRecommendCard: errno 0 with the card, or an error.
 */
public class RecommendPsgResponse {

    public int errno;
    public String errmsg;
    public Card data;

    public static class Card {
        public String oid;
        public String content;
        public double lat;
        public double lng;
    }
}
