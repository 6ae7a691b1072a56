/*
 * Builds SQL Server batch text for android_data_sync, a table that keeps one checksum per watched
 * table plus an is_update flag. createTableSql drops and recreates it. checkSyncSql records or
 * refreshes a table's checksum and flags it when the data changed. querySql returns the flagged
 * tables, and setSyncedSql clears the flag once a table has been handled.
 */
package com.torvetro.huigou.sql;

public class DataSyncSql {

    public static String checkSyncSql(String tableName) {
        // The escaped copy goes inside string literals; the raw name is spliced in after FROM as a
        // table identifier.
        String tableNameLiteral = quoteLiteral(tableName);
        // Duplicate rows are deleted first, keeping the lowest id per table_name. A new table is
        // stored with is_update '0'; a known table is flagged '1' only when its summed checksum
        // differs, an empty table's missing sum counting as 0.
        return "DELETE FROM android_data_sync WHERE id NOT IN (   SELECT min(id)   FROM android_data_sync   GROUP BY table_name   ); DECLARE @checksum BIGINT; IF NOT EXISTS(SELECT *               FROM android_data_sync               WHERE table_name = '"
                + tableNameLiteral + "')   BEGIN     SELECT @checksum = sum(cast(checksum(*) AS BIGINT))     FROM " + tableName
                + ";      INSERT INTO android_data_sync (table_name, checksum, is_update)     VALUES ('" + tableNameLiteral
                + "', @checksum, '0');   END ELSE   BEGIN     SELECT @checksum = sum(cast(checksum(*) AS BIGINT))     FROM "
                + tableName
                + ";      IF ISNULL(@checksum, 0) != ISNULL((SELECT checksum                      FROM android_data_sync                      WHERE table_name = '"
                + tableNameLiteral
                + "'), 0)       BEGIN         UPDATE android_data_sync         SET is_update = '1',           checksum   = @checksum         WHERE table_name = '"
                + tableNameLiteral + "';       END   END|";
    }

    public static String setSyncedSql(String tableName) {
        // Resets the flag, so querySql stops returning this table until checkSyncSql flags it
        // again.
        return "UPDATE android_data_sync SET is_update = '0' WHERE table_name = '" + quoteLiteral(tableName) + "'|";
    }

    private static String quoteLiteral(String value) {
        // String.valueOf turns null into the text "null"; O'Brien becomes O''Brien.
        return String.valueOf(value).replace("'", "''");
    }

    public static String createTableSql() {
        // The table is dropped first, so the second check finds it missing and recreates it empty,
        // with identity ids starting again at 1.
        return "IF EXISTS(SELECT *           FROM sysobjects           WHERE name = 'android_data_sync' AND xtype = 'U')   BEGIN     DROP TABLE android_data_sync;   END;  IF NOT EXISTS(SELECT *               FROM sysobjects               WHERE name = 'android_data_sync' AND xtype = 'U')   BEGIN     CREATE TABLE android_data_sync (       id         INT NOT NULL IDENTITY (1, 1) PRIMARY KEY,       table_name VARCHAR(100),       checksum   BIGINT,       is_update   VARCHAR(1)     )   END|";
    }

    public static String deleteTableSql() {
        // Removes all rows but keeps the table; DELETE does not reset the IDENTITY counter.
        return "DELETE FROM android_data_sync";
    }

    public static String querySql() {
        return "SELECT * FROM android_data_sync WHERE is_update = '1'|";
    }

}
