package com.fenbevio.iskilibrary.digicardwallet;

/**
 * Called by a ticket row when its delete icon is tapped, with that row's ticket.
 */
public interface OnClickListenerRow {
    /**
     * The argument is the ticket bound to that row, taken from the adapter's list.
     */
    void onClick(ListItemTicket listItemTicket);
}
