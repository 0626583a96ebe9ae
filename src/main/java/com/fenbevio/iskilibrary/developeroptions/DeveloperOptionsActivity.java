/*
 * Shows a switch for each of six developer options and writes each change straight to a private
 * preferences file, so the options survive restarts. onCreate inflates the layout with data
 * binding, then hands each switch and its key to bindSwitch. bindSwitch loads the stored value
 * before it attaches the listener. A button shares app and device details through the system
 * chooser.
 */
package com.fenbevio.iskilibrary.developeroptions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.databinding.ActivityDeveloperOptionsBinding;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

/**
 * Hidden screen (ten taps on a custom screen's toolbar) with switches for the developer options.
 * Each switch is stored as a boolean under its key in "sharedPreferencesDeveloperOptions", where
 * the custom screens and the tracking service read it.
 */
public class DeveloperOptionsActivity extends BaseActivity {

    /**
     * The readers of these options use the same file, so this name and the keys below must match
     * theirs.
     */
    private static final String SHARED_PREFERENCES = "sharedPreferencesDeveloperOptions";

    private ActivityDeveloperOptionsBinding activityDeveloperOptionsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both inflates the layout and returns its binding, whose fields hold the
        // switches and the button.
        activityDeveloperOptionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_developer_options);

        bindSwitch(activityDeveloperOptionsBinding.switchTrackingLogs, "trackingLogs");
        bindSwitch(activityDeveloperOptionsBinding.switchTimeLogs, "timeLogs");
        bindSwitch(activityDeveloperOptionsBinding.switchWebViewDebugging, "webViewDebugging");
        bindSwitch(activityDeveloperOptionsBinding.switchShowUrls, "showUrls");
        bindSwitch(activityDeveloperOptionsBinding.switchMockGps, "mockGps");
        bindSwitch(activityDeveloperOptionsBinding.switchCapcornTestServer, "capcornTestServer");

        activityDeveloperOptionsBinding.buttonAppAndDeviceInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAppAndDeviceInformation();
            }
        });
    }

    /**
     * Shows the stored value of key on the switch and stores every change of it.
     */
    private void bindSwitch(Switch switchOption, final String key) {
        // The stored value is set before the listener is attached, so this setChecked writes
        // nothing back.
        switchOption.setChecked(SharedPreferencesModule.getBoolean(context, SHARED_PREFERENCES, key));
        switchOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // apply writes asynchronously and reports no failure. Each change overwrites the
                // previous value under the same key.
                SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean(key, isChecked).apply();

                // Web content debugging is a process-wide switch of the WebView.
                if (key.equals("webViewDebugging")) {
                    // Only the webViewDebugging key also changes a runtime setting here; the other
                    // options act through their stored value alone.
                    WebView.setWebContentsDebuggingEnabled(isChecked);
                }
            }
        });
    }

    /**
     * Shares the app version, the device and the messaging token as plain text, for support.
     */
    private void shareAppAndDeviceInformation() {
        // Stays null if the package lookup fails, so the first line then reads as the package name
        // followed by null.
        String versionName = null;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Five newline-separated lines: app, device, Android release with API level, then two
        // values read from sharedPreferencesGeneral.
        String text = "App: " + getPackageName() + " " + versionName
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nUUID: " + SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "uuid")
                + "\nToken: " + SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "tokenAppAndDeviceInformation");

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user every time which app receives the text, and it is titled with
        // the appAndDeviceInformation string.
        startActivity(Intent.createChooser(intent, getString(R.string.appAndDeviceInformation)));
    }
}
