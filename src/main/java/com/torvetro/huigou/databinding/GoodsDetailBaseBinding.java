/*
 * Declares the thirteen views of a goods detail screen as public final fields: a cover image, name
 * and price views, back and confirm buttons, and taste, present, add-price and meal sections, each
 * made of a container and a RecyclerView. Subclasses find these views in the inflated layout and
 * pass them to the protected constructor. After ViewDataBinding has been set up with the root and
 * field count, the constructor stores them once. Callers reach the views directly through the
 * fields, and nothing beyond these references is kept here.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public abstract class GoodsDetailBaseBinding extends ViewDataBinding {
    public final android.support.v7.widget.CardView addPriceLayout;
    public final RecyclerView addPriceRecyclerView;
    public final android.widget.ImageView backButton;
    public final android.widget.Button confirmButton;
    public final SquareImageView coverView;
    public final android.widget.LinearLayout mealLayout;
    public final RecyclerView mealRecyclerView;
    public final android.widget.TextView nameView;
    public final android.support.v7.widget.CardView presentLayout;
    public final RecyclerView presentRecyclerView;
    public final PriceTextView priceDescView;
    public final RecyclerView tasteRecyclerView;
    public final android.widget.LinearLayout tasteRequiredLayout;

    /**
     * Parameters come in alphabetical field order, not layout order. Several share a type, so a
     * subclass that swaps two of them still compiles but fills the wrong field.
     */
    protected GoodsDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.CardView addPriceLayout, RecyclerView addPriceRecyclerView, android.widget.ImageView backButton, android.widget.Button confirmButton, SquareImageView coverView, android.widget.LinearLayout mealLayout, RecyclerView mealRecyclerView, android.widget.TextView nameView, android.support.v7.widget.CardView presentLayout, RecyclerView presentRecyclerView, PriceTextView priceDescView, RecyclerView tasteRecyclerView, android.widget.LinearLayout tasteRequiredLayout) {
        // localFieldCount is the number of observable objects the subclass registers;
        // GoodsDetailBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        // Fields are final, so each view reference is fixed for the life of the binding.
        this.addPriceLayout = addPriceLayout;
        this.addPriceRecyclerView = addPriceRecyclerView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.coverView = coverView;
        this.mealLayout = mealLayout;
        this.mealRecyclerView = mealRecyclerView;
        this.nameView = nameView;
        this.presentLayout = presentLayout;
        this.presentRecyclerView = presentRecyclerView;
        this.priceDescView = priceDescView;
        this.tasteRecyclerView = tasteRecyclerView;
        this.tasteRequiredLayout = tasteRequiredLayout;
    }

}
