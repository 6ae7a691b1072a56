package com.torvetro.huigou.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON keys from_user, cardgrade and createtime onto these fields.
 */
public class ImsCardMembers {
    public int id;
    public int weid;
    public String cardsn;
    public int uid;

    @SerializedName("from_user")
    public String fromUser;

    @SerializedName("cardgrade")
    public String cardGrade;

    public float credit1;
    public float credit2;
    public int status;
    public String active;

    @SerializedName("createtime")
    public int createTime;

    /**
      * 生成更新会员credit2的sql
      *
      * @param weid weid
      * @param fromUser from_user
      * @param credit2 credit2
      */
    public static String toUpdateCredit2String(int weid, String fromUser, float credit2) {
        // credit2 is inlined via Float.toString and rounded to two places by the database. The
        // statement ends with '|', not ';'.
        return "update ims_card_members set credit2 = Round(" + credit2 + ", 2)where weid = " + weid + " and from_user = '" + escapeSql(fromUser) + "'|";
    }

    /**
      * 生成更新会员credit1的sql
      *
      * @param weid weid
      * @param fromUser from_user
      * @param credit1 credit1
      */
    public static String toUpdateCredit1String(int weid, String fromUser, float credit1) {
        return "update ims_card_members set credit1 = Round(" + credit1 + ", 2)where weid = " + weid + " and from_user = '" + escapeSql(fromUser) + "'|";
    }

    // Escapes a value for use inside a quoted MySQL string literal
    private static String escapeSql(String value) {
        // In MySQL, backslash escapes inside string literals, so it is doubled along with quotes.
        // A null fromUser concatenates as the text 'null'.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
}
