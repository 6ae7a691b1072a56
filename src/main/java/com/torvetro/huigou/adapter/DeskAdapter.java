/*
 * Shows a list of Desk items in a RecyclerView, one data-bound row per desk, and forwards row
 * clicks to an optional listener. Each bind also registers a callback on the Desk so that a change
 * in that desk refreshes just its row.
 */
package com.torvetro.huigou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.Desk;
import com.torvetro.huigou.databinding.AbstractDeskBinding;

import java.util.List;

public class DeskAdapter extends RecyclerView.Adapter<DeskAdapter.DeskViewHolder> {
    private List<Desk> desks;
    private OnDeskClickListener listener;

    public DeskAdapter(List<Desk> desks, OnDeskClickListener listener) {
        this.desks = desks;
        this.listener = listener;
    }

    /**
     * Swaps the list reference and redraws every row; no diff is computed.
     */
    public void setDesks(List<Desk> desks) {
        this.desks = desks;
        notifyDataSetChanged();
    }

    @Override
    public DeskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractDeskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_desk_choice, parent, false);
        return new DeskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeskViewHolder holder, final int position) {
        Desk desk = desks.get(holder.getAdapterPosition());
        // The callback keeps the position passed to this bind, so notifyItemChanged targets the
        // row index the desk had when it was last bound.
        desk.setOnDataChangedListener(() -> onDeskDataChanged(position));
        holder.binding.getRoot().setOnClickListener(view -> onDeskClicked(desk, view));
        holder.bind(desk);

    }

    private void onDeskDataChanged(int position) {
        notifyItemChanged(position);
    }

    private void onDeskClicked(Desk desk, View view) {
        if (listener != null) {
            listener.onDeskClick(desk);
        }
    }

    @Override
    public int getItemCount() {
        return desks.size();
    }

    public interface OnDeskClickListener {
        void onDeskClick(Desk desk);
    }

    public static class DeskViewHolder extends RecyclerView.ViewHolder {
        AbstractDeskBinding binding;

        public DeskViewHolder(AbstractDeskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Desk desk) {
            binding.setDesk(desk);
            // Applies the new desk immediately so the row shows its data before the next layout
            // pass instead of a frame later.
            binding.executePendingBindings();
        }
    }
}
