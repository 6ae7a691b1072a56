/*
 * Fills a grid with Ticket cells, picking the icon and the amount format from payType.
 * Stored-value tickets show a yuan amount, integral tickets show a bare number, and coupons show a
 * count plus an optional minimum-spend line. A tap anywhere on a cell goes to the
 * TicketClickListener set through setOnTicketClickListener. With no listener set, taps do nothing.
 * The adapter keeps the list it is given rather than a copy, so getItemCount reflects the caller's
 * current list size.
 */
package com.torvetro.huigou.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.callback.TicketClickListener;
import com.torvetro.huigou.constant.PayType;

import java.util.List;
import java.util.Locale;

public class TicketGridAdapter extends RecyclerView.Adapter<TicketGridAdapter.TicketViewHolder> {
    private List<Ticket> tickets;
    private TicketClickListener clickListener;

    public TicketGridAdapter(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TicketViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.ticket_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        Ticket ticket = tickets.get(position);
        holder.titleView.setText(ticket.title);
        // Holders are reused, so the description is hidden on every bind. Without this, a cell
        // that once showed a coupon's minimum spend would keep that line.
        holder.descView.setVisibility(View.GONE);

        if (ticket.payType == PayType.STORED_VALUE_TYPE) {
            holder.icon.setImageResource(R.drawable.ic_consume_1);
            // Locale.CHINA uses '.' as the decimal separator, so 12.5 shows as "¥12.50".
            holder.moneyView.setText(String.format(Locale.CHINA,"¥%.2f", ticket.money));
        } else if (ticket.payType == PayType.INTEGRAL_TYPE) {
            holder.icon.setImageResource(R.drawable.ic_consume_2);
            holder.moneyView.setText(String.format(Locale.CHINA,"%.2f", ticket.money));
        } else if (ticket.payType == PayType.COUPON_TYPE) {
            holder.icon.setImageResource(R.drawable.ic_consume_3);
            // num is text, so "3" shows as "3张".
            holder.moneyView.setText(String.format(Locale.CHINA,"%s张", ticket.num));
            // leastCost can be null, so it is checked before it is unboxed; 50 shows as
            // "消费满50.00使用", while null or 0 leaves the line hidden.
            if (ticket.leastCost!=null && ticket.leastCost>0) {
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(String.format(Locale.CHINA,"消费满%.2f使用", ticket.leastCost));
            }
        }

        holder.root.setOnClickListener(view -> handleClick(ticket, view));
    }

    private void handleClick(Ticket ticket, View view) {
        if (clickListener != null) {
            clickListener.onTicketClick(ticket);
        }
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public void setOnTicketClickListener(TicketClickListener listener) {
        this.clickListener = listener;
    }

    public static class TicketViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView titleView;
        TextView descView;
        TextView moneyView;
        ImageView icon;

        public TicketViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root is the whole item view, so a tap anywhere on the cell counts.
            root = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            moneyView = itemView.findViewById(R.id.tv_money);
        }
    }
}
