package com.torvetro.huigou.bean;

/**
 * A payment made by scanning a QR code: its title (微信支付 or 支付宝支付) and the amount paid.
 */
public class QrCodePay {
    private String title;
    private float price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
