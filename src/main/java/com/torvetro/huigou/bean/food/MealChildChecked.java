package com.torvetro.huigou.bean.food;

import com.torvetro.huigou.db.entry.Tcsd;

import java.io.Serializable;

/**
 * The option chosen in one choice slot of a set meal. A slot with a single option has it chosen
 * from the start.
 */
public class MealChildChecked implements Serializable {
    private MealChildGroup group;
    private Tcsd tcsd;
    private transient OnDataChangedListener listener;

    public MealChildChecked(MealChildGroup group) {
        this.group = group;
        if (isSingleChoice()) {
            tcsd = group.getChildList().get(0);
        }
    }

    public Tcsd getTcsd() {
        return tcsd;
    }

    public void setTcsd(Tcsd tcsd) {
        this.tcsd = tcsd;
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public boolean isSingleChoice() {
        return group.getChildList().size() == 1;
    }

    public String getCateStr() {
        return group.getCateStr();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
