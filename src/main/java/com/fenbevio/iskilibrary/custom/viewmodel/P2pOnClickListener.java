package com.fenbevio.iskilibrary.custom.viewmodel;

import android.widget.TextView;

import com.fenbevio.iskilibrary.custom.model.P2pItemV2;

/**
 * Actions on the waypoints of the p2p search: a waypoint's text box tapped, a waypoint removed,
 * two waypoints swapped.
 */
public interface P2pOnClickListener {
    /**
     * The tapped waypoint comes with its text box view.
     */
    void onClick(P2pItemV2 p2pItem, TextView view);

    void onRemove(P2pItemV2 p2pItem);

    /**
     * Carries no waypoint.
     */
    void onSwap();
}
