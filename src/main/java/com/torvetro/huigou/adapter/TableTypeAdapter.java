/*
 * Shows Gklx entries as CheckedTextView rows and tracks one selection by position. Tapping the
 * checked row clears the selection, and tapping another row moves the check there. getSelected
 * returns the chosen item, or null when nothing is chosen.
 */
package com.torvetro.huigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Gklx;

import java.util.List;

public class TableTypeAdapter extends RecyclerView.Adapter<TableTypeAdapter.TableTypeViewHolder> {

    // 当前选中的位置
    private int selectedPosition = -1;
    private List<Gklx> items;

    public TableTypeAdapter(List<Gklx> items) {
        this.items = items;
    }

    @Override
    public TableTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_table_type, parent, false);
        return new TableTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TableTypeViewHolder holder, int position) {
        Gklx cardType = items.get(position);

        holder.checkedText.setText(cardType.getGklx());

        // 该项是否选中
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.checkedText.setChecked(true);
        } else {
            holder.checkedText.setChecked(false);
        }

        holder.checkedText.setOnClickListener(view -> onItemClick(holder, view));
    }

    private void onItemClick(TableTypeViewHolder holder, View view) {
        // Uses the view's checked state, which onBindViewHolder set from selectedPosition, to
        // decide between clearing the selection and selecting this row.
        if (holder.checkedText.isChecked()) {
            selectedPosition = -1;
        } else {
            selectedPosition = holder.getAdapterPosition();
        }

        // Redraws every row because the old position is not kept. For example, moving from row 2
        // to row 5 must uncheck row 2 as well.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获取选中的项
     *
     * @return 如果有选中那么返回选中的项，否则返回null
     */
    public Gklx getSelected() {
        // -1 returns null; any other value indexes items directly.
        return selectedPosition == -1 ? null : items.get(selectedPosition);
    }

    public static class TableTypeViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedText;

        public TableTypeViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated row is itself the CheckedTextView, so the layout root must
            // be one or this cast throws.
            checkedText = (CheckedTextView) itemView;
        }
    }
}
