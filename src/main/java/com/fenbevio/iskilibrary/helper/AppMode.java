package com.fenbevio.iskilibrary.helper;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The user interface style (app mode). The style stored under "activeUserInterfaceStyle" is
 * "light", "dark" or "system" (the default, which follows the device's night mode). The designed
 * colours are used in light mode; in dark mode the app mode is enabled and the colour getters
 * return the dark colours instead, except for the colours listed under
 * "userInterfaceExceptionColors".
 */
public class AppMode {
    /**
     * Returned by the colour getters when the app mode has no colour for the given value.
     */
    public static final int NO_OVERRIDE = -123;

    private static AppMode instance;

    private boolean enabled;
    private boolean darkMode;
    private int backgroundColor;
    private int textColor;
    private int imageColor;
    private List<String> exceptionColors = new ArrayList<>();

    private AppMode() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized AppMode getInstance() {
        if (instance == null)
            instance = new AppMode();
        return instance;
    }

    /**
     * Reads the stored style and exception colours and applies them.
     */
    public void setAppMode(Context context) {
        String style = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle");
        if (style == null)
            style = "system";

        // Matched ignoring case. Any other value, including an unknown one, follows the device's
        // night mode.
        if (style.compareToIgnoreCase("dark") == 0) {
            darkMode = true;
        } else if (style.compareToIgnoreCase("light") == 0) {
            darkMode = false;
        } else {
            // The mask keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED counts as
            // light.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            darkMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
        }
        // enabled and darkMode are always set together to the same value.
        enabled = darkMode;

        // Read from the given context's resources on every call, so they follow that context's
        // configuration.
        backgroundColor = ContextCompat.getColor(context, R.color.appModeBackgroundColor);
        textColor = ContextCompat.getColor(context, R.color.appModeTextColor);
        imageColor = ContextCompat.getColor(context, R.color.appModeImageColor);

        // Reset first, so a missing or unparsable list leaves no exceptions from an earlier call.
        exceptionColors = new ArrayList<>();
        String colorsJson = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "userInterfaceExceptionColors");
        if (colorsJson != null) {
            try {
                // The JSON literal null parses to null, which the check below skips.
                List<String> colors = new Gson().fromJson(colorsJson, new TypeToken<List<String>>() {}.getType());
                if (colors != null)
                    exceptionColors = colors;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * @param colorOriginal the designed colour, or null for the plain app-mode colour
     * @return the app-mode background colour, or NO_OVERRIDE when the app mode is off or the
     *         colour is an exception
     */
    public int getBackgroundColor(String colorOriginal) {
        return getColor(colorOriginal, backgroundColor);
    }

    /**
     * Same as getBackgroundColor, for text.
     */
    public int getTextColor(String colorOriginal) {
        return getColor(colorOriginal, textColor);
    }

    /**
     * Same as getBackgroundColor, for image tints.
     */
    public int getImageColor(String colorOriginal) {
        return getColor(colorOriginal, imageColor);
    }

    private int getColor(String colorOriginal, int appModeColor) {
        if (!enabled)
            return NO_OVERRIDE;
        // A null colour is never an exception and always gets the app-mode colour.
        if (colorOriginal != null) {
            for (String exceptionColor : exceptionColors) {
                // A whole string compared ignoring case: "#ffffff" matches "#FFFFFF", but "#FFF"
                // does not.
                if (colorOriginal.compareToIgnoreCase(exceptionColor) == 0)
                    return NO_OVERRIDE;
            }
        }
        return appModeColor;
    }
}
