package com.torvetro.huigou.bean;

import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.SqlHelper;
import com.torvetro.huigou.sql.TableName;

import org.joda.time.LocalDateTime;

/**
 * A stored-value card transaction row (CZKJYMXXX) for the back office: balance before, amount
 * taken (negative) and balance after, stamped with the server time.
 */
@TableName(name = "czkjymxxx")
public class Czkjymxxx {

    @InsertField
    private String hykh;
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String jylx;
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

    public Czkjymxxx(String hykh, float czqje, Float payMoney, String syjh, String yhmc) {
        this.hykh = hykh;
        this.jysj = NumberGenerator.getInstance().getCurrentTime();
        this.jylx = "储值卡消费";
        this.czqje = czqje;
        this.kczje = -payMoney;
        this.kye = czqje - payMoney;
        this.syjh = syjh;
        this.yhmc = yhmc;
    }

    /**
     * 生成插入储值卡交易明细的sql
     */
    public String toInsertString() {
        return SqlHelper.toInsertSql(this);
    }
}
