package com.torvetro.huigou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cloud member as the member query returns it. credit1 holds the points, credit2 the stored
 * value, occupation the consumption password; status "0" means the card is disabled.
 */
public class UserCardInfo implements Serializable {
    @SerializedName("from_user")
    private String fromUser;
    private String cardsn;
    private float credit1;
    private float credit2;
    private String status;
    @SerializedName("cardgrade")
    private String cardGrade;
    private String occupation;
    private Integer uid;

    public String getFromUser() {
        return fromUser;
    }

    public String getCardsn() {
        return cardsn;
    }

    public float getCredit1() {
        return credit1;
    }

    public float getCredit2() {
        return credit2;
    }

    public String getStatus() {
        return status;
    }

    public String getCardGrade() {
        return cardGrade;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public Integer getUid() {
        return uid;
    }
}
