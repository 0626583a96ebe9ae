package com.fenbevio.iskilibrary.delphiticketwallet.json;

import java.util.List;

/**
 * Holder for the parsed Delphi ticket list; tickets stays null when the input has no tickets
 * entry.
 */
public class Root {

    private List<Ticket> tickets;

    /**
     * The list itself is returned, so changes to it change this holder.
     */
    public List<Ticket> getTickets() {
        return tickets;
    }
}
