/*
 * Feeds a ListView of food categories, each row showing the category image and name taken from its
 * Dmjyxmsslb. The ListView passed in supplies the checked position, and getView enlarges and bolds
 * that row while resetting the others.
 */
package com.torvetro.huigou.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.FoodCate;
import com.torvetro.huigou.util.FoodViewBinder;

import java.util.List;

public class FoodCateAdapter extends BaseAdapter {
    private Context context;
    private List<FoodCate> cates;
    private ListView listView;

    @Override
    public Object getItem(int position) {
        return getCate(position);
    }

    public FoodCateAdapter(Context context, List<FoodCate> cates, ListView listView) {
        this.context = context;
        this.cates = cates;
        this.listView = listView;
    }

    public void setCates(List<FoodCate> cates) {
        // Replaces the list only when the two lists hold the same equal elements in both
        // directions; for example [A, B] against [B, A] or [A, A, B] counts as unchanged, so the
        // old order is kept and no refresh happens.
        if (!this.cates.containsAll(cates) || !cates.containsAll(this.cates)) {
            this.cates = cates;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return cates.size();
    }

    public FoodCate getCate(int position) {
        return cates.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Log.d("CateAdapter", "getView: position = " + position);
        //实现View的复用
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.header_list_item, viewGroup, false);
        }
        FoodCate cate = getCate(position);
        ImageView imageView = view.findViewById(R.id.imageView);
        FoodViewBinder.loadFoodImage(cate.getDmjyxmsslb().getLbbm(), imageView);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(getCate(position).getDmjyxmsslb().getLbmc());
        if (listView.getCheckedItemPosition() == position) {
            // The checked row animates to 1.2 times its size over 300 ms; other rows reset their
            // scale at once because a recycled view may still be enlarged.
            view.animate().setDuration(300).scaleX(1.2f).scaleY(1.2f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setScaleX(1);
            view.setScaleY(1);
            textView.setTypeface(Typeface.DEFAULT);
        }
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a category when the list changes.
        return position;
    }
}
