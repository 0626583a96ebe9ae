package com.fenbevio.iskilibrary.snowreport.view;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * Told by the snow report rows (banner, avalanche danger) when a row with a dispatch is tapped.
 */
public interface OnClickListener {
    /**
     * Gets the tapped row's dispatch unchanged. Opening it is up to the implementer.
     */
    void onClick(Dispatch dispatch);
}
