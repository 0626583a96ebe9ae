/*
 * Copies the title and text of a LicenceAgreement into two text views of the licence agreement
 * layout. setLicenceAgreement, or setVariable with BR.licenceAgreement, stores the object, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, and if either bit was set it reads both strings and writes them into the views.
 * The constructor runs invalidateAll, so the first rebind fills the views even if no agreement was
 * ever set, which leaves them empty.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.start.model.LicenceAgreement;

/**
 * Concrete binding: slot 0 the root, 1 the title and 2 the text of the agreement (bound, no ids),
 * 3 the accept button. Bit 0x1 is the licenceAgreement variable, 0x2 invalidate-all.
 */
public class FragmentLicenceAgreementBindingImpl extends FragmentLicenceAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id. The two text views get slots 1 and 2 through their binding
        // tags, so mapBindings receives an array size of 4.
        sViewsWithIds.put(R.id.buttonAccept, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the agreement's title, written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the agreement's text, written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLicenceAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLicenceAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is the view mapped to slot 3 above. The 0 means this binding watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, freeing the tag for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it like a changed
                // agreement because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls through to false, telling the caller this layout has no such
        // variable.
        if (BR.licenceAgreement == variableId) {
            setLicenceAgreement((LicenceAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLicenceAgreement(@Nullable LicenceAgreement LicenceAgreement) {
        this.mLicenceAgreement = LicenceAgreement;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit. For example, right after construction
            // the flags are 0x2, and a set makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the value changed. The views themselves
        // update only later, in the rebind this method schedules next.
        notifyPropertyChanged(BR.licenceAgreement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never makes this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter call that arrives during
        // this pass sets fresh bits and schedules its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenceAgreementTitle = null;
        java.lang.String licenceAgreementText = null;
        // Read once into a local, so both getters below work on the same object even if the setter
        // runs meanwhile.
        LicenceAgreement licenceAgreement = mLicenceAgreement;

        // Either bit triggers the update. For example, flags 0x2 give 0x2 & 0x3 = 0x2, which is
        // non-zero, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null agreement leaves both strings null, so the views below are emptied rather
                // than keeping earlier text.
                if (licenceAgreement != null) {
                    // read licenceAgreement.title
                    licenceAgreementTitle = licenceAgreement.getTitle();
                    // read licenceAgreement.text
                    licenceAgreementText = licenceAgreement.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, licenceAgreementTitle);
            // Both views are written together even if only one string changed, because a single
            // dirty bit stands for the whole agreement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, licenceAgreementText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licenceAgreement
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
