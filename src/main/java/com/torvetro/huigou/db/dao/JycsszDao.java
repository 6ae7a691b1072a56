/*
 * Declares batch writes, filtered and unfiltered reads, and an observable read for Jycssz rows.
 */
package com.torvetro.huigou.db.dao;

import android.arch.lifecycle.LiveData;

import com.torvetro.huigou.db.entry.Jycssz;

import java.util.List;

public interface JycsszDao {
    void insertAll(List<Jycssz> tradeSettings);

    void deleteAll();

    List<Jycssz> getAll();

    LiveData<List<Jycssz>> observeAll();

    List<Jycssz> getByParentCode(String parentCode);

}
