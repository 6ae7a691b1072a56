package com.torvetro.huigou.bean;

import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.SqlHelper;
import com.torvetro.huigou.sql.TableName;

/**
 * The PBDYXXB row that asks the back office to print the tickets of a bill. SqlHelper writes the
 * statement, so quotes in the values are escaped there.
 */
@TableName(name = "pbdyxxb")
public class Pbdyxxb {

    @InsertField
    private String wmdbh;
    @InsertField
    private String zh;
    @InsertField
    private String jsj;
    @InsertField
    private String jcrs;

    private Pbdyxxb(String wmdbh, String zh, String jsj, String jcrs) {
        this.wmdbh = wmdbh;
        this.zh = zh;
        this.jsj = jsj;
        this.jcrs = jcrs;
    }

    /**
     * 生成插入打印信息的sql
     *
     * @param wmdbh 单号
     * @param zh    餐牌号
     * @param jsj   机器名
     * @param rs    就餐人数
     */
    public static String toInsertString(String wmdbh, String zh, String jsj, String rs) {
        return SqlHelper.toInsertSql(new Pbdyxxb(wmdbh, zh, jsj, rs));
    }

    /**
     * The same row for a bill of the table-ordering mode, where zh is the bill's table text.
     */
    public static String toTableInsertString(String wmdbh, String zh, String jsj, String jcrs) {
        return SqlHelper.toInsertSql(new Pbdyxxb(wmdbh, zh, jsj, jcrs));
    }
}
