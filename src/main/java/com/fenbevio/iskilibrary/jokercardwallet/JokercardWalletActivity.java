package com.fenbevio.iskilibrary.jokercardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single JokercardWalletFragment, passing the activity's extras through as its arguments.
 */
public class JokercardWalletActivity extends BaseActivity
{
    /**
     * The fragment is found again under this tag after the activity is recreated.
     */
    private static final String TAG = "jokercardWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        JokercardWalletFragment jokercardWalletFragment = (JokercardWalletFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (jokercardWalletFragment == null)
        {
            jokercardWalletFragment = new JokercardWalletFragment();
            // The extras may carry "barcode", which makes the wallet scroll to that card once.
            jokercardWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, jokercardWalletFragment, TAG).commit();
        }
    }
}
