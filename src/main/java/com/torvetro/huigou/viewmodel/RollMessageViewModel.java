/*
 * Exposes the rolling message list as LiveData for views to observe.
 */
package com.torvetro.huigou.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.RollMessage;

import java.util.List;

/**
 * The rolling messages, updated whenever the table changes.
 */
public class RollMessageViewModel extends ViewModel {

    /**
     * Fetched once when the view model is built, so every observer of this view model shares one
     * LiveData instead of making its own query.
     */
    private final LiveData<List<RollMessage>> rollMessages =
            AppDatabase.getInstance().getRollMessageDao().getAllLive();

    public LiveData<List<RollMessage>> getRollMessages() {
        return rollMessages;
    }
}
