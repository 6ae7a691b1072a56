/*
 * Holds the consumption record of one bill for the annotated table; callers fill it through
 * setters and pass it to the SQL writer, and no value is derived here.
 */
package com.torvetro.huigou.bean;

import com.torvetro.huigou.sql.ColumnName;
import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.TableName;

import org.joda.time.LocalDateTime;

/**
 * The consumption record of one bill: amount receivable (jezj), paid by QR code (cash) and by stored
 * value (payment1). Fields marked InsertField are written by SqlHelper.
 */
@TableName(name = "ims_deal_record")
public class DealRecord {

    /**
     * Fields are boxed types, so one that is never set stays null rather than 0.
     */
    @InsertField
    private Integer weid;
    @InsertField
    @ColumnName(name = "from_user")
    private String fromUser;
    /**
     * A LocalDateTime carries no zone, so this holds the wall-clock time it was set with.
     */
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String jylx;
    @InsertField
    private String xsdh;
    /**
     * A bill of 50 paid 20 by QR code and 30 from stored value sets jezj 50, cash 20 and payment1
     * 30; nothing here checks that the parts add up to jezj.
     */
    @InsertField
    private Float jezj;
    @InsertField
    private Float cash;
    @InsertField
    private Float payment1;
    @InsertField
    private String syjh;
    @InsertField
    private String yhmc;
    /**
     * Named deal_id in the table through the annotation, like from_user above.
     */
    @InsertField
    @ColumnName(name = "deal_id")
    private String dealId;
    @InsertField
    private String bmbh;
    @InsertField
    private Integer uid;

    public void setWeid(Integer weid) {
        this.weid = weid;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setJysj(LocalDateTime jysj) {
        this.jysj = jysj;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setXsdh(String xsdh) {
        this.xsdh = xsdh;
    }

    public void setJezj(Float jezj) {
        this.jezj = jezj;
    }

    public void setCash(Float cash) {
        this.cash = cash;
    }

    public void setPayment1(Float payment1) {
        this.payment1 = payment1;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setBmbh(String bmbh) {
        this.bmbh = bmbh;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
