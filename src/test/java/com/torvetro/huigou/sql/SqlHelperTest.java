/*
 * Checks the SQL text SqlHelper builds from annotated objects. An insert lists every column,
 * writes unset fields as null and doubles single quotes inside values. An update sets only
 * non-null UpdateField fields, under their ColumnName where one is given. An update with an empty
 * WHERE clause must throw.
 */
package com.torvetro.huigou.sql;

import static org.junit.Assert.assertEquals;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlHelperTest {

    @TableName(name = "spxx")
    static class Goods {
        @UpdateField
        private String mc;
        @UpdateField
        @ColumnName(name = "dj")
        private Float price;
        @UpdateField
        private Integer sl;
        @UpdateField
        private LocalDateTime rq;
        /**
         * This field has no UpdateField mark, so the expected UPDATE leaves it out even though it
         * holds a value.
         */
        private String note = "not a column";
    }

    @Test
    public void insertWritesNullsAndEscapesQuotes() {
        Xsfkfs xsfkfs = new Xsfkfs();
        xsfkfs.setXsdh("a'b");
        xsfkfs.setFkje(12.5f);

        assertEquals("INSERT INTO xsfkfs (xsdh, bm, nr, fkje, dyqzs) VALUES ( 'a''b', null, null, 12.5, null )|",
                SqlHelper.toInsertSql(xsfkfs));
    }

    @Test
    public void updateSkipsNullsAndUsesColumnNames() {
        Goods goods = new Goods();
        goods.price = 3.5f;
        // The expected SET clause writes this as '2020-01-02 13:04:05' on a 24-hour clock. mc and
        // sl stay null, so they are absent from it.
        goods.rq = new LocalDateTime(2020, 1, 2, 13, 4, 5);

        assertEquals("UPDATE spxx SET dj = 3.5, rq = '2020-01-02 13:04:05' WHERE id = '1'|",
                SqlHelper.toUpdateSql(goods, "id = '1'"));
    }

    @Test(expected = RuntimeException.class)
    public void updateWithoutWhereIsRefused() {
        SqlHelper.toUpdateSql(new Goods(), "");
    }
}
