package com.fenbevio.iskilibrary.licenceagreement.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single LicenceAgreementFragment, passing the activity's extras ("data": the licence
 * agreement as JSON) through as its arguments. Started for a result by the start screen.
 */
public class LicenceAgreementActivity extends BaseActivity
{
    /**
     * Tag under which the fragment manager finds the fragment again after the activity is
     * recreated.
     */
    private static final String TAG = "licenceAgreementFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        LicenceAgreementFragment licenceAgreementFragment = (LicenceAgreementFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (licenceAgreementFragment == null)
        {
            licenceAgreementFragment = new LicenceAgreementFragment();
            // The fragment reads the licence JSON from the "data" entry of these arguments.
            licenceAgreementFragment.setArguments(extras);

            fragmentManager.beginTransaction().add(R.id.fragmentContainer, licenceAgreementFragment, TAG).commit();
        }
    }

    /**
     * Leaving the licence without accepting it closes the app together with the start screen, so
     * the app is not used with terms that were not accepted; it is shown again on the next start.
     */
    @Override
    public void onBackPressed()
    {
        finishAffinity();
    }
}
