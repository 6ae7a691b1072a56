/*
 * Declares insert, clear-all and first-row lookup operations for Dccz records.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Dccz;

public interface DcczDao {
    void insert(Dccz dccz);

    void deleteAll();

    Dccz getFirst();
}
