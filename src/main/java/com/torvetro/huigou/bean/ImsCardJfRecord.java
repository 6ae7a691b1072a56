/*
 * Mutable row object for the ims_card_jf_record table. The class annotation names the table, and
 * every field is marked with @InsertField. @ColumnName gives a column name only where it differs
 * from the field name. It holds no logic: each getter and setter reads or writes its field
 * directly, with no checks or conversion.
 */
package com.torvetro.huigou.bean;

import com.torvetro.huigou.sql.ColumnName;
import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.TableName;

import org.joda.time.LocalDateTime;

/**
 * This annotation is the only place the class names its table, so renaming the table means
 * changing only this value.
 */
@TableName(name = "ims_card_jf_record")
public class ImsCardJfRecord {

    /**
     * Every field uses a wrapper or reference type, so a field that is never set stays null rather
     * than zero or empty.
     */
    @InsertField
    private Integer weid;

    @InsertField
    @ColumnName(name = "from_user")
    private String fromUser;

    /**
     * Joda LocalDateTime has no time zone, so the moment it stands for depends on the zone the
     * caller assumed when building it.
     */
    @InsertField
    private LocalDateTime jysj;

    @InsertField
    private String jylx;

    /**
     * The amount fields are single-precision Float, so a value such as 0.1 is held only
     * approximately, to about seven significant digits. Round before comparing or summing these
     * values.
     */
    @InsertField
    private Float czqjf;

    @InsertField
    private Float kczjf;

    @InsertField
    private Float ssje;

    @InsertField
    private Float syjf;

    @InsertField
    private String syjh;

    @InsertField
    private String yhmc;

    @InsertField
    private String fkfs;

    @InsertField
    @ColumnName(name = "deal_id")
    private String dealId;

    @InsertField
    private String bmbh;

    @InsertField
    private String ddh;

    @InsertField
    private String ddid;

    @InsertField
    private String storeid;

    @InsertField
    private String username;

    @InsertField
    private Float yzdjf;


    @InsertField
    private String oldcardsn;

    @InsertField
    private String clzt;

    @InsertField
    private Integer uid;

    /**
     * The accessors do no validation and make no copies. The setters accept null, and Float and
     * Integer values are stored as the same boxed objects that were passed in.
     */
    public String getBmbh() {
        return bmbh;
    }

    public void setBmbh(String bmbh) {
        this.bmbh = bmbh;
    }

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }


    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public Float getSyjf() {
        return syjf;
    }

    public void setSyjf(Float syjf) {
        this.syjf = syjf;
    }

    public Float getSsje() {
        return ssje;
    }

    public void setSsje(Float ssje) {
        this.ssje = ssje;
    }

    public Float getKczjf() {
        return kczjf;
    }

    public void setKczjf(Float kczjf) {
        this.kczjf = kczjf;
    }

    public Float getCzqjf() {
        return czqjf;
    }

    public void setCzqjf(Float czqjf) {
        this.czqjf = czqjf;
    }

    public String getJylx() {
        return jylx;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public LocalDateTime getJysj() {
        return jysj;
    }

    public void setJysj(LocalDateTime jysj) {
        this.jysj = jysj;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public Integer getWeid() {
        return weid;
    }

    public void setWeid(Integer weid) {
        this.weid = weid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Float getYzdjf() {
        return yzdjf;
    }

    public void setYzdjf(Float yzdjf) {
        this.yzdjf = yzdjf;
    }

    public String getOldcardsn() {
        return oldcardsn;
    }

    public void setOldcardsn(String oldcardsn) {
        this.oldcardsn = oldcardsn;
    }

    public String getClzt() {
        return clzt;
    }

    public void setClzt(String clzt) {
        this.clzt = clzt;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
