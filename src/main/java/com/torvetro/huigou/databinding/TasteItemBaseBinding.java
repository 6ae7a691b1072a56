/*
 * Holds the single CheckedTextView of a taste list item together with its Taste and TasteToggler.
 * Subclasses implement the two abstract setters to store these values into the protected fields.
 * The constructor only runs the ViewDataBinding setup and keeps the view.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckedTextView;

import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.order.TasteToggler;

public abstract class TasteItemBaseBinding extends ViewDataBinding {

    public final CheckedTextView tasteCheckedView;

    /**
     * Set only through the subclass's setTaste.
     */
    protected Taste mTaste;

    /**
     * Set only through the subclass's setPresenter.
     */
    protected TasteToggler mPresenter;

    public abstract void setTaste(Taste taste);

    public abstract void setPresenter(TasteToggler presenter);

    /**
     * localFieldCount is passed straight to ViewDataBinding for the subclass's observed objects.
     */
    protected TasteItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckedTextView tasteCheckedView) {
        super(bindingComponent, root, localFieldCount);
        this.tasteCheckedView = tasteCheckedView;
    }

}
