/*
 * Shows a grid of Ticket entries in a dialog and hands the one tapped to a TicketClickListener.
 * newInstance serializes the ticket list and a Money value into the arguments, and onCreate casts
 * them back. onViewCreated gives the tickets to TicketGridAdapter and routes its clicks to
 * onTicketSelected. Selecting a ticket dismisses the dialog and then notifies the listener, while
 * the close button only dismisses it.
 */
package com.torvetro.huigou.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.TicketGridAdapter;
import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.callback.TicketClickListener;
import com.torvetro.huigou.databinding.AbstractTicketBinding;

import java.util.ArrayList;

public class TicketDialogFragment extends BaseDialogFragment {

    private AbstractTicketBinding binding;
    private ArrayList<Ticket> tickets;
    private Money money;
    private TicketClickListener listener;

    public static TicketDialogFragment newInstance(ArrayList<Ticket> tickets, Money money) {
        Bundle args = new Bundle();
        args.putSerializable("ticketList", tickets);
        args.putSerializable("money", money);
        TicketDialogFragment fragment = new TicketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast matches what newInstance stored under "ticketList", an ArrayList of Ticket.
            tickets = (ArrayList<Ticket>) getArguments().getSerializable("ticketList");
            money = (Money) getArguments().getSerializable("money");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The adapter is built from the list read in onCreate, so the grid shows the tickets
        // passed to newInstance in their order.
        TicketGridAdapter adapter = new TicketGridAdapter(tickets);
        adapter.setOnTicketClickListener(TicketDialogFragment.this::onTicketSelected);
        binding.ticketRecyclerView.setAdapter(adapter);

        binding.closeButton.setOnClickListener(TicketDialogFragment.this::onCloseClick);
    }

    private void onTicketSelected(Ticket ticket) {
        // Dismisses before notifying, so the listener runs while the dialog is already closing,
        // the reverse of the desk list dialog.
        dismiss();

        if (listener != null) {
            listener.onTicketClick(ticket);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * If no listener is set, tapping a ticket only closes the dialog.
     */
    public void setOnTicketClickListener(TicketClickListener listener) {
        this.listener = listener;
    }
}
