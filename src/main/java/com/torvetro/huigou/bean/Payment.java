/*
 * Value holder for one payment line. Each constructor fills a different subset of fields, and
 * fields it skips keep their defaults.
 */
package com.torvetro.huigou.bean;

import com.torvetro.huigou.constant.PayType;

public class Payment {
    public String title;
    public PayType payType;
    /**
     * Only the six-argument constructor sets this field. The others leave it at -1, unlike the
     * zero default of the other numbers.
     */
    public float totalMoney = -1;
    public float payMoney;
    public int ticketNum;
    public String id;

    /**
     * Set only by the four-argument constructor. Otherwise it stays 0, while ticketNum stays 0 and
     * id stays null.
     */
    public float jfValue;

    public Payment(String title, PayType payType, float payMoney) {
        this.title = title;
        this.payType = payType;
        this.payMoney = payMoney;
    }

    public Payment(String title, PayType payType, float payMoney, float jfValue) {
        this.title = title;
        this.payType = payType;
        this.payMoney = payMoney;
        this.jfValue = jfValue;
    }

    public Payment(String title, PayType payType, float totalMoney, float payMoney, int ticketNum, String id) {
        this.title = title;
        this.payType = payType;
        this.totalMoney = totalMoney;
        this.payMoney = payMoney;
        this.ticketNum = ticketNum;
        this.id = id;
    }
}
