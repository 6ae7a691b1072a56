/*
 * Declares bulk insert and full-table delete for Dmkwdydp rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Dmkwdydp;

import java.util.List;

public interface DmkwdydpDao {
    void insertAll(List<Dmkwdydp> list);

    void deleteAll();
}
