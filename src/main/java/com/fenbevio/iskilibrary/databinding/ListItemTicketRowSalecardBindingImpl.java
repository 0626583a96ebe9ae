/*
 * Binds one ticket row card to three variables: a row click listener, a ListItemTicket and an
 * ObservableInt that sets the visibility of the delete buttons. Each setter ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes a copy of
 * those bits, clears them and updates only the views whose inputs changed. Ticket type 0 shows the
 * salecard layout and hides the guest mobility one; any other type does the reverse. Both delete
 * image views send clicks through _internalCallbackOnClick to the row listener, together with the
 * current ticket.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemTicketRowSalecardBindingImpl extends ListItemTicketRowSalecardBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so only the view-id map below is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone fill slots 9 to 12 of the 13-slot bindings array; bound views
        // fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIconGmt, 9);
        sViewsWithIds.put(R.id.textViewLabelGmt, 10);
        sViewsWithIds.put(R.id.imageViewIcon, 11);
        sViewsWithIds.put(R.id.textViewLabel, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // click callbacks for the delete buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ListItemTicketRowSalecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemTicketRowSalecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable variable,
        // deleteButtonVisibility, registered at local id 0. The array slots must line up with the
        // order of the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.linearLayoutGuestMobilityTicket.setTag(null);
        this.linearLayoutSalecard.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewName.setTag(null);
        this.textViewNameGmt.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        this.textViewValidityPeriodGmt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Sets flag 3 so that the first executeBindings attaches the click listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is assigned, yet executeBindings also tests 0xc and 0x9, which both
                // contain 0x8. For example, 0x8 & 0xc gives 0x8, so the ticket branch and the
                // visibility branch also run.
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
        // Returns false for an id this layout does not declare. A variable of the wrong type makes
        // the cast throw.
        boolean variableSet = true;
        if (BR.onClickListenerRow == variableId) {
            setOnClickListenerRow((com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.salecardwallet.ListItemTicket) variable);
        }
        else if (BR.deleteButtonVisibility == variableId) {
            setDeleteButtonVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow OnClickListenerRow) {
        // The listener is read only when a click happens, so no branch in executeBindings tests
        // bit 0x2.
        this.mOnClickListenerRow = OnClickListenerRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListenerRow);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.fenbevio.iskilibrary.salecardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    public void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility) {
        // Moves the change listener at local id 0 from the previous observable to the new one, or
        // drops it when the new one is null.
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
        // Only local field 0, the delete-visibility ObservableInt, is registered, so other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteButtonVisibility(androidx.databinding.ObservableInt DeleteButtonVisibility, int fieldId) {
        // An ObservableInt set() notifies with BR._all, which marks flag 0 for the next rebind.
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;
        java.lang.String ticketValidityPeriod = null;
        java.lang.String ticketNameCategory = null;
        java.lang.String ticketValidityPeriodShort = null;
        java.lang.String ticketSalecardTicketFullName = null;
        com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
        androidx.databinding.ObservableInt deleteButtonVisibility = mDeleteButtonVisibility;
        boolean ticketTypeEqualsTICKET = false;
        int ticketTypeEqualsTICKETViewVISIBLEViewGONE = 0;
        int ticketTypeEqualsTICKETViewGONEViewVISIBLE = 0;
        int deleteButtonVisibilityGet = 0;

        // 0xc covers a ticket change (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                int ticketType = 0;
                com.fenbevio.iskilibrary.salecardwallet.SalecardTicket ticketSalecardTicket = null;
                java.lang.String ticketSalecardTicketFirstName = null;
                java.lang.String ticketSalecardTicketLastName = null;

                // A null ticket leaves every string null and the type 0, so the salecard layout
                // shows with null texts.
                if (ticket != null) {
                    // read ticket.validityPeriod
                    ticketValidityPeriod = ticket.getValidityPeriod();
                    // read ticket.type
                    ticketType = ticket.getType();
                    // read ticket.nameCategory
                    ticketNameCategory = ticket.getNameCategory();
                    // read ticket.validityPeriodShort
                    ticketValidityPeriodShort = ticket.getValidityPeriodShort();
                    // read ticket.salecardTicket
                    ticketSalecardTicket = ticket.getSalecardTicket();
                }
                // read ticket.type == 0
                ticketTypeEqualsTICKET = (ticketType) == (0);

            // These extra bits go only into the local copy, not into mDirtyFlags, and record which
            // branch of the type test was taken.
            if ((dirtyFlags & 0xcL) != 0) {
                if(ticketTypeEqualsTICKET) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                if (ticketSalecardTicket != null) {
                    // read ticket.salecardTicket.firstName
                    ticketSalecardTicketFirstName = ticketSalecardTicket.getFirstName();
                    // read ticket.salecardTicket.lastName
                    ticketSalecardTicketLastName = ticketSalecardTicket.getLastName();
                }

                // read ticket.type == 0 ? View.VISIBLE : View.GONE
                ticketTypeEqualsTICKETViewVISIBLEViewGONE = ((ticketTypeEqualsTICKET) ? View.VISIBLE : View.GONE);
                // read ticket.type == 0 ? View.GONE : View.VISIBLE
                ticketTypeEqualsTICKETViewGONEViewVISIBLE = ((ticketTypeEqualsTICKET) ? View.GONE : View.VISIBLE);
                // Java concatenation writes a null part as "null". For example, first name "Ana"
                // with a null last name gives "Ana null", and a null salecardTicket gives "null
                // null".
                ticketSalecardTicketFullName = ticketSalecardTicketFirstName + " " + ticketSalecardTicketLastName;
        }
        // 0x9 covers a visibility change (0x1) or a full invalidation (0x8). A null observable
        // leaves 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (deleteButtonVisibility != null) {
                    // read deleteButtonVisibility.get()
                    deleteButtonVisibilityGet = deleteButtonVisibility.get();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The two layouts always get opposite values, so exactly one of them is visible.
            this.linearLayoutGuestMobilityTicket.setVisibility(ticketTypeEqualsTICKETViewGONEViewVISIBLE);
            this.linearLayoutSalecard.setVisibility(ticketTypeEqualsTICKETViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textViewName, ticketNameCategory);
            TextViewBindingAdapter.setText(this.textViewNameGmt, ticketSalecardTicketFullName);
            TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
            TextViewBindingAdapter.setText(this.textViewValidityPeriodGmt, ticketValidityPeriodShort);
        }
        // The callbacks are final and read the current variables when clicked, so they only need
        // attaching on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView8.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both delete images share one visibility value.
            this.mboundView4.setVisibility(deleteButtonVisibilityGet);
            this.mboundView8.setVisibility(deleteButtonVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView4 and source 2 is mboundView8, and both do the same thing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListenerRow
                com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;
                // onClickListenerRow != null
                boolean onClickListenerRowJavaLangObjectNull = false;
                // ticket
                com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;



                onClickListenerRowJavaLangObjectNull = (onClickListenerRow) != (null);
                if (onClickListenerRowJavaLangObjectNull) {




                    // The ticket is passed as it is and may be null.
                    onClickListenerRow.onClick(ticket);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListenerRow
                com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow onClickListenerRow1 = mOnClickListenerRow;
                // onClickListenerRow != null
                boolean onClickListenerRow1JavaLangObjectNull = false;
                // ticket
                com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket1 = mTicket;



                onClickListenerRow1JavaLangObjectNull = (onClickListenerRow1) != (null);
                if (onClickListenerRow1JavaLangObjectNull) {




                    onClickListenerRow1.onClick(ticket1);
                }
                break;
            }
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
