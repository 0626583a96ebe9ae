/*
 * Shows the ticket tutorial screen by adding its fragment to the container layout; after the
 * activity is recreated, the fragment the fragment manager restored is found by its tag and
 * reused.
 */
package com.fenbevio.iskilibrary.tickettutorial;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single TicketTutorialFragment, passing the activity's extras through as its arguments.
 */
public class TicketTutorialActivity extends BaseActivity
{
    private static final String TAG = "ticketTutorialFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        TicketTutorialFragment ticketTutorialFragment = (TicketTutorialFragment) fragmentManager.findFragmentByTag(TAG);

        // Adding only when none is found keeps a second fragment from stacking over the restored
        // one.
        if (ticketTutorialFragment == null)
        {
            ticketTutorialFragment = new TicketTutorialFragment();
            ticketTutorialFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, ticketTutorialFragment, TAG).commit();
        }
    }
}
