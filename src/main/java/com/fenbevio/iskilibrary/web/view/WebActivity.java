package com.fenbevio.iskilibrary.web.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single WebFragment, passing the activity's extras through as its arguments. Back first
 * goes back in the web view's history and closes the screen only when there is none.
 */
public class WebActivity extends BaseActivity
{
    /**
     * The one tag under which onCreate adds the fragment and onBackPressed finds it again.
     */
    private static final String TAG = "webFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        WebFragment webFragment = (WebFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (webFragment == null)
        {
            webFragment = new WebFragment();
            // The activity's extras become the fragment's arguments unchanged.
            webFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, webFragment, TAG).commit();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Looked up by tag rather than kept in a field, so after recreation this is the restored
        // fragment.
        WebFragment webFragment = (WebFragment) fragmentManager.findFragmentByTag(TAG);

        // The web view consumes the back press while it has pages to go back to.
        if (webFragment == null || !webFragment.webViewGoBack())
        {
            super.onBackPressed();
        }
    }
}
