/*
 * Holds one coupon ledger row for the annotated table; the caller fills it through the setters and
 * hands it to the SQL writer, and nothing here computes or checks a value.
 */
package com.torvetro.huigou.bean;

import com.torvetro.huigou.sql.ColumnName;
import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.TableName;

import org.joda.time.LocalDateTime;

/**
 * A coupon ledger row: the coupon, the count used (sl, negative) and the amount paid with it (jyje,
 * negative). Fields marked InsertField are written by SqlHelper.
 */
@TableName(name = "ims_coupon_deal_record")
public class CouponDealRecord {

    /**
     * Fields are boxed types, so one that is never set stays null rather than 0.
     */
    @InsertField
    private Integer weid;
    /**
     * The annotation gives this field the column name from_user.
     */
    @InsertField
    @ColumnName(name = "from_user")
    private String fromUser;
    @InsertField
    private Integer couponid;
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String jylx;
    @InsertField
    private String title;
    /**
     * A coupon use is written as a negative count, e.g. -1 for one coupon spent.
     */
    @InsertField
    private Integer sl;
    /**
     * Also negative: a coupon covering 20 of a bill is stored as -20.
     */
    @InsertField
    private Float jyje;
    @InsertField
    private String bz;
    @InsertField
    private String syjh;
    @InsertField
    private String yhmc;
    /**
     * Stored in column deal_id, as the annotation names it.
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

    public void setCouponid(Integer couponid) {
        this.couponid = couponid;
    }

    public void setJysj(LocalDateTime jysj) {
        this.jysj = jysj;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSl(Integer sl) {
        this.sl = sl;
    }

    public void setJyje(Float jyje) {
        this.jyje = jyje;
    }

    public void setBz(String bz) {
        this.bz = bz;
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
