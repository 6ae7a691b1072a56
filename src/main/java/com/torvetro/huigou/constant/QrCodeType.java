/*
 * QR code payment kinds, each carrying a fixed integer code returned by getType.
 */
package com.torvetro.huigou.constant;

public enum QrCodeType {
    // 微信支付的二维码
    WECHATPAY(1),
    // 支付宝支付的二维码
    ALIPAY(2);

    private int type;

    private QrCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
