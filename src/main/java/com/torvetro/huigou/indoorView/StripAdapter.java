/*
 * List adapter that shows strings as StripItem rows and highlights one selected row by background
 * color. Callers supply data with setItems and mark a row with setSelectedPosition. Neither setter
 * notifies the list, so changes appear only when rows are bound again. getView reuses recycled
 * StripItem views through a ViewHolder tag and sets the selected or unselected color on every
 * bind, so a recycled row does not keep an old highlight.
 */
package com.torvetro.huigou.indoorView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StripAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before setItems; setItems keeps the caller's list object
     * itself.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;
    private LayoutInflater inflater;
    private Context context;

    public StripAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }


    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * Linear search for the first equal entry; a value that is not found also returns 0, the same
     * as a match on the first row, and a null value throws once the list is non-empty.
     */
    public int indexOf(String value) {
        int result = 0;
        for (int i = 0; i < items.size(); i++) {
            if (value.equals(items.get(i))) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private class ViewHolder {
        private TextView label;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With nothing to recycle, a new StripItem is built and its TextView is cached in the tag
        // so later binds skip the lookup.
        if (view == null) {
            view = new StripItem(context);
            holder = new ViewHolder();
            holder.label = ((StripItem) view).getTextView();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String text = items.get(position);
        // A null entry leaves a recycled row's previous text in place.
        if (text != null) {
            holder.label.setText(text);
        }
        if (selectedPosition == position) {
            setItemSelected(holder.label, true);
        } else {
            setItemSelected(holder.label, false);
        }
        return view;


    }

    private void setItemSelected(TextView item, boolean selected) {
        if (selected) {
            item.setBackgroundColor(StripItem.selectedColor);
        } else {
            item.setBackgroundColor(StripItem.unselectedColor);
        }
        item.setSelected(selected);
    }
}
