/*
 * Shows the payments a user has picked as rows that each have a title, an amount, a count and a
 * delete icon. The list starts empty and changes only through addItem and the row's delete icon.
 * Both paths change the list, redraw every row and then call the optional DataChangeListener, so
 * the owner can recompute totals. addItem also scrolls to the newly added last row. getPayments
 * returns the adapter's own list, not a copy, so callers see later additions and removals.
 */
package com.torvetro.huigou.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectedAdapter extends RecyclerView.Adapter<PaymentSelectedAdapter.PaymentViewHolder> {
    private List<Payment> payments;
    /**
     * Kept only so addItem can scroll to a new row.
     */
    private RecyclerView recyclerView;
    private DataChangeListener listener;

    public PaymentSelectedAdapter(RecyclerView recyclerView, DataChangeListener listener) {
        this.payments = new ArrayList<>();
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_ticket_selected, parent, false);
        return new PaymentViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        Payment payment = payments.get(position);
        holder.titleView.setText(payment.title);
        // 去掉金额末尾多余的0和小数点
        String moneyString = "¥"+Float.toString(payment.payMoney).replaceAll("\\.?0*$", "");
        // -1 means there is no separate face value; the face value is appended only when it
        // differs, e.g. payMoney 8.0 and totalMoney 10.0 give "¥8 (总面额¥10)".
        if (payment.totalMoney!=-1 && payment.totalMoney != payment.payMoney) {
            moneyString += " (总面额¥"+ Float.toString(payment.totalMoney).replaceAll("\\.?0*$", "") +")";
        }
        holder.moneyView.setText(moneyString);
        holder.numView.setText(String.valueOf(payment.ticketNum));
        // The lambda captures the Payment object rather than the position, so the tap still
        // removes the right entry after earlier rows have shifted.
        holder.deleteView.setOnClickListener(view -> removeItem(payment, view));
    }

    private void removeItem(Payment payment, View view) {
        // List.remove(Object) drops the first entry equal to this one.
        payments.remove(payment);
        // Redraws every row, so positions shown on the other rows stay correct after the removal.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * A bad index throws IndexOutOfBoundsException, as List.get does.
     */
    public Payment getItem(int index) {
        return payments.get(index);
    }

    public void addItem(Payment payment) {
        payments.add(payment);
        notifyDataSetChanged();

        // Runs after the notify, so the new last row exists when the list scrolls to it.
        recyclerView.scrollToPosition(payments.size() - 1);

        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public interface DataChangeListener {
        void onDataChanged();
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moneyView;
        TextView numView;
        ImageView deleteView;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            moneyView = itemView.findViewById(R.id.moneyView);
            numView = itemView.findViewById(R.id.numView);
            deleteView = itemView.findViewById(R.id.deleteView);
        }
    }
}
