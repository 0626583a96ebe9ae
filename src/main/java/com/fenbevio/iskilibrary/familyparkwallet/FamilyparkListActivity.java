package com.fenbevio.iskilibrary.familyparkwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single FamilyparkListFragment, the editable list of stored family park tickets, passing the activity's extras through as its arguments.
 */
public class FamilyparkListActivity extends BaseActivity
{
    /**
     * This tag finds the restored fragment after recreation. Changing it between runs would add a
     * duplicate on top of the restored one.
     */
    private static final String TAG = "familyparkListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        FamilyparkListFragment familyparkListFragment = (FamilyparkListFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (familyparkListFragment == null)
        {
            familyparkListFragment = new FamilyparkListFragment();
            // The extras include "font", which the fragment reads for its text and rows.
            familyparkListFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, familyparkListFragment, TAG).commit();
        }
    }
}
