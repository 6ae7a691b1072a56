/*
 * Declares bulk insert, full delete and read-all for Gklx rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Gklx;

import java.util.List;

public interface GklxDao {
    void insertAll(List<Gklx> list);

    void deleteAll();

    List<Gklx> getAll();
}
