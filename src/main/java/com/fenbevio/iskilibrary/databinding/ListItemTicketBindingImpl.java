/*
 * Concrete binding for the family park ticket card. setTicket stores the ticket, raises bit 0x1
 * and requests a rebind; invalidateAll raises 0x2 for a full refresh. executeBindings reads name,
 * owner, logo, QR code, valid-to date and its heading from the ticket, and builds the valid-to
 * line as heading, space and date. It applies images through HelperModule.styleTrackingImage and
 * texts through TextViewBindingAdapter. Either bit leads to the same full update. The dirty-flag
 * field is declared at the end of the class, but as an instance field initializer it is still set
 * before the constructor body calls invalidateAll.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Fills the logo, the QR image and three text views of one ticket card from a ListItemTicket;
 * nothing here reacts to clicks.
 */
public class ListItemTicketBindingImpl extends ListItemTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding expression, so none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The QR image has no public field of its own and is held here from slot 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ListItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, logo, product name, product owner, valid-to text and QR image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 feed the base class's public fields, while slots 0 and 5 stay in this class.
     */
    private ListItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductOwner.setTag(null);
        this.textViewValidTo.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-refresh bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the ticket id is accepted; any other id returns false.
        if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket Ticket) {
        // The field is assigned before the bit is raised, so the next pass reads the new ticket.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is zero, so no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setTicket is kept for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketValidTo = null;
        java.lang.String ticketProductOwner = null;
        java.lang.String validToStringTicketValidTo = null;
        java.lang.String ticketProductName = null;
        android.graphics.Bitmap ticketLogo = null;
        android.graphics.Bitmap ticketQrCode = null;
        com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketValidToHeading = null;
        java.lang.String validToStringTicketValidToHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket every value stays null, and the views are then set with null
                // images and texts.
                if (ticket != null) {
                    // read ticket.validTo
                    ticketValidTo = ticket.getValidTo();
                    // read ticket.productOwner
                    ticketProductOwner = ticket.getProductOwner();
                    // read ticket.productName
                    ticketProductName = ticket.getProductName();
                    // read ticket.logo
                    ticketLogo = ticket.getLogo();
                    // read ticket.qrCode
                    ticketQrCode = ticket.getQrCode();
                    // read ticket.validToHeading
                    ticketValidToHeading = ticket.getValidToHeading();
                }


                // read (ticketValidToHeading) + (" ")
                validToStringTicketValidToHeading = (ticketValidToHeading) + (" ");


                // read ((validToStringTicketValidToHeading) + (ticketValidTo))
                validToStringTicketValidTo = ((validToStringTicketValidToHeading) + (ticketValidTo));
        }
        // Example: heading H and date D become the text "H D". With a null ticket, string
        // concatenation turns both null parts into the word null, giving "null null".
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo and the QR code go through the same helper, each into its own image view.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.imageViewIcon, ticketLogo);
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView5, ticketQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, ticketProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductOwner, ticketProductOwner);
            // Receives the combined heading and date line built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidTo, validToStringTicketValidTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
