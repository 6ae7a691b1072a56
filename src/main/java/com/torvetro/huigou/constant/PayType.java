package com.torvetro.huigou.constant;

public enum PayType {
    //收银台储值消费
    STORED_VALUE_TYPE,
    //收银台积分兑换
    INTEGRAL_TYPE,
    //收银台优惠券兑换
    COUPON_TYPE
}
