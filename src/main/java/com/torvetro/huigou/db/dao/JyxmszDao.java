package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Jyxmsz;

import java.util.List;

public interface JyxmszDao {
    void insertAll(List<Jyxmsz> tradeSettings);

    void deleteAll();

    Jyxmsz findFirstByCode(String code);

    Jyxmsz findByXmbh(String xmbh);

    /**
     * Singles are the items of a category that belong to no single group (by1 empty); a group is
     * listed once by one of its items (its head), and its members are the items whose by1 is the
     * group's code. The By21 variants keep only items whose by21 is '1'.
     */
    List<Jyxmsz> findSingles(String lbbm);

    List<Jyxmsz> findSinglesBy21(String lbbm);

    List<Jyxmsz> findGroupHeads(String lbbm);

    List<Jyxmsz> findGroupHeadsBy21(String lbbm);

    List<Jyxmsz> findGroupMembers(String by1);

    List<Jyxmsz> findGroupMembersBy21(String by1);
}
