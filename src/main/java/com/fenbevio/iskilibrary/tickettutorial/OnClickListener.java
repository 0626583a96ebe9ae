package com.fenbevio.iskilibrary.tickettutorial;

/**
 * Called by the tutorial list when the check button of a page is tapped, with that page's check
 * ("bluetooth" or "location").
 */
public interface OnClickListener {

    /**
     * check is passed exactly as the page holds it.
     */
    void onClick(String check);

}
