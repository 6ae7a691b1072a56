/*
 * Declares bulk insert, clear-all and read-all operations for Mzszjbxx rows.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Mzszjbxx;

import java.util.List;

public interface MzszjbxxDao {
    void insertAll(List<Mzszjbxx> mzszjbxxes);

    void deleteAll();

    List<Mzszjbxx> getAll();

}
