// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; this chart draws none, so only whether it is shown is kept.
 */
public class Description {
    private boolean enabled = true;

    /**
     * The flag is never read here, and no description is drawn; MPAndroidChart draws a default
     * description unless it is disabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
