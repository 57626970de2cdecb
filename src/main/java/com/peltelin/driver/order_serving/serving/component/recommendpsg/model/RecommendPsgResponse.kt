/*
 * errno starts at 0, the success value, so an instance never filled in also reads as success. data
 * stays null unless a card is set, and the card's lat and lng default to 0.0.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/**
 * The reply of dRecommendCard: errno 0 with the card, or an error.
 */
class RecommendPsgResponse {

    @JvmField
    var errno = 0

    @JvmField
    var errmsg: String? = null

    @JvmField
    var data: Card? = null

    class Card {

        @JvmField
        var oid: String? = null

        @JvmField
        var content: String? = null

        @JvmField
        var lat = 0.0

        @JvmField
        var lng = 0.0
    }
}
