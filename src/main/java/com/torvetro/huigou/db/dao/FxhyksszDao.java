package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Fxhyksz;

import java.util.List;

/**
 * getPriceLevel gives the price tier (zkfs, such as "会员价1") of a member card grade.
 */
public interface FxhyksszDao {
    void insertAll(List<Fxhyksz> list);

    void deleteAll();

    String getPriceLevel(String hykdj);
}
