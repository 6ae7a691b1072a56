/*
 * Binds food data to views. It loads a dish image through Glide from a fixed folder on external
 * storage, falling back to a bundled placeholder when the file is missing. It also fills a price
 * text view, adding a member-price icon for the listed food types when they carry a member price.
 */
package com.torvetro.huigou.util;

import android.os.Environment;
import android.widget.ImageView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.app.GlideApp;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.view.PriceTextView;

import java.io.File;

public class FoodViewBinder {
    public static void loadFoodImage(String imageName, ImageView imageView) {
        File extStore = Environment.getExternalStorageDirectory();
        // The file name is the given name with .png appended, so callers pass the name without an
        // extension.
        File imageFile = new File(extStore, "/Dw/food_images/" + imageName + ".png");
        if (imageFile.exists()) {
            // Local files are cached on disk with every strategy and decoded at 151 by 140 pixels,
            // centre-cropped.
            GlideApp.with(App.getInstance())
                    .load(imageFile)
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .override(151, 140)
                    .into(imageView);
        } else {
            GlideApp.with(App.getInstance())
                    .load(R.drawable.ic_photograph_2)
                    .centerCrop()
                    .into(imageView);
        }
    }

    public static void bindPrice(FoodImpl food, PriceTextView priceTextView) {
        // A null price clears both the text and the end icon, so nothing shown by an earlier
        // binding of the same view stays visible.
        if (food.getPrice() == null) {
            priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceTextView.setText(null);
        } else if (food instanceof FoodItem
                || food instanceof Single
                || food instanceof SingleAndMeals
                || food instanceof SingleGroup
                || food instanceof Meal
                || food instanceof Tcsd) {
            // For these types, a non-null member price puts the member icon after the text and
            // formats the price with a ¥ prefix; otherwise the plain price is shown with no icon.
            if (food.getMemberPrice() != null) {
                priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_member_price, 0);
                priceTextView.setPrice("¥%s", food.getPrice());
            } else {
                priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                priceTextView.setPrice(food.getPrice());
            }
        } else {
            // Any other FoodImpl type shows the plain price without the member icon.
            priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceTextView.setPrice(food.getPrice());
        }
    }

}
