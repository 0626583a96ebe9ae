package com.fenbevio.iskilibrary.start.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * The launcher activity. Hosts a single StartFragment, which loads the configuration, shows the
 * loading screen, the licence agreement and the pop-up when due, and then opens the home screen.
 */
public class StartActivity extends BaseActivity
{
    /**
     * The same tag is used for the lookup and for the add, so the restored fragment is found after
     * recreation.
     */
    private static final String TAG = "startFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        // Null on a first start. After recreation the fragment manager has already restored the
        // fragment under this tag.
        StartFragment startFragment = (StartFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (startFragment == null)
        {
            startFragment = new StartFragment();
            // The activity's extras, such as startupBehavior, become the fragment's arguments,
            // which are kept when it is recreated.
            startFragment.setArguments(extras);

            // commit runs asynchronously, so the fragment is not attached yet when onCreate
            // returns.
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, startFragment, TAG).commit();
        }
    }
}
