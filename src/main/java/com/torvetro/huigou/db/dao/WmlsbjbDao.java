/*
 * Declares reading the first Wmlsbjb row, plus insert, update and delete-all.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Wmlsbjb;

public interface WmlsbjbDao {
    Wmlsbjb getFirst();

    void deleteAll();

    void update(Wmlsbjb order);

    long insert(Wmlsbjb order);
}
