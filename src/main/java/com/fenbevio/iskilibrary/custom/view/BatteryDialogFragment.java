/*
 * Warns the user before a start while power saving mode and/or battery optimizations are on. The
 * two argument flags pick the message and buttons. The Settings buttons open the matching system
 * screen. "Start anyway" calls onActivityResult on the target fragment with the target request
 * code, RESULT_OK and null data. None of the Settings buttons reports back, so the target fragment
 * only hears of a start.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenbevio.iskilibrary.R;

public class BatteryDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both flags default to false when their argument key is absent.
        boolean powerSaveModeIsOn = getArguments().getBoolean("powerSaveMode");
        boolean batteryOptimizationIsOn = getArguments().getBoolean("batteryOptimizations");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Only power saving mode is on: offer its settings screen or a start.
        if(powerSaveModeIsOn && !batteryOptimizationIsOn) {
            builder.setMessage(getResources().getString(R.string.powerSavingModeIsOn));
            builder.setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system battery saver settings. The dialog closes, and nothing is
                    // reported to the target fragment.
                    Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.startAnyway), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reports the choice to start despite the warning. AlertDialog buttons close
                    // the dialog after this listener runs.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            });
        } else if(!powerSaveModeIsOn && batteryOptimizationIsOn) {
            // Only battery optimizations are on: offer to exempt this app or a start.
            builder.setMessage(getResources().getString(R.string.batteryOptimizationIsOn));
            builder.setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                // TargetApi only silences lint for this API-23 intent action. It adds no runtime
                // version check.
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // This action needs the app's own package as a "package:" data URI, which is
                    // taken from the hosting activity.
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.startAnyway), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            });
        } else {
            // Every other pair of flag values lands here, including both on. Three buttons are
            // shown: power saving settings, the battery optimization exemption and, as the neutral
            // button, a start.
            builder.setMessage(getResources().getString(R.string.powerSavingModeAndBatteryOptimizationIsOn));
            builder.setPositiveButton(getResources().getString(R.string.powerSavingMode), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.batteryOptimization), new DialogInterface.OnClickListener() {
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNeutralButton(getResources().getString(R.string.startAnyway), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            });
        }
        return builder.create();
    }
}
