/*
 * Declares batch insert, delete-all and first-row read for Wxfwqdz rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Wxfwqdz;

import java.util.List;

public interface WxfwqdzDao {
    void insertAll(List<Wxfwqdz> wxfwqdzList);

    void deleteAll();

    Wxfwqdz getFirst();
}
