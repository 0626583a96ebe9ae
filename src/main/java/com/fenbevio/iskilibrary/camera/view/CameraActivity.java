package com.fenbevio.iskilibrary.camera.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single CameraFragment, passing the activity's extras through as its arguments. Back
 * first closes the share panel of a taken picture and leaves the screen only when none is shown.
 */
public class CameraActivity extends BaseActivity
{
    /**
     * The same tag adds the fragment and finds it again on Back and after recreation.
     */
    private static final String TAG = "cameraFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        CameraFragment cameraFragment = (CameraFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (cameraFragment == null)
        {
            cameraFragment = new CameraFragment();
            // The activity's extras become the fragment's arguments unchanged.
            cameraFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, cameraFragment, TAG).commit();
        }
    }

    @Override
    public void onBackPressed()
    {
        CameraFragment cameraFragment = (CameraFragment) fragmentManager.findFragmentByTag(TAG);

        // The fragment returns true when it consumed Back by closing its share panel.
        if (cameraFragment == null || !cameraFragment.onBackPressed())
        {
            super.onBackPressed();
        }
    }
}
