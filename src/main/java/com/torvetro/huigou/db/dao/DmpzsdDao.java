package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Dmpzsd;

import java.util.List;

/**
 * findByXmbh gives the tastes linked to one item through Dmkwdydp; getAll gives every taste.
 */
public interface DmpzsdDao {
    void insertAll(List<Dmpzsd> list);

    void deleteAll();

    List<Dmpzsd> getAll();

    List<Dmpzsd> findByXmbh(String xmbh);
}
