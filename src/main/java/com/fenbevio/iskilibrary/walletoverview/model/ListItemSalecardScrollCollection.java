/*
 * Overview row holding the salecard wallet's ListItemTicket entries; items stays null until
 * setItems stores the list reference.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

import java.util.List;

public class ListItemSalecardScrollCollection extends ListItem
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
