package com.torvetro.huigou.bean.food;

import android.databinding.BaseObservable;

import com.torvetro.huigou.db.entry.Dmpzsd;

import java.io.Serializable;

/**
 * A taste (Dmpzsd) that can be checked. Bindings watch its checked state.
 */
public class Taste extends BaseObservable implements Serializable {
    private Dmpzsd dmpzsd;
    private boolean checked;

    public Taste(Dmpzsd dmpzsd) {
        this.dmpzsd = dmpzsd;
    }

    public Dmpzsd getDmpzsd() {
        return dmpzsd;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Data binding property id of checked
        notifyPropertyChanged(16);
    }
}
