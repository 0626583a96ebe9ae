/*
 * Walks the developer-options view tree once at construction. It collects the root LinearLayout
 * and fourteen id-tagged views into a fifteen-slot array, then passes them up to the abstract
 * binding's fields. With no variables and no observable fields, executeBindings only clears the
 * dirty flag, so a binding pass changes no view.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;

public class ActivityDeveloperOptionsBindingImpl extends ActivityDeveloperOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot mapBindings fills, and the constructor reads the same slot
        // numbers, so both must change together. For example, buttonAppAndDeviceInformation is
        // slot 13 here and bindings[13] in the first super argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.switchTrackingLogs, 3);
        sViewsWithIds.put(R.id.switchTimeLogs, 4);
        sViewsWithIds.put(R.id.linearLayoutWebViewDebugging, 5);
        sViewsWithIds.put(R.id.switchWebViewDebugging, 6);
        sViewsWithIds.put(R.id.linearLayoutShowUrls, 7);
        sViewsWithIds.put(R.id.switchShowUrls, 8);
        sViewsWithIds.put(R.id.linearLayoutMockGps, 9);
        sViewsWithIds.put(R.id.switchMockGps, 10);
        sViewsWithIds.put(R.id.linearLayoutCapcornTestServer, 11);
        sViewsWithIds.put(R.id.switchCapcornTestServer, 12);
        sViewsWithIds.put(R.id.buttonAppAndDeviceInformation, 13);
        sViewsWithIds.put(R.id.textViewPermanentCheckpoints, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityDeveloperOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must match
        // that view's real type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // -1 marks everything dirty until invalidateAll narrows it to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is what makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }
}
