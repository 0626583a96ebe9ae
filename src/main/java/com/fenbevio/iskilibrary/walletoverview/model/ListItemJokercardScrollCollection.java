/*
 * Overview row holding the jokercard wallet's ListItemTicket entries; items stays null until
 * setItems stores the list reference.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket;

import java.util.List;

public class ListItemJokercardScrollCollection extends ListItem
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
