/*
 * Turns annotated objects into single SQL statement strings by reflection, each ending in '|'.
 * toInsertSql uses fields marked InsertField, and toUpdateSql uses fields marked UpdateField plus
 * a WHERE clause supplied by the caller. Both take the table name from TableName, or the class's
 * simple name, and each column name from ColumnName, or the field name. Values are rendered by
 * field type: Float and Integer as bare numbers, String quoted with single quotes doubled, and
 * Joda LocalDateTime as a quoted yyyy-MM-dd HH:mm:ss string.
 */
package com.torvetro.huigou.sql;

import android.text.TextUtils;
import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

public class SqlHelper {
    private static final String TAG = "SqlHelper";

    public static <T> String toInsertSql(T obj) {
        StringBuilder columns;
        StringBuilder values;
        Class<?> cls = obj.getClass();
        TableName tableNameAnnotation = obj.getClass().getAnnotation(TableName.class);
        String tableName = tableNameAnnotation != null ? tableNameAnnotation.name() : cls.getSimpleName();
        List<Field> fieldList = new ArrayList<>();
        // 遍历该类的成员变量
        for (Field field : obj.getClass().getDeclaredFields()) {
            // 获取该变量的注解
            Annotation[] annotations = field.getDeclaredAnnotations();
            // 判断这些注解是否包括 InsertField，并将变量存入 fieldList
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == InsertField.class) {
                    fieldList.add(field);
                    break;
                }
            }
        }
        // item 中包含的是格式化后的列名和值
        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < fieldList.size(); i++) {
            Field field = fieldList.get(i);
            // Needed because the annotated fields are private.
            field.setAccessible(true);
            // 获取成员变量的类型
            String fieldType = field.getType().getName();

            try {
                // 获取值
                Object value = field.get(obj);

                Item item = new Item();
                // 获取列名
                item.key = getColumnName(field);

                // In an INSERT a null field still keeps its column and is written as SQL null.
                if (value == null) {
                    // 值为 null，把"null"存入 item
                    item.value = "null";
                } else if ("java.lang.Float".equals(fieldType)
                        || "java.lang.Integer".equals(fieldType)) {
                    item.value = value.toString();
                } else if ("java.lang.String".equals(fieldType)) {
                    // 单引号转义，避免破坏 SQL
                    item.value = "\'" + field.get(obj).toString().replace("'", "''") + "\'";
                } else if ("org.joda.time.LocalDateTime".equals(fieldType)) {
                    item.value = "\'" + ((LocalDateTime) value).toString("yyyy-MM-dd HH:mm:ss") + "\'";
                } else {
                    // Unhandled types, such as primitives or Double, are inserted as null.
                    item.value = "null";
                }

                itemList.add(item);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "toInsertSql: ", e);
                // Reflection failure is rethrown unchecked, so no partial statement is returned.
                throw new RuntimeException(e);
            }
        }

        columns = new StringBuilder();
        values = new StringBuilder();
        // For example, an Xsfkfs with xsdh A'1, fkje 12.5 and the rest null, taken in declared
        // order, gives INSERT INTO xsfkfs (xsdh, bm, nr, fkje, dyqzs) VALUES ( 'A''1', null, null,
        // 12.5, null )|.
        for (int i = 0; i < itemList.size(); i++) {
            Item item = itemList.get(i);
            columns.append(item.key);
            values.append(item.value);

            if (i < itemList.size() - 1) {
                columns.append(", ");
                values.append(", ");
            }
        }

        return "INSERT INTO " + tableName + " (" + columns.toString() + ") VALUES ( " + values.toString() + " )|";
    }

    public static <T> String toUpdateSql(T obj, String whereSql) {
        // A null or empty whereSql throws before any SQL is built.
        if (TextUtils.isEmpty(whereSql)) {
            throw new RuntimeException("whereSql 不能为空");
        }

        Class<?> cls = obj.getClass();
        TableName tableNameAnnotation = obj.getClass().getAnnotation(TableName.class);
        String tableName = tableNameAnnotation != null ? tableNameAnnotation.name() : cls.getSimpleName();
        List<Field> fieldList = new ArrayList<>();
        // 遍历该类的成员变量
        for (Field field : obj.getClass().getDeclaredFields()) {
            // 获取该变量的注解
            Annotation[] annotations = field.getDeclaredAnnotations();
            // 判断这些注解是否包括 UpdateField，并将变量存入 fieldList
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == UpdateField.class) {
                    fieldList.add(field);
                    break;
                }
            }
        }

        // item 中包含的是格式化后的列名和值
        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < fieldList.size(); i++) {
            Field field = fieldList.get(i);
            field.setAccessible(true);
            // 获取成员变量的类型
            String fieldType = field.getType().getName();

            try {
                // 获取值
                Object value = field.get(obj);
                // Unlike INSERT, null fields are left out, so an UPDATE never sets a column to
                // NULL.
                if (value == null) {
                    // 值为 null，跳过
                    continue;
                }

                Item item = new Item();
                // 获取列名
                item.key = getColumnName(field);

                // Fields of any other type are skipped as well.
                if ("java.lang.Float".equals(fieldType)
                        || "java.lang.Integer".equals(fieldType)) {
                    item.value = value.toString();
                    itemList.add(item);
                } else if ("java.lang.String".equals(fieldType)) {
                    // 单引号转义，避免破坏 SQL
                    item.value = "\'" + value.toString().replace("'", "''") + "\'";
                    itemList.add(item);
                } else if ("org.joda.time.LocalDateTime".equals(fieldType)) {
                    item.value = "\'" + ((LocalDateTime) value).toString("yyyy-MM-dd HH:mm:ss") + "\'";
                    itemList.add(item);
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "toUpdateSql: ", e);
                throw new RuntimeException(e);
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE ").append(tableName);
        for (int i = 0; i < itemList.size(); i++) {
            Item item = itemList.get(i);
            // SET is written only before the first item; with no usable fields the result is
            // UPDATE T WHERE ...| with no SET clause. With by12 set to "2" and where wmdbh = 'X'
            // it gives UPDATE T SET by12 = '2' WHERE wmdbh = 'X'|.
            if (i == 0) {
                sb.append(" SET ");
            }
            sb.append(item.key).append(" = ").append(item.value);

            if (i < itemList.size() - 1) {
                sb.append(", ");
            }
        }

        // whereSql is appended exactly as given, so callers must escape any literals in it
        // themselves, as OrderCommit does.
        sb.append(" WHERE ").append(whereSql).append("|");

        return sb.toString();
    }


    private static String getColumnName(Field field) {
        // A ColumnName annotation takes precedence over the Java field name.
        ColumnName columnName = field.getAnnotation(ColumnName.class);

        if (columnName != null) {
            return columnName.name();
        }

        return field.getName();
    }

    /**
     * One rendered column: key is the column name and value is the SQL literal text.
     */
    private static class Item {
        String key;
        String value;
    }
}
