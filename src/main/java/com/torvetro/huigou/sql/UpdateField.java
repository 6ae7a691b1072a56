/*
 * A runtime marker for fields that SqlHelper.toUpdateSql can place in the SET clause.
 */
package com.torvetro.huigou.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface UpdateField {

}
