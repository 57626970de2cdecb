/*
 * Plain public fields: the numbers default to zero, isPrepay to false and the strings to null.
 */
package com.kf.universal.open.param;

/**
 * 支付参数
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
