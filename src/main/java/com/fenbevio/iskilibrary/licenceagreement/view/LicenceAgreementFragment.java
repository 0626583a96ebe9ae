package com.fenbevio.iskilibrary.licenceagreement.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentLicenceAgreementBinding;
import com.fenbevio.iskilibrary.start.model.LicenceAgreement;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

/**
 * Shows the licence agreement from the "data" extra. Accepting stores its version under
 * "licenceAgreementVersion", so it is not shown again until a newer version is configured, and
 * returns RESULT_OK to the start screen.
 */
public class LicenceAgreementFragment extends BaseFragment {

    /**
     * Kept after the view is destroyed, so a re-created view reuses the inflated layout and its
     * click listener.
     */
    private FragmentLicenceAgreementBinding fragmentLicenceAgreementBinding;
    private LicenceAgreement licenceAgreement;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (extras != null) {
            // Gson gives null for a missing "data" entry. The screen then shows no agreement, and
            // accepting stores no version but still returns RESULT_OK.
            licenceAgreement = new Gson().fromJson(extras.getString("data"), LicenceAgreement.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view re-creation, so the agreement is bound only once.
        if (fragmentLicenceAgreementBinding == null) {
            fragmentLicenceAgreementBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_licence_agreement, container, false);
            fragmentLicenceAgreementBinding.setLicenceAgreement(licenceAgreement);
            fragmentLicenceAgreementBinding.buttonAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    accept();
                }
            });
        }
        return fragmentLicenceAgreementBinding.getRoot();
    }

    private void accept() {
        if (licenceAgreement != null) {
            SharedPreferencesModule.putDouble(context, "sharedPreferencesGeneral", "licenceAgreementVersion", licenceAgreement.getVersion());
        }
        // After the fragment is detached, getActivity returns null, so the result is only set
        // while it is attached.
        if (isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
