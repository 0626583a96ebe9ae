/*
 * Binds the ticket tutorial list item, whose LinearLayout holds three included layouts: a headline
 * label, an image and a description label. setItem sets a dirty bit and requests a rebind.
 * executeBindings then passes the item's headline, image and description to the included bindings
 * and runs their pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to all three included bindings, so they stay in step with the
 * parent.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemTicketTutorialBindingImpl extends ListItemTicketTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Slot 1 holds three includes, placed at slots 2, 3 and 4 with the
        // listed layouts in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "image_view_image", "text_view_label"},
            new int[] {2, 3, 4},
            new int[] {R.layout.text_view_label,
                R.layout.image_view_image,
                R.layout.text_view_label});
        // The views found by id take slots 5 to 7, after the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutCheck, 5);
        sViewsWithIds.put(R.id.buttonCheck, 6);
        sViewsWithIds.put(R.id.textViewCheck, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView11 holds the headline label from slot 2, and mboundView12 holds the description
     * label from slot 4.
     */
    @NonNull
    private final TextViewLabelBinding mboundView11;
    @NonNull
    private final TextViewLabelBinding mboundView12;

    public ListItemTicketTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemTicketTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is imageViewImage, and its changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Links each included binding to this one, so its changes and rebinds reach the parent.
        setContainedBinding(this.imageViewImage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and includes the one-time defaults that
                // executeBindings sets.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too; otherwise only the values pushed from here
        // would be refreshed.
        mboundView11.invalidateAll();
        imageViewImage.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the whole item.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (imageViewImage.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which the mask 0xa in executeBindings picks up.
     */
    public void setItem(@Nullable com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the listener, with no dirty bit and no rebind. executeBindings never reads it,
     * so changing it leaves the views untouched.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        imageViewImage.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewImage((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewImage(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewImage, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and reports true. A change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.fenbevio.iskilibrary.model.Label itemHeadline = null;
        com.fenbevio.iskilibrary.model.Label itemDescription = null;
        com.fenbevio.iskilibrary.model.Image itemImage = null;
        com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial item = mItem;

        // 0xa covers a new item (0x2) or a full refresh (0x8). A null item passes null to all
        // three setters.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.headline
                    itemHeadline = item.getHeadline();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageViewImage.setImage(itemImage);
            this.mboundView11.setLabel(itemHeadline);
            this.mboundView12.setLabel(itemDescription);
        }
        // These defaults are written only on a full refresh, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageViewImage.setDefaultWidth(-1);
            this.imageViewImage.setDefaultHeight(-2);
        }
        // Runs the included bindings after their values are set, so they show the new item in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(imageViewImage);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
