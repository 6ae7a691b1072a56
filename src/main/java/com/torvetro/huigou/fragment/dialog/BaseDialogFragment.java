/*
 * Base dialog that applies the title-less DialogStyle theme in onCreate and caches the AppDatabase
 * singleton; getDatabase returns null until onCreate has run.
 */
package com.torvetro.huigou.fragment.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.AppDatabase;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    private AppDatabase mAppDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        mAppDatabase = AppDatabase.getInstance();
    }

    public AppDatabase getDatabase() {
        return mAppDatabase;
    }
}
