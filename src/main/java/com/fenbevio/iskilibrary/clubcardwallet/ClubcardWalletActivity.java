/*
 * Hosts ClubcardWalletFragment in the shared fragment container layout and hands it the activity's
 * extras as its arguments.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class ClubcardWalletActivity extends BaseActivity
{
    private static final String TAG = "clubcardWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        // After the activity is recreated, the fragment manager has already restored the tagged
        // fragment, so it is reused instead of adding a second copy.
        ClubcardWalletFragment clubcardWalletFragment = (ClubcardWalletFragment) fragmentManager.findFragmentByTag(TAG);

        if (clubcardWalletFragment == null)
        {
            clubcardWalletFragment = new ClubcardWalletFragment();
            clubcardWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, clubcardWalletFragment, TAG).commit();
        }
    }
}
