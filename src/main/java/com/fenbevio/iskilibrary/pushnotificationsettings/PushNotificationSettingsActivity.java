/*
 * Opens the push channel settings screen in the shared fragment container layout under a localized
 * action bar title. The fragment is looked up by tag first. After the activity is recreated, the
 * restored fragment is reused and no second copy is added.
 */
package com.fenbevio.iskilibrary.pushnotificationsettings;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single PushNotificationSettingsFragment, passing the activity's extras through as its
 * arguments.
 */
public class PushNotificationSettingsActivity extends BaseActivity {
    private static final String TAG = "pushNotificationSettingsFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        setActionBarTitle(getResources().getString(R.string.pushNotificationSettings));

        // fragmentManager and extras are inherited from BaseActivity.
        PushNotificationSettingsFragment pushNotificationSettingsFragment = (PushNotificationSettingsFragment) fragmentManager.findFragmentByTag(TAG);

        if (pushNotificationSettingsFragment == null) {
            pushNotificationSettingsFragment = new PushNotificationSettingsFragment();
            // The extras become the fragment's arguments, which carry the "items" list and the
            // url.
            pushNotificationSettingsFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, pushNotificationSettingsFragment, TAG).commit();
        }
    }
}
