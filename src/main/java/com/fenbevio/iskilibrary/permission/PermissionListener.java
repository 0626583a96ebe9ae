package com.fenbevio.iskilibrary.permission;

/**
 * Receives the result of a runtime permission request started by BaseFragment.checkPermissions.
 */
public interface PermissionListener {
    /**
     * requestCode tells which request this result answers; granted reports its outcome.
     */
    void onPermissionRequested(int requestCode, boolean granted);
}
