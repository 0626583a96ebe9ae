/*
 * Sets up the wallet screen inside the shared fragment container, adding a DigicardWalletFragment
 * in onCreate only when none is found under its tag.
 */
package com.fenbevio.iskilibrary.digicardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single DigicardWalletFragment, passing the activity's extras through as its arguments.
 */
public class DigicardWalletActivity extends BaseActivity
{
    private static final String TAG = "digicardWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        DigicardWalletFragment digicardWalletFragment = (DigicardWalletFragment) fragmentManager.findFragmentByTag(TAG);

        // A restored fragment is found by its tag, which keeps a second wallet from being added on
        // recreation.
        if (digicardWalletFragment == null)
        {
            digicardWalletFragment = new DigicardWalletFragment();
            digicardWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, digicardWalletFragment, TAG).commit();
        }
    }
}
