package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Tcsd;

import java.util.List;

/**
 * Only findMain returns a single Tcsd, while the other finders return lists.
 */
public interface TcsdDao {

    void deleteAll();

    List<String> findMealNos(String xmbh1);

    List<Tcsd> findOptions(String tm, String xmbh);

    Tcsd findMain(String xmbh);

    List<Tcsd> findChildren(String xmbh);

    List<String> findMealNosBy21(String xmbh);

    void insertAll(List<Tcsd> list);
}
