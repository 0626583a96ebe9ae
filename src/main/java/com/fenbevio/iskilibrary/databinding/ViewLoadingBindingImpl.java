/*
 * Binds an ObservableInt to the visibility of the FrameLayout root of a loading view that contains
 * a ProgressBar and an ImageView. setVisibility stores the observable and listens to it as local
 * field 0. A later set() on it reaches onFieldChange, which marks bit 0x1 dirty and requests a
 * rebind. On the next pass executeBindings reads the int and applies it to the root, leaving the
 * two children untouched.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

    public class ViewLoadingBindingImpl extends ViewLoadingBinding  {

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            // The ProgressBar maps to binding index 1 and the ImageView to index 2, both found by
            // id; index 0 is the root.
            sViewsWithIds.put(R.id.progressBar, 1);
            sViewsWithIds.put(R.id.imageView, 2);
        }
        private final android.widget.FrameLayout mboundView0;

        public ViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observable fields watched. The children are handed over in
            // field order: the ImageView from index 2 comes before the ProgressBar from index 1.
            super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Setting only 0x2, the all-fields bit, still hits the 0x3 mask, so the
                    // visibility is reapplied on the next pass.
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
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (BR.visibility == variableId) {
                setVisibility((androidx.databinding.ObservableInt) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setVisibility(androidx.databinding.ObservableInt Visibility) {
            // Moves the listener from any earlier ObservableInt to this one before storing it, so
            // changes in the old observable no longer reach this view.
            updateRegistration(0, Visibility);
            this.mVisibility = Visibility;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.visibility);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Local field 0 is the only observable slot, so any other id returns false.
                    return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
            return false;
        }
        private boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility, int fieldId) {
            switch (fieldId) {
                // Only the _all id marks the visibility dirty; returning true tells the caller a
                // rebind is needed.
                case com.fenbevio.iskibulgaria.BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableInt visibility = mVisibility;
            int visibilityGet = 0;

            if ((dirtyFlags & 0x3L) != 0) {




                        // With no ObservableInt set, 0 is applied, which is View.VISIBLE.
                        if (visibility != null) {
                            // read visibility.get()
                            visibilityGet = visibility.get();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setVisibility(visibilityGet);
            }
        }
        /**
         * The constructor's invalidateAll replaces this all-ones start with 0x2. Either value
         * makes the first pass apply the visibility.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): visibility
            flag 1 (0x2L): null
        flag mapping end*/
}
