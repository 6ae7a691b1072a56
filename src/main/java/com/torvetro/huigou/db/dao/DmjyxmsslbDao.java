package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Dmjyxmsslb;

import java.util.List;

/**
 * findCategories lists the categories under one parent code in xl order.
 */
public interface DmjyxmsslbDao {
    void insertAll(List<Dmjyxmsslb> list);

    void deleteAll();

    List<Dmjyxmsslb> findCategories(String flbbm);

    Dmjyxmsslb findByName(String lbmc);
}
