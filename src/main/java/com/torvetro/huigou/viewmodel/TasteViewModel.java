/*
 * Loads the Dmpzsd rows for one xmbh from the database at once and returns them in a new LiveData
 * that already holds them.
 */
package com.torvetro.huigou.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Dmpzsd;

import java.util.List;

/**
 * The tastes that belong to one item.
 */
public class TasteViewModel extends ViewModel {

    public LiveData<List<Dmpzsd>> loadTastes(String xmbh) {
        MutableLiveData<List<Dmpzsd>> tastes = new MutableLiveData<>();
        // setValue must run on the main thread, so this query runs there too.
        tastes.setValue(AppDatabase.getInstance().getDmpzsdDao().findByXmbh(xmbh));
        return tastes;
    }
}
