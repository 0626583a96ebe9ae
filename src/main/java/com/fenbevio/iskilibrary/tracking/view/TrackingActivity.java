/*
 * Shows the tracking screen by adding its fragment to the container layout; after recreation the
 * restored fragment is found by its tag and reused with its own arguments.
 */
package com.fenbevio.iskilibrary.tracking.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single TrackingFragment, passing the activity's extras through as its arguments.
 */
public class TrackingActivity extends BaseActivity
{
    private static final String TAG = "trackingFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        TrackingFragment trackingFragment = (TrackingFragment) fragmentManager.findFragmentByTag(TAG);

        // Only the first creation adds it, else two tracking fragments would overlap in the
        // container.
        if (trackingFragment == null)
        {
            trackingFragment = new TrackingFragment();
            trackingFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, trackingFragment, TAG).commit();
        }
    }
}
