/*
 * Hosts a single FamilyparkWalletFragment and passes the activity's extras on to it as its
 * arguments.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single FamilyparkWalletFragment, passing the activity's extras through as its arguments.
 */
public class FamilyparkWalletActivity extends BaseActivity
{
    /**
     * Looking the fragment up by this tag finds the one restored after recreation, so the null
     * check keeps a second copy from being added.
     */
    private static final String TAG = "familyparkWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        FamilyparkWalletFragment familyparkWalletFragment = (FamilyparkWalletFragment) fragmentManager.findFragmentByTag(TAG);

        if (familyparkWalletFragment == null)
        {
            familyparkWalletFragment = new FamilyparkWalletFragment();
            familyparkWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, familyparkWalletFragment, TAG).commit();
        }
    }
}
