/*
 * Declares bulk insert, full delete and a single-row lookup by bm for Dpzsz.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Dpzsz;

import java.util.List;

public interface DpzszDao {
    void insertAll(List<Dpzsz> list);

    void deleteAll();

    Dpzsz findByBm(String bm);
}
