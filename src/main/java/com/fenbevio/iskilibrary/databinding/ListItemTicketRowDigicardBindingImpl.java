/*
 * Binds one digicard ticket row (a card root, a clickable delete image and name and
 * validity-period texts) to three variables: a ticket, a row click listener and an observable
 * delete-button visibility. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * were set. A click on the delete image goes through mCallback1 to _internalCallbackOnClick, which
 * hands the current ticket to the row listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.generated.callback.OnClickListener;

public class ListItemTicketRowDigicardBindingImpl extends ListItemTicketRowDigicardBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids go to slots 4 and 5 of the array that mapBindings fills; slots 0 to 3
        // hold the other bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIcon, 4);
        sViewsWithIds.put(R.id.textViewLabel, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // callbacks
    private final View.OnClickListener mCallback1;

    public ListItemTicketRowDigicardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array and covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemTicketRowDigicardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the delete-button visibility
        // registered in setDeleteButtonVisibility.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewName.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This sets bit 3 so that the first executeBindings attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, yet the masks 0xc and 0x9 both contain it, so every view is
            // refreshed: 0x8 & 0xc = 0x8 and 0x8 & 0x9 = 0x8, both non-zero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set; the field starts at all ones, so a new
            // instance is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (BR.onClickListenerRow == variableId) {
            setOnClickListenerRow((com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow) variable);
        } else if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.digicardwallet.ListItemTicket) variable);
        } else if (BR.deleteButtonVisibility == variableId) {
            setDeleteButtonVisibility((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow OnClickListenerRow) {
        // Bit 1 is tested by no branch of executeBindings; a new listener takes effect because the
        // click callback reads mOnClickListenerRow when the click happens.
        this.mOnClickListenerRow = OnClickListenerRow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListenerRow);
        super.requestRebind();
    }

    public void setTicket(@Nullable com.fenbevio.iskilibrary.digicardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    public void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility) {
        // Moves the observer in slot 0 to the new ObservableInt so its later changes reach
        // onFieldChange; passing null stops observation.
        updateRegistration(0, DeleteButtonVisibility);
        this.mDeleteButtonVisibility = DeleteButtonVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deleteButtonVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeleteButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeleteButtonVisibility(androidx.databinding.ObservableInt DeleteButtonVisibility, int fieldId) {
        // ObservableInt reports value changes with BR._all, so only that id marks the visibility
        // dirty; other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketValidityPeriod = null;
        com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;
        com.fenbevio.iskilibrary.digicardwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketName = null;
        int deleteButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt deleteButtonVisibility = mDeleteButtonVisibility;

        // 0xc combines the ticket bit 0x4 with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null ticket both strings stay null, so both text views are cleared.
                if (ticket != null) {
                    // read ticket.validityPeriod
                    ticketValidityPeriod = ticket.getValidityPeriod();
                    // read ticket.name
                    ticketName = ticket.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // With no ObservableInt the value stays 0, which is View.VISIBLE, so the delete
                // image is shown.
                if (deleteButtonVisibility != null) {
                    // read deleteButtonVisibility.get()
                    deleteButtonVisibilityGet = deleteButtonVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation; later ticket or listener
            // changes need no new attachment.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(deleteButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // OnClickListenerRow
        com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow OnClickListenerRow = mOnClickListenerRow;
        // ticket
        com.fenbevio.iskilibrary.digicardwallet.ListItemTicket ticket = mTicket;


        // A click with no listener does nothing; a null ticket is still passed through when a
        // listener exists.
        if (OnClickListenerRow != null) {


            OnClickListenerRow.onClick(ticket);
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
