/*
 * A runtime marker for fields that SqlHelper.toInsertSql turns into INSERT columns.
 */
package com.torvetro.huigou.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface InsertField {

}
