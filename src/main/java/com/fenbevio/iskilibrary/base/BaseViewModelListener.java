package com.fenbevio.iskilibrary.base;

/**
 * Notified by a view model when its data has been loaded.
 */
public interface BaseViewModelListener {
    void onNewData();

    /**
     * Kept apart from onNewData so a refused authorization is not treated as data.
     */
    void onAuthorizationFailed();
}
