/*
 * Callback for a tapped row, which receives that row's ticket item.
 */
package com.fenbevio.iskilibrary.salecardwallet;

public interface OnClickListenerRow {
    void onClick(ListItemTicket listItemTicket);
}
