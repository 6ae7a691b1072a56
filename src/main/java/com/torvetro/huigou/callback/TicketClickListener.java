/*
 * Receives the Ticket that a caller reports as clicked.
 */
package com.torvetro.huigou.callback;

import com.torvetro.huigou.bean.Ticket;

public interface TicketClickListener {
    public void onTicketClick(Ticket ticket);
}
