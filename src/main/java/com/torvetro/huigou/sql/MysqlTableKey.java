/*
 * Holds a table_key value and the fixed procedure call that queries it.
 */
package com.torvetro.huigou.sql;

public class MysqlTableKey {

    public String table_key;

    public static String querySql() {
        return "call prc_AADBPRK_001('deal_record',1)|";
    }
}
