/*
 * Shows one clubcard ticket in a list row. setTicket stores the ticket and sets dirty flag 0x1,
 * and invalidateAll sets flag 0x2; both then request a rebind. executeBindings later takes and
 * clears the flags under the lock, reads the name, registration date, QR bitmap and card club id
 * from the ticket, and writes them into three text views and the image view. The static map lets
 * textViewLabel be found by its id; this class passes it to the base class and never writes to it.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemTicketClubcardBindingImpl extends ListItemTicketClubcardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 is the only view located by id; slots 0 to 4 are the views whose tags the
        // constructor clears below.
        sViewsWithIds.put(R.id.textViewLabel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListItemTicketClubcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTicketClubcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle; the
        // slots passed next must stay in the order of the base constructor's view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewClubId.setTag(null);
        this.textViewName.setTag(null);
        this.textViewRegistrationDate.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no ticket is ever set, so the views are bound to null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x2 on its own
                // still passes the 0x3 test in executeBindings.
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
        // Only the ticket variable belongs to this layout, so any other id returns false; a value
        // of the wrong type fails the cast.
        if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket Ticket) {
        // The field is written before the flag so that the next pass reads the new ticket.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setTicket that arrives during a pass
            // sets a fresh flag for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketName = null;
        com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket ticket = mTicket;
        android.graphics.Bitmap ticketQrCode = null;
        java.lang.String ticketRegistrationDate = null;
        java.lang.String ticketCardClubId = null;
        com.fenbevio.iskilibrary.clubcardwallet.json.Card ticketCard = null;

        // Example: after setTicket, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the values are read;
        // after invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket every value stays null and the views are set with null.
                if (ticket != null) {
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.registrationDate
                    ticketRegistrationDate = ticket.getRegistrationDate();
                    // read ticket.card
                    ticketCard = ticket.getCard();
                    // read ticket.qrCode
                    ticketQrCode = ticket.getQrCode();
                }


                // The club id is reached only through the card, so a ticket without a card gives a
                // null club id.
                if (ticketCard != null) {
                    // read ticket.card.clubId
                    ticketCardClubId = ticketCard.getClubId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in the same pass, so none keeps a value from an earlier
            // ticket.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView3, ticketQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClubId, ticketCardClubId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegistrationDate, ticketRegistrationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
