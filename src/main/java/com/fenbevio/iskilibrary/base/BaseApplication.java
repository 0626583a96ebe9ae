/*
 * Sets up shared modules at process start and tracks whether the app is in the foreground. It
 * registers itself for activity lifecycle callbacks and counts started activities; one second
 * after the count falls to zero it raises comesFromBackground and uploads statistics sessions, and
 * BaseActivity.onStart reads and clears that flag. When an activity is destroyed while no activity
 * is started, it stops the mobile flow for three package names and resets a device service's
 * stored context. It also holds action bar and loading-screen values through plain getters and
 * setters.
 */
package com.fenbevio.iskilibrary.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.memoryleak.IMMLeaks;
import com.fenbevio.iskilibrary.statistic.StatisticModule;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * BaseApplication class which used to initialize the app.
 */
public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts true so the first activity start of the process counts as a return from background
     * and opens a session in BaseActivity.onStart.
     */
    private boolean comesFromBackground = true;

    private String startDate;

    private int actionBarBackgroundColor;
    private int actionBarTextColor;
    private int actionBarTintColor;
    private int iconLoading;
    private int backgroundColorLoading;
    private int iconLoadingWidth;
    private int iconLoadingHeight;

    /**
     * Number of activities started but not yet stopped; it changes only in onActivityStarted and
     * onActivityStopped.
     */
    private int activityCount;

    @Override
    public void onCreate() {

        super.onCreate();

        IMMLeaks.fixFocusedViewLeak(this);

        // The returned instance is unused, so the call matters only for what getInstance does on
        // first use.
        PicassoModule.getInstance(getApplicationContext());

        // Reflection avoids a compile-time dependency on the mobile-flow helper; if it is absent,
        // the exception is printed and startup carries on.
        if ((getApplicationContext().getPackageName().compareToIgnoreCase("com.kitzbuehel") == 0) || (getApplicationContext().getPackageName().compareToIgnoreCase("com.ischgl") == 0) || (getApplicationContext().getPackageName().compareToIgnoreCase("fenbevio.saalbachhinterglemm") == 0)) {

            try {
                Class.forName("com.fenbevio.iskilibrary.ticketwallet.MobileFlowHelperModule").getMethod("initializeMobileFlow", Context.class).invoke(null, getApplicationContext());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registered last, after the modules above are set up, so activity counting starts from
        // here.
        registerActivityLifecycleCallbacks(this);
    }

    //region Getters and Setters

    public boolean getComesFromBackground() {

        return comesFromBackground;
    }

    public void setComesFromBackground(boolean comesFromBackground) {

        this.comesFromBackground = comesFromBackground;
    }

    public String getStartDate() {

        return startDate;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    /**
     * Nothing in this class sets these values, so each reads 0 until a caller sets it.
     */
    public int getActionBarBackgroundColor() {

        return this.actionBarBackgroundColor;
    }

    public void setActionBarBackgroundColor(int actionBarBackgroundColor) {

        this.actionBarBackgroundColor = actionBarBackgroundColor;
    }

    public int getActionBarTextColor() {

        return this.actionBarTextColor;
    }

    public void setActionBarTextColor(int actionBarTextColor) {

        this.actionBarTextColor = actionBarTextColor;
    }

    public int getActionBarTintColor() {

        return this.actionBarTintColor;
    }

    public void setActionBarTintColor(int actionBarTintColor) {

        this.actionBarTintColor = actionBarTintColor;
    }

    public int getIconLoading() {

        return this.iconLoading;
    }

    public void setIconLoading(int iconLoading) {

        this.iconLoading = iconLoading;
    }

    public int getBackgroundColorLoading() {

        return this.backgroundColorLoading;
    }

    public void setBackgroundColorLoading(int backgroundColorLoading) {

        this.backgroundColorLoading = backgroundColorLoading;
    }

    public int getIconLoadingWidth() {

        return this.iconLoadingWidth;
    }

    public void setIconLoadingWidth(int iconLoadingWidth) {

        this.iconLoadingWidth = iconLoadingWidth;
    }

    public int getIconLoadingHeight() {

        return this.iconLoadingHeight;
    }

    public void setIconLoadingHeight(int iconLoadingHeight) {

        this.iconLoadingHeight = iconLoadingHeight;
    }

    //endregion

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Lifecycle callbacks and the Handler below, which takes the calling thread's looper, all
        // run on the main thread, so the counter is read and written from one thread.
        activityCount--;

        // Example: moving from activity A to B starts B (count 2) before A stops (count 1), so the
        // check sees 1 and does nothing. Pressing Home with one activity open drops the count to
        // 0; if it is still 0 a second later, the flag is set and sessions are sent with true.
        // Returning within that second raises the count again and skips both.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                //only send statistic data if all activities are in the background
                if (activityCount == 0) {

                    comesFromBackground = true;

                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... params) {

                            StatisticModule.sendSessions(getApplicationContext(), true);

                            return null;
                        }

                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }, 1000);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // The destroy callback acts only when no activity is started, which treats it as the app
        // going away. A destroy while other activities are visible skips this, and an activity
        // recreated for a configuration change leaves the mobile flow running.
        if (activityCount == 0) {
            if (!activity.isChangingConfigurations() && ((getApplicationContext().getPackageName().compareToIgnoreCase("com.kitzbuehel") == 0) || (getApplicationContext().getPackageName().compareToIgnoreCase("com.ischgl") == 0) || (getApplicationContext().getPackageName().compareToIgnoreCase("fenbevio.saalbachhinterglemm") == 0))) {

                try {
                    // Failures here, including a missing class, are printed, and the swap below
                    // still runs.
                    Class.forName("com.fenbevio.iskilibrary.ticketwallet.MobileFlowHelperModule").getMethod("stopMobileFlow").invoke(null);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs for any package whenever no activity is started; every exception is printed and
            // ignored.
            try {
                swapActivityWithApplicationContext();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On other manufacturers it returns at once. Otherwise it reads the static sInstance of an
     * emergency-mode manager class and sets that object's mContext to this application, replacing
     * whatever context it held. A null sInstance makes the set throw NullPointerException, which
     * the caller's catch-all prints.
     */
    private void swapActivityWithApplicationContext() throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {

        if(!Build.MANUFACTURER.equals("samsung")) {
            return;
        }

        final Class<?> semEmergencyManagerClass = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");

        final Field sInstanceField = semEmergencyManagerClass.getDeclaredField("sInstance");
        sInstanceField.setAccessible(true);
        final Object sInstanceOfSemEmergencyManager = sInstanceField.get(null);

        final Field mContext = semEmergencyManagerClass.getDeclaredField("mContext");
        mContext.setAccessible(true);
        mContext.set(sInstanceOfSemEmergencyManager, this);
    }

}
