/*
 * Hosts the ticket list fragment in a plain container and passes the activity extras through as
 * the fragment's arguments.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class SalecardListActivity extends BaseActivity {
    private static final String TAG = "salecardListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        SalecardListFragment salecardListFragment = (SalecardListFragment) fragmentManager.findFragmentByTag(TAG);

        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // added only on first creation and the list is never added twice.
        if(salecardListFragment == null){
            salecardListFragment = new SalecardListFragment();
            salecardListFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, salecardListFragment, TAG).commit();
        }
    }
}
