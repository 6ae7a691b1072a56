package com.torvetro.huigou.bean;

public class ImsJfgzsz {
    public int id;
    public int weid;
    public int jfgz;
    public int jfbfb;
    public int jfly;

    /**
      * 生成查询积分规则的sql
      *
      * @param weid weid
      */
    public static String toSelectString(String weid) {
        // weid arrives as a String and is compared as a quoted literal. The selected columns match
        // the field names.
        return "select id,weid,jfgz,jfbfb,jfly from ims_jfgzsz where weid= '" + escapeSql(weid) + "'|";
    }

    // Escapes a value for use inside a quoted MySQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
}
