/*
 * Serializable coupon or ticket record. Gson fills it, mapping the JSON keys type, couponmoney,
 * least_cost, goods_name and sl through @SerializedName.
 */
package com.torvetro.huigou.bean;

import com.google.gson.annotations.SerializedName;
import com.torvetro.huigou.constant.PayType;

import java.io.Serializable;

public class Ticket implements Serializable {
    /**
     * Gson uses this no-arg constructor, so payType stays COUPON_TYPE unless the JSON supplies it.
     */
    public Ticket() {
        payType = PayType.COUPON_TYPE;
    }

    public Ticket(String title, float money, PayType payType) {
        this.title = title;
        this.money = money;
        this.payType = payType;
    }

    public String id;
    public String title;
    public String category;

    @SerializedName("type")
    public int ticketType;

    @SerializedName("couponmoney")
    public float money;
    @SerializedName("least_cost")
    public Float leastCost;
    public Float discount;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("sl")
    public String num;
    public PayType payType;
}
