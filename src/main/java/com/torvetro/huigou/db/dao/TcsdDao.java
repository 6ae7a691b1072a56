package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Tcsd;

import java.util.List;

/**
 * Only findByName returns a single Tcsd, while the other finders return lists.
 */
public interface TcsdDao {

    void deleteAll();

    List<String> getValues(String key);

    List<Tcsd> findBetween(String from, String to);

    Tcsd findByName(String name);

    List<Tcsd> findByCategory(String category);

    List<String> getValuesFor(String id);

    void insertAll(List<Tcsd> list);
}
