/*
 * Hosts the wallet overview screen by placing a single fragment in a container layout.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenbevio.iskilibrary.R;

public class WalletOverviewActivity extends AppCompatActivity {

    /**
     * Tag used to find the fragment again after the activity is recreated.
     */
    private static final String TAG = "walletOverviewFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        WalletOverviewFragment walletOverviewFragment = (WalletOverviewFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        // After a recreation the fragment manager has already restored the tagged fragment, so a
        // new one is added only when none exists; otherwise two copies would sit in the container.
        if (walletOverviewFragment == null) {
            walletOverviewFragment = new WalletOverviewFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, walletOverviewFragment, TAG).commit();
        }
    }
}
