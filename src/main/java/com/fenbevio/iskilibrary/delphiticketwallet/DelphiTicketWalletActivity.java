/*
 * Hosts the ticket wallet screen by placing a DelphiTicketWalletFragment in the shared fragment
 * container layout. It hands the activity's extras on to the fragment, so the fragment can read an
 * optional ticket id.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Activity showing the Delphi ticket wallet.
 */
public class DelphiTicketWalletActivity extends BaseActivity {

    private static final String TAG = "delphiTicketWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        // After a configuration change the fragment manager restores the fragment under TAG, so a
        // new one is created and added only when the lookup finds nothing; otherwise a second copy
        // would stack in the container.
        DelphiTicketWalletFragment delphiTicketWalletFragment = (DelphiTicketWalletFragment) fragmentManager.findFragmentByTag(TAG);

        if (delphiTicketWalletFragment == null) {

            delphiTicketWalletFragment = new DelphiTicketWalletFragment();
            delphiTicketWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, delphiTicketWalletFragment, TAG)
                    .commit();

        }

    }

}
