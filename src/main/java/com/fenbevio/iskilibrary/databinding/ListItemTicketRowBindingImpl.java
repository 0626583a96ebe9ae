/*
 * Binds a ticket row card to a ListItemTicket, a row click listener and an ObservableInt that
 * controls the delete button's visibility. Setters mark bits in mDirtyFlags. Changes to the
 * observable arrive through onFieldChange and mark bit 0x1 the same way. executeBindings then uses
 * separate masks so that ticket changes update only the icon and texts, and visibility changes
 * update only the delete button. Taps on the delete button call _internalCallbackOnClick, which
 * passes the current ticket to the listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemTicketRowBindingImpl extends ListItemTicketRowBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all six slots are found by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ListItemTicketRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTicketRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields. Field slot 0 is deleteButtonVisibility, which
        // is registered in setDeleteButtonVisibility.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductOwner.setTag(null);
        this.textViewValidTo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8. The masks 0xc, 0x9 and 0x8 all include this bit, so the first pass binds
        // texts, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unrecognized ids return false. A value whose class does not match its id throws at the
        // cast.
        if (BR.onClickListenerRow == variableId) {
            setOnClickListenerRow((com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket) variable);
        }
        else if (BR.deleteButtonVisibility == variableId) {
            setDeleteButtonVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow OnClickListenerRow) {
        this.mOnClickListenerRow = OnClickListenerRow;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the click callback reads
            // mOnClickListenerRow when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListenerRow);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility) {
        // Registers the observable in field slot 0, so that later changes to its value call
        // onFieldChange. A new observable replaces the previous registration in that slot.
        updateRegistration(0, DeleteButtonVisibility);
        this.mDeleteButtonVisibility = DeleteButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deleteButtonVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and any other id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteButtonVisibility(androidx.databinding.ObservableInt DeleteButtonVisibility, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change. Returning true makes the
        // base class request a rebind with bit 0x1 set.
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
        // The flags are read and cleared under the lock so that a change arriving during binding
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketValidTo = null;
        com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;
        java.lang.String ticketProductOwner = null;
        java.lang.String validToStringTicketValidTo = null;
        androidx.databinding.ObservableInt deleteButtonVisibility = mDeleteButtonVisibility;
        java.lang.String ticketProductName = null;
        int deleteButtonVisibilityGet = 0;
        android.graphics.Bitmap ticketLogo = null;
        com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketValidToHeading = null;
        java.lang.String validToStringTicketValidToHeading = null;

        // 0xc is the ticket bit plus the invalidate bit. For a heading "A" and validTo "B", the
        // row shows "A B". With a null ticket, Java string concatenation produces "null null".
        if ((dirtyFlags & 0xcL) != 0) {


                if (ticket != null) {
                    // read ticket.validTo
                    ticketValidTo = ticket.getValidTo();
                    // read ticket.productOwner
                    ticketProductOwner = ticket.getProductOwner();
                    // read ticket.productName
                    ticketProductName = ticket.getProductName();
                    // read ticket.logo
                    ticketLogo = ticket.getLogo();
                    // read ticket.validToHeading
                    ticketValidToHeading = ticket.getValidToHeading();
                }
                // read (ticketValidToHeading) + (" ")
                validToStringTicketValidToHeading = (ticketValidToHeading) + (" ");
                // read ((validToStringTicketValidToHeading) + (ticketValidTo))
                validToStringTicketValidTo = ((validToStringTicketValidToHeading) + (ticketValidTo));
        }

        // 0x9 is the visibility bit plus the invalidate bit. With a null observable the value
        // stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (deleteButtonVisibility != null) {
                // read deleteButtonVisibility.get()
                deleteButtonVisibilityGet = deleteButtonVisibility.get();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The ticket's logo bitmap, null when there is no ticket, is handed to
            // HelperModule.styleTrackingImage for imageViewIcon.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.imageViewIcon, ticketLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, ticketProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductOwner, ticketProductOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidTo, validToStringTicketValidTo);
        }
        // The click listener is attached only on a full invalidation, because the callback object
        // itself never changes.
        if ((dirtyFlags & 0x8l) != 0) {
            this.mboundView5.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setVisibility(deleteButtonVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ticket
        com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket ticket = mTicket;
        // onClickListenerRow != null
        boolean onClickListenerRowJavaLangObjectNull = false;
        // onClickListenerRow
        com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;



        // The listener is called even when mTicket is null, so onClick must accept a null ticket.
        onClickListenerRowJavaLangObjectNull = (onClickListenerRow) != (null);
        if (onClickListenerRowJavaLangObjectNull) {


            onClickListenerRow.onClick(ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteButtonVisibility
        flag 1 (0x2L): onClickListenerRow
        flag 2 (0x4L): ticket
        flag 3 (0x8L): null
    flag mapping end*/
}
