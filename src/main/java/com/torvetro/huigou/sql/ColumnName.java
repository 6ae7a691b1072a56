/*
 * A runtime-visible annotation whose name SqlHelper uses as the field's SQL column name.
 */
package com.torvetro.huigou.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ColumnName {

    String name();

}
