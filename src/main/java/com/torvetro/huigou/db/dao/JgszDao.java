/*
 * Declares bulk insert, full delete and a read returning a single Jgsz.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Jgsz;

import java.util.List;

public interface JgszDao {
    void insertAll(List<Jgsz> jgszs);

    void deleteAll();

    Jgsz getFirst();
}
