package com.fenbevio.iskilibrary.walletoverview.model;

import java.util.List;

/**
 * Wallet list entry holding a horizontally scrolled set of mobile flow tickets.
 */
public class ListItemMobileFlowScrollCollection extends ListItem
{
    /**
     * The list is kept as passed, not copied. Null until setItems is called.
     */
    private List<Ticket> items;

    public List<Ticket> getItems()
    {
        return items;
    }

    public void setItems(List<Ticket> items)
    {
        this.items = items;
    }
}
