/*
 * Declares bulk insert, table wipe and lookup by bm for Mzszmxxx rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Mzszmxxx;

import java.util.List;

public interface MzszmxxxDao {
    void insertAll(List<Mzszmxxx> list);

    void deleteAll();

    List<Mzszmxxx> findByBm(String bm);
}
