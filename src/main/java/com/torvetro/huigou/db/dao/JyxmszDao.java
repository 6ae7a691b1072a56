package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Jyxmsz;

import java.util.List;

public interface JyxmszDao {
    void insertAll(List<Jyxmsz> tradeSettings);

    void deleteAll();

    Jyxmsz findFirstByCode(String code);

    Jyxmsz findFirstByType(String type);

    /**
     * Parameter names follow column codes, not method names: getByType and getByCsbh both take
     * dlbm.
     */
    List<Jyxmsz> getByType(String dlbm);

    List<Jyxmsz> getByParentCode(String bm2);

    List<Jyxmsz> getByStatus(String by11);

    List<Jyxmsz> getByName(String mc);

    List<Jyxmsz> getByCsbh(String dlbm);

    List<Jyxmsz> getByXmbh(String dlbm);
}
