package com.fenbevio.iskilibrary.custom.viewmodel;

/**
 * Told when a map inside a list is touched and released, so the list stops scrolling meanwhile.
 */
public interface MapOnTouchListener {
    /**
     * True when the map is touched, false when it is released.
     */
    void onTouch(boolean onTouch);
}
