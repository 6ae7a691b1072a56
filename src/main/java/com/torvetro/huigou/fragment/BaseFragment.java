/*
 * Base fragment that gives subclasses the shared AppDatabase, a Handler and a shortcut for posting
 * a MessageEvent on the default EventBus.
 */
package com.torvetro.huigou.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {

    /**
     * Null until onCreate runs, so getDatabase returns null before then.
     */
    private AppDatabase database;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = AppDatabase.getInstance();
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public Handler getHandler() {
        return handler;
    }

    public void postEvent(String message, boolean show) {
        EventBus.getDefault().post(new MessageEvent(message, show));
    }
}
