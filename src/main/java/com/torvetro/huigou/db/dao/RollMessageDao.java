/*
 * Declares an observable list of RollMessage records, plus reading the first one, inserting,
 * updating by id and deleting all.
 */
package com.torvetro.huigou.db.dao;

import android.arch.lifecycle.LiveData;

import com.torvetro.huigou.db.entry.RollMessage;

import java.util.List;

public interface RollMessageDao {

    LiveData<List<RollMessage>> getAllLive();

    RollMessage getFirst();

    void insert(RollMessage message);

    void update(RollMessage message);

    void deleteAll();
}
