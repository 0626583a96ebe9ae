/*
 * Overview row for guest mobility tickets that uses the salecard wallet's ListItemTicket type;
 * items stays null until setItems stores the list.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

import java.util.List;

public class ListItemGuestMobilityTicketScrollCollection extends ListItem
{
    private List<ListItemTicket> items;

    public List<ListItemTicket> getItems()
    {
        return items;
    }

    public void setItems(List<ListItemTicket> items)
    {
        this.items = items;
    }
}
