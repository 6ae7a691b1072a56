/*
 * Declares clearing PaySet records, reading one, and inserting a list.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.PaySet;

import java.util.List;

public interface PaySetDao {

    void deleteAll();

    PaySet getFirst();

    void insertAll(List<PaySet> list);
}
