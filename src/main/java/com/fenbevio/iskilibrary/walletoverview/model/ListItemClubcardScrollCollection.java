/*
 * Overview row holding the clubcard wallet's ListItemTicket entries; items stays null until
 * setItems stores the list reference.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;

import java.util.List;

public class ListItemClubcardScrollCollection extends ListItem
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
