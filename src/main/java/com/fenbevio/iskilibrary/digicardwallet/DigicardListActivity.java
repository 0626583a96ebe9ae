/*
 * Sets up the digicard list screen inside the shared fragment container layout, creating the
 * fragment only on the first onCreate and finding it again by its tag afterwards.
 */
package com.fenbevio.iskilibrary.digicardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single DigicardListFragment, the editable list of stored digicards, passing the activity's extras through as its arguments.
 */
public class DigicardListActivity extends BaseActivity
{
    private static final String TAG = "digicardListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        DigicardListFragment digicardListFragment = (DigicardListFragment) fragmentManager.findFragmentByTag(TAG);

        // After recreation the fragment manager restores the existing fragment under this tag, so
        // adding another here would stack a second list in the container.
        if (digicardListFragment == null)
        {
            digicardListFragment = new DigicardListFragment();
            digicardListFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, digicardListFragment, TAG).commit();
        }
    }
}
