package com.fenbevio.iskilibrary.memoryleak;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Works around the InputMethodManager leak of Android 4.0 to 6.0 (API 15 to 23): the manager
 * keeps the last focused view in mServedView and mNextServedView after its activity is destroyed,
 * and with it the whole activity. When an activity is destroyed, both fields are cleared if they
 * still point into that activity.
 */
public class IMMLeaks {

    private IMMLeaks() {
    }

    /**
     * Registers the clean-up for every activity of the application. Does nothing on other API
     * levels, or when the fields are not found on this device.
     */
    public static void fixFocusedViewLeak(Application application) {
        // Only API 15 (ICE_CREAM_SANDWICH_MR1) through 23 (M) are handled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 || Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            return;

        final InputMethodManager inputMethodManager = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        final Field servedViewField;
        final Field nextServedViewField;
        final Field hField;
        // All three fields must exist; if any is missing, no callback is registered at all.
        try {
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            hField = InputMethodManager.class.getDeclaredField("mH");
            hField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            return;
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // The manager guards these fields with its handler, as it does internally.
                    Object lock = hField.get(inputMethodManager);
                    // Without the handler there is nothing to lock on, so the fields are left
                    // alone.
                    if (lock == null)
                        return;
                    synchronized (lock) {
                        clearIfOwnedBy(servedViewField, activity);
                        clearIfOwnedBy(nextServedViewField, activity);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            private void clearIfOwnedBy(Field field, Activity activity) throws IllegalAccessException {
                View view = (View) field.get(inputMethodManager);
                // Identity check: only a view whose context is this very activity is cleared. A
                // view served for another activity stays in place.
                if (view != null && view.getContext() == activity)
                    field.set(inputMethodManager, null);
            }
        });
    }
}
