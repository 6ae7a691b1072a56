/*
 * Declares clearing Tcmc records, listing distinct categories, fetching by category and bulk
 * insert.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Tcmc;

import java.util.List;

public interface TcmcDao {

    void deleteAll();

    List<String> getCategories();

    List<Tcmc> getByCategory(String category);

    void insertAll(List<Tcmc> list);
}
