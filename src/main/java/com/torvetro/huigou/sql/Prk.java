/*
 * Builds the stored-procedure call for a bcbh, doubling single quotes in it.
 */
package com.torvetro.huigou.sql;

public class Prk {

    String prk;

    public static String querySql(String bcbh) {
        return "exec prc_AADBPRK_android_001 \'" + String.valueOf(bcbh).replace("'", "''") + "\',1|";
    }
}
