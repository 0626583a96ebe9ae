/*
 * Hosts one SalecardWalletFragment in the fragment container and hands it the inherited extras
 * bundle as its arguments.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class SalecardWalletActivity extends BaseActivity {

    private static final String TAG = "salecardWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        // After recreation the fragment manager restores the fragment under this tag, so a new one
        // is created and added only when none is found, which avoids a duplicate.
        SalecardWalletFragment salecardWalletFragment = (SalecardWalletFragment) fragmentManager.findFragmentByTag(TAG);

        if (salecardWalletFragment == null) {
            salecardWalletFragment = new SalecardWalletFragment();
            salecardWalletFragment.setArguments(extras);

            fragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, salecardWalletFragment, TAG)
                    .commit();
        }
    }
}
