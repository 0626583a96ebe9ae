/*
 * Binds an ObservableInt to the visibility of the FrameLayout root of an error view that also
 * holds a TextView. setVisibility registers a listener on the ObservableInt at local field 0.
 * Later set() calls on it come back through onFieldChange and onChangeVisibility, mark bit 0x1
 * dirty and cause a rebind. executeBindings then reads the current int and applies it to the root.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

    public class ViewErrorBindingImpl extends ViewErrorBinding  {

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            // The TextView is found by its id R.id.textView and stored at binding index 1; the
            // root uses index 0.
            sViewsWithIds.put(R.id.textView, 1);
        }
        private final android.widget.FrameLayout mboundView0;

        public ViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private ViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 reserves one observable-field slot, the one used for the visibility
            // ObservableInt.
            super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the all-fields bit. It lies inside the 0x3 mask, so the next pass
                    // reapplies visibility.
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
            // Registration comes first, so any earlier ObservableInt stops notifying this binding
            // and the new one starts. Passing null just removes the listener.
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
                    // Local field 0 is the only slot in use; any other id falls through to false.
                    return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
            return false;
        }
        private boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility, int fieldId) {
            switch (fieldId) {
                // Only the whole-object change id marks the field dirty and returns true. Any
                // other id returns false and triggers no rebind.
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




                        // A null ObservableInt leaves visibilityGet at 0, which equals
                        // View.VISIBLE, so the root is shown.
                        if (visibility != null) {
                            // read visibility.get()
                            visibilityGet = visibility.get();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Only the root's visibility is bound; the TextView's content is not set here.
                this.mboundView0.setVisibility(visibilityGet);
            }
        }
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): visibility
            flag 1 (0x2L): null
        flag mapping end*/
}
