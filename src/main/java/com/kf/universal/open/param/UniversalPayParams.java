package com.kf.universal.open.param;

import java.io.Serializable;

/**
 * 支付参数
 */
public class UniversalPayParams implements Serializable {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
