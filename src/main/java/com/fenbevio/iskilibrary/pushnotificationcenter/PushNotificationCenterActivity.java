/*
 * Opens the push notification center screen in the shared fragment container layout under a
 * localized action bar title. The fragment is looked up by tag first. After the activity is
 * recreated, the fragment restored by the fragment manager is reused and no second copy is added.
 */
package com.fenbevio.iskilibrary.pushnotificationcenter;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single PushNotificationCenterFragment, passing the activity's extras through as its
 * arguments.
 */
public class PushNotificationCenterActivity extends BaseActivity {
    private static final String TAG = "pushNotificationCenterFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        setActionBarTitle(getResources().getString(R.string.pushNotifications));

        // fragmentManager and extras are inherited from BaseActivity.
        PushNotificationCenterFragment pushNotificationCenterFragment = (PushNotificationCenterFragment) fragmentManager.findFragmentByTag(TAG);

        if (pushNotificationCenterFragment == null) {
            pushNotificationCenterFragment = new PushNotificationCenterFragment();
            // The extras become the fragment's arguments, which is how the fragment can receive a
            // url.
            pushNotificationCenterFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, pushNotificationCenterFragment, TAG).commit();
        }
    }
}
