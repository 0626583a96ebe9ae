package com.fenbevio.iskilibrary.salecardwallet;

import android.view.View;

/**
 * Overloaded on int and long position, so implementers must provide both.
 */
public interface OnClickListener {
    void onClickShare(View view, int position);
    void onClickShare(View view, long position);
}
