/*
 * Hosts a single CustomFragment, found by the tag "customFragment", and passes activity events to
 * it. The fragment is created only when none is found. It receives the activity's extras as its
 * arguments. Restored state and back presses are handed to it as well.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.base.BaseFragment;

public class CustomActivity extends BaseActivity {
    private static final String TAG = "customFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // After a recreation the fragment manager has already restored the tagged fragment. Adding
        // another here would stack a second copy in the container.
        CustomFragment customFragment = (CustomFragment) fragmentManager.findFragmentByTag(TAG);
        if(customFragment == null) {
            customFragment = new CustomFragment();
            // `extras` and `fragmentManager` come from BaseActivity.
            customFragment.setArguments(extras);
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, customFragment, TAG).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location settings and Google Fit results are forwarded to the fragment. Any
        // other result stops here.
        if(requestCode == BaseFragment.REQUEST_CODE_LOCATION_SETTINGS_CHECK || requestCode == BaseFragment.REQUEST_CODE_GOOGLE_FIT_PERMISSION) {
            CustomFragment fragment = (CustomFragment) fragmentManager.findFragmentByTag(TAG);
            if(fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        CustomFragment fragment = (CustomFragment) fragmentManager.findFragmentByTag(TAG);
        if(fragment != null) {
            fragment.onRestoreInstanceState();
        }
    }

    @Override
    public void onBackPressed() {
        CustomFragment fragment = (CustomFragment) fragmentManager.findFragmentByTag(TAG);
        // Because of the short-circuit, screenShouldBeReloaded is asked only when
        // slideInPanelShouldBeDismissed returns false. Either call returning true keeps the
        // activity open.
        if(fragment != null && (fragment.slideInPanelShouldBeDismissed() || fragment.screenShouldBeReloaded())) {
            // the fragment consumed the back press
        } else {
            super.onBackPressed();
        }
    }
}
