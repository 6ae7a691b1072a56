/*
 * Declares batch insert and delete-all for Yhjbqk rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Yhjbqk;

import java.util.List;

public interface YhjbqkDao {
    void insertAll(List<Yhjbqk> yhjList);

    void deleteAll();
}
