package com.fenbevio.iskilibrary.salecardwallet;

import android.view.View;

/**
 * Overloaded on the int card number and the long ticket id, so implementers must provide both.
 */
public interface OnClickListener {
    void onClickShare(View view, int cardNumber);
    void onClickShare(View view, long ticketId);
}
