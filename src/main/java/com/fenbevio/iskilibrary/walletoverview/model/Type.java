/*
 * Maps each overview row kind to the layout resource inflated for it, read through getResourceId.
 * Two variant constants point to their own layouts, so the same kind of collection can be drawn in
 * two ways.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.R;

public enum Type
{
    JOKERCARD_SCROLL_COLLECTION(R.layout.list_item_jokercard_scroll_collection),
    MOBILE_FLOW_SCROLL_COLLECTION(R.layout.list_item_mobile_flow_scroll_collection),
    SALECARD_SCROLL_COLLECTION(R.layout.list_item_salecard_scroll_collection),
    GUEST_MOBILITY_TICKET_SCROLL_COLLECTION(R.layout.list_item_guest_mobility_ticket_scroll_collection),
    CLUBCARD_SCROLL_COLLECTION(R.layout.list_item_clubcard_scroll_collection),
    CLUBCARD_SCROLL_COLLECTION_STUHLECK(R.layout.list_item_clubcard_scroll_collection_stuhleck),
    DELPHI_TICKET_SCROLL_COLLECTION(R.layout.list_item_delphi_ticket_scroll_collection),
    DELPHI_TICKET_SCROLL_COLLECTION_STUHLECK(R.layout.list_item_delphi_ticket_scroll_collection_stuhleck);

    /**
     * Set once by the constructor and never changed.
     */
    private int resourceId;

    Type(int resourceId)
    {
        this.resourceId = resourceId;
    }

    public int getResourceId()
    {
        return resourceId;
    }
}
