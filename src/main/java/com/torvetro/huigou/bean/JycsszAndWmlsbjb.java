/*
 * Holds a csbh and wmdbh pair. querySql builds the SQL Server query (charindex and + string
 * concatenation) that fetches these rows for one csbh.
 */
package com.torvetro.huigou.bean;

public class JycsszAndWmlsbjb {
    public String getCsbh() {
        return csbh;
    }

    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getWmdbh() {
        return wmdbh;
    }

    public void setWmdbh(String wmdbh) {
        this.wmdbh = wmdbh;
    }

    private String csbh;
    private String wmdbh;

    /**
      * 生成按csbh查询jycssz与wmlsbjb关联记录的sql
      *
      * @param csbh csbh
      */
    public static String querySql(String csbh) {
        // Single quotes are doubled so the value stays inside its quoted literal. A null csbh
        // becomes the text 'null'.
        String escapedCsbh = csbh == null ? null : csbh.replace("'", "''");
        // Three SELECTs joined by UNION, which also drops duplicate rows. Each matches a.csmc as
        // an entry of the comma list b.zh, either first (via the '@' prefix) or after a comma. For
        // example, csmc A1 matches zh "A1,B2," as '@A1,' and matches "B2,A1," as ',A1,'. The first
        // branch needs sfyjz not '1' and wmdbh present in wmlsb. The second needs sfyjz not '1'
        // and by12 = 1. The third needs no sfyjz check, only wmdbh present in JCZTB.
        return "SELECT a.csbh, b.jysj jcsj, b.ys, b.zh, b.jcrs, b.wmdbh, b.by5, by12 " +
                "FROM jycssz a, wmlsbjb b " +
                "WHERE " +
                "  (((charindex('@' + a.csmc + ',', '@' + b.zh) > 0) OR (charindex(',' + a.csmc + ',', b.zh) > 0)) AND b.sfyjz <> '1' AND " +
                "  b.wmdbh IN (SELECT DISTINCT wmlsb.wmdbh " +
                "              FROM wmlsb)) AND csbh = '" + escapedCsbh + "' " +
                "UNION " +
                "SELECT a.csbh, b.jysj jcsj, b.ys, b.zh, b.jcrs, b.wmdbh, b.by5, by12 " +
                "FROM jycssz a, wmlsbjb b " +
                "WHERE " +
                "  (((charindex('@' + a.csmc + ',', '@' + b.zh) > 0) OR (charindex(',' + a.csmc + ',', b.zh) > 0)) AND b.sfyjz <> '1' AND " +
                "  b.by12 = 1) AND csbh = '" + escapedCsbh + "' " +
                "UNION " +

                "SELECT a.csbh, b.jysj jcsj, b.ys, b.zh, b.jcrs, b.wmdbh, b.by5, by12 " +
                "FROM jycssz a, wmlsbjb b " +
                "WHERE " +
                "  (((charindex('@' + a.csmc + ',', '@' + b.zh) > 0) OR (charindex(',' + a.csmc + ',', b.zh) > 0)) AND " +
                "  b.wmdbh IN (SELECT DISTINCT wmdbh " +
                "              FROM JCZTB))  AND csbh = '" + escapedCsbh + "'|";
    }
}
