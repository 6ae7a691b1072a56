/*
 * Declares the data operations on Wmlsb rows: lookups by main id, tcbh or id, several whole-list
 * queries, single and batch insert, update and delete, and two clearing methods.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Wmlsb;

import java.util.List;

public interface WmlsbDao {
    List<Wmlsb> getByMainId(long id);

    List<Wmlsb> getByTcbh(String id);

    void insertAll(List<Wmlsb> wmlsb);

    Wmlsb getById(long id);

    List<Wmlsb> getComboMains();

    void update(Wmlsb line);

    void deleteAll();

    void clear();

    void updateAll(List<Wmlsb> lines);

    void delete(Wmlsb line);

    long insert(Wmlsb newLine);

    List<Wmlsb> getUploaded();

    List<Wmlsb> getWmlsbList();

    List<Wmlsb> getAll();

    List<Wmlsb> getMainLines();
}
