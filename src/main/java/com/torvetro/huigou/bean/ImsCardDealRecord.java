/*
 * Holds one stored-value ledger row for the annotated table; callers fill it through setters and
 * may read back the two amounts that have getters, and nothing here derives one amount from
 * another.
 */
package com.torvetro.huigou.bean;

import com.torvetro.huigou.sql.ColumnName;
import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.TableName;

import org.joda.time.LocalDateTime;

/**
 * A stored-value ledger row in ims_card_deal_record: balance before (czqje), amount taken (kczje,
 * negative) and balance after (kye). Fields marked InsertField are written by SqlHelper.
 */
@TableName(name = "ims_card_deal_record")
public class ImsCardDealRecord {

    /**
     * Fields are boxed types, so one that is never set stays null rather than 0.
     */
    @InsertField
    private Integer weid;
    @InsertField
    @ColumnName(name = "from_user")
    private String fromUser;
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String jylx;
    /**
     * Example: a balance of 100 with 30 paid gives czqje 100, kczje -30 and kye 70; kye is set
     * through its own setter, not computed from the other two.
     */
    @InsertField
    private Float czqje;
    @InsertField
    private Float kczje;
    @InsertField
    private Float kye;
    @InsertField
    private String syjh;
    @InsertField
    private String yhmc;
    /**
     * Stored in column deal_id through the annotation, like from_user above.
     */
    @InsertField
    @ColumnName(name = "deal_id")
    private String dealId;
    @InsertField
    private String bmbh;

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

    public Float getCzqje() {
        return czqje;
    }

    public void setCzqje(Float czqje) {
        this.czqje = czqje;
    }

    public Float getKczje() {
        return kczje;
    }

    public void setKczje(Float kczje) {
        this.kczje = kczje;
    }

    public void setKye(Float kye) {
        this.kye = kye;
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
}
