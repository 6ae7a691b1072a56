/*
 * Lists DeskGroup names as CheckedTextView rows with one checked row at a time. The checked index
 * lives in selectedPosition; a click stores the row's current index, rebinds all rows so the old
 * row unchecks, then tells the optional listener which group was chosen.
 */
package com.torvetro.huigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.DeskGroup;

import java.util.List;

public class DeskGroupAdapter extends RecyclerView.Adapter<DeskGroupAdapter.DeskGroupViewHolder> {
    private List<DeskGroup> groups;
    private OnGroupSelectedListener listener;
    /**
     * Starts at 0, so the first group shows as checked before any click, even though the listener
     * has not been called for it.
     */
    private int selectedPosition = 0;

    public DeskGroupAdapter(List<DeskGroup> groups, OnGroupSelectedListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public DeskGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_desk_cate, parent, false);
        return new DeskGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeskGroupViewHolder holder, int position) {
        final DeskGroup group = groups.get(holder.getAdapterPosition());
        holder.textView.setText(group.getCsmc());
        // Worked case: with selectedPosition 2, binding rows 0 to 3 checks only row 2.
        if (selectedPosition == position) {
            holder.textView.setChecked(true);
        } else {
            holder.textView.setChecked(false);
        }

        holder.textView.setOnClickListener(view -> onGroupClicked(holder, group, view));
    }

    /**
     * Stores the new selection, calls notifyDataSetChanged() and then the optional listener.
     */
    private void onGroupClicked(DeskGroupViewHolder holder, DeskGroup group, View view) {
        this.selectedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onGroupSelected(group);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(DeskGroup group);
    }

    public static class DeskGroupViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView textView;

        public DeskGroupViewHolder(View view) {
            super(view);
            // The root of recycler_item_desk_cate must be a CheckedTextView, or this cast throws
            // ClassCastException when the holder is created.
            textView = (CheckedTextView) view;
        }
    }
}
