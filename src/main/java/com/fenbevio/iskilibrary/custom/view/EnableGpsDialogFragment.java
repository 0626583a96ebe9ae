/*
 * Builds an alert dialog each time the fragment needs one; it only prompts and never checks
 * whether location is already on, and nothing is reported back to the caller.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenbevio.iskilibrary.R;

/**
 * Asks the user to turn GPS on; "Settings" opens the system location settings.
 */
public class EnableGpsDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is detached, which cannot happen during
        // onCreateDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(getResources().getString(R.string.pleaseTurnOnGpsInTheLocationSettings));
        builder.setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // AlertDialog closes itself after this listener runs, so the settings screen opens
                // with the prompt gone.
                startActivity(intent);
            }
        });
        // A null listener still dismisses the dialog, doing nothing else.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
