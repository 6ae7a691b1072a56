/*
 * A runtime annotation that gives SqlHelper the table name to use in place of the class name.
 */
package com.torvetro.huigou.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface TableName {

    String name();

}
