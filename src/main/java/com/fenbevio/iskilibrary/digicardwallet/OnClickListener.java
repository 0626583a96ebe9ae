package com.fenbevio.iskilibrary.digicardwallet;

import android.view.View;

/**
 * Called by a ticket card when its share row is tapped, with the code that the card shows.
 */
public interface OnClickListener {
    /**
     * The view argument is the share row that was tapped.
     */
    void onClickShare(View view, String code);
}
