package com.torvetro.huigou.constant;

/**
 * 扫码支付方式
 */
public enum  ScanPayType {
    // 自助机扫码
    SELF_TYPE,
    // 手机扫码
    MOBILE_TYPE
}
