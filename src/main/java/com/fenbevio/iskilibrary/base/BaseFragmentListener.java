package com.fenbevio.iskilibrary.base;

import android.content.Intent;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * Callbacks from DispatchModule to the fragment that started a dispatch.
 */
public interface BaseFragmentListener {
    void onPrepared();

    /**
     * @param intent the share chooser, or null while the shared images are still loading
     */
    void onShareIntentUpdated(Intent intent, boolean showProgressDialog, Dispatch dispatch);

    /**
     * The flags tell the fragment whether to show progress and whether authorization failed.
     */
    void onDispatchFromServerUpdated(boolean showProgressDialog, Dispatch dispatch, boolean authorizationFailed);
}
