package com.torvetro.huigou.bean;

import com.torvetro.huigou.db.entry.Jycssz;

import java.util.ArrayList;
import java.util.List;

/**
 * A table and the open bills on it. The status list is an ArrayList that is changed in place;
 * setDataChanged tells the listener about a change.
 */
public class Desk {
    private Jycssz jycssz;
    private List<DeskStatus> deskStatusList = new ArrayList<>();
    private OnDataChangedListener listener;

    public Desk(Jycssz jycssz) {
        this.jycssz = jycssz;
    }

    public Jycssz getJycssz() {
        return jycssz;
    }

    public String getDeskName() {
        return jycssz.getCsmc();
    }

    public List<DeskStatus> getDeskStatusList() {
        return deskStatusList;
    }

    public void setDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
