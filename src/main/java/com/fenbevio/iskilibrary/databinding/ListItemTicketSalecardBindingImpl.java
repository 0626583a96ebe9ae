/*
 * Binds one wallet ticket list item. It looks up the item's views once, writes a ListItemTicket's
 * fields into them, and passes taps on the two share areas to an OnClickListener. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock, reads the ticket and its SalecardTicket, and writes
 * text, visibility, QR images and click state. Clicks return through _internalCallbackOnClick,
 * which reads mTicket and mOnClickListener at tap time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Implements the callback Listener so that the two click wrappers built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ListItemTicketSalecardBindingImpl extends ListItemTicketSalecardBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * This item has no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id and placed at slots 17 to 21 of the bindings array,
        // after the slots 0 to 16 that the constructor also reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewShareGmt, 17);
        sViewsWithIds.put(R.id.textViewTicketIdLabelGmt, 18);
        sViewsWithIds.put(R.id.textViewShare, 19);
        sViewsWithIds.put(R.id.textViewLabel, 20);
        sViewsWithIds.put(R.id.textViewCardNumberLabel, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Root of the item, at slot 0. mboundView1 is the card that receives the validity tint as its
     * foreground.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Both mboundView14 and mboundView7 receive the same QR bitmap, one in each of the two
     * layouts.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Wrapper with source id 1, attached to linearLayoutShareGmt. mCallback3 has id 2 and is
     * attached to linearLayoutShare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills an array of 22 slots, which the private
     * constructor then casts into fields.
     */
    public ListItemTicketSalecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot. The order of the arguments is the order of
     * the fields in the base class, not the slot order.
     */
    private ListItemTicketSalecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Each captured view's tag is cleared after lookup, so getTag is left free on these views.
        this.linearLayoutGuestMobilityTicket.setTag(null);
        this.linearLayoutSalecard.setTag(null);
        this.linearLayoutShare.setTag(null);
        this.linearLayoutShareGmt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewAccommodation.setTag(null);
        this.textViewBirthDateGmt.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewNameCategory.setTag(null);
        this.textViewNameGmt.setTag(null);
        this.textViewTicketIdGmt.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        this.textViewValidityPeriodGmt.setTag(null);
        this.textViewValidityState.setTag(null);
        // Marks the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind, so every view is written before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The mask 0x5 in executeBindings includes it, so all
                // views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.salecardwallet.ListItemTicket) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.salecardwallet.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false, so a caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. executeBindings rereads the whole ticket whenever this bit or 0x4 is set.
     */
    public void setTicket(@Nullable com.fenbevio.iskilibrary.salecardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests on its own. Changing the listener rewrites
     * no views, because the click callbacks read mOnClickListener at tap time.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.salecardwallet.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given zero observed fields, so no field change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketCategoryName = null;
        java.lang.String ticketAccommodation = null;
        int ticketSalecardVisibility = 0;
        int ticketValidityStateForegroundColor = 0;
        java.lang.String ticketState = null;
        int guestMobilityTicketVisibility = 0;
        int ticketValidityStateVisibility = 0;
        java.lang.String ticketBirthDate = null;
        java.lang.String ticketOwnerFullName = null;
        android.graphics.Bitmap ticketQRCode = null;
        boolean abfrageTicket = false;
        boolean ticketShareClickable = false;
        java.lang.String ticketValidityPeriodGmt = null;
        java.lang.String ticketId = null;
        long salecardTicketId = 0;
        java.lang.String ticketValidityPeriod = null;
        com.fenbevio.iskilibrary.salecardwallet.SalecardTicket salecardTicket = null;
        boolean ticketOutsideValidityPeriod = false;
        // Local copies keep one pass consistent even if a setter replaces mTicket or
        // mOnClickListener while it runs.
        com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
        com.fenbevio.iskilibrary.salecardwallet.OnClickListener onClickListener = mOnClickListener;
        java.lang.String ownerFirstName = null;
        int ticketType = 0;
        java.lang.String ticketName = null;
        java.lang.String ticketNumber = null;
        boolean ticketNotYetValid = false;
        java.lang.String ownerLastName = null;

        // 0x5 covers a new ticket (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket, every value keeps its default. Type 0 shows the salecard
                // layout, the texts are null, the share areas stay clickable, and the state text
                // resolves to R.string.expired but stays GONE.
                if (ticket != null) {
                    // read ticket.type
                    ticketType = ticket.getType();
                    // read ticket.nameCategory
                    ticketName = ticket.getNameCategory();
                    // read ticket.cardNumber
                    ticketNumber = ticket.getCardNumber();
                    // read ticket.qrCode
                    ticketQRCode = ticket.getQrCode();
                    // read ticket.outsideValidityPeriod
                    ticketOutsideValidityPeriod = ticket.isOutsideOfValidityPeriod();
                    // read ticket.validityPeriodShort
                    ticketValidityPeriodGmt = ticket.getValidityPeriodShort();
                    // read ticket.birthDate
                    ticketBirthDate = ticket.getBirthDate();
                    // read ticket.validityPeriod
                    ticketValidityPeriod = ticket.getValidityPeriod();
                    // read ticket.notYetValid
                    ticketNotYetValid = ticket.isNotYetValid();
                    // read ticket.salecardTicket
                    salecardTicket = ticket.getSalecardTicket();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(ticketOutsideValidityPeriod) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Worked example: outsideValidityPeriod true gives foreground 0xc0ffffff, which is
                // white at alpha 0xc0 (192 of 255). It also shows the state text and makes both
                // share areas unclickable. false gives a transparent foreground, a GONE state text
                // and clickable share areas.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(ticketNotYetValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ticket.type == 0
                abfrageTicket = (ticketType) == (0);


                // read !ticket.outsideValidityPeriod
                ticketShareClickable = !ticketOutsideValidityPeriod;
                // read ticket.outsideValidityPeriod ? translucent white : Color.TRANSPARENT
                ticketValidityStateForegroundColor = (ticketOutsideValidityPeriod) ? (0xc0ffffff) : (android.graphics.Color.TRANSPARENT);
                // read ticket.notYetValid ? R.string.notYetValid : R.string.expired
                ticketState = this.textViewValidityState.getResources().getString((ticketNotYetValid) ? (R.string.notYetValid) : (R.string.expired));
                // read ticket.outsideValidityPeriod ? View.VISIBLE : View.GONE
                ticketValidityStateVisibility = (ticketOutsideValidityPeriod) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // Type 0 shows linearLayoutSalecard and hides linearLayoutGuestMobilityTicket. Any
                // other type, for example 2, does the reverse.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(abfrageTicket) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read ticket.type == 0 ? View.GONE : View.VISIBLE
                guestMobilityTicketVisibility = (abfrageTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read ticket.type == 0 ? View.VISIBLE : View.GONE
                ticketSalecardVisibility = (abfrageTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // If the ticket has no SalecardTicket, both names stay null and salecardTicketId
                // stays 0.
                if (salecardTicket != null) {
                    // read salecardTicket.firstName
                    ownerFirstName = salecardTicket.getFirstName();
                    // read salecardTicket.accommodation
                    ticketAccommodation = salecardTicket.getAccommodation();
                    // read salecardTicket.lastName
                    ownerLastName = salecardTicket.getLastName();
                    // read salecardTicket.ticketId
                    salecardTicketId = salecardTicket.getTicketId();
                }

                // Java string concatenation turns null names into the text "null null". With no
                // SalecardTicket, ticketId becomes "0".
                ticketOwnerFullName = ownerFirstName + " " + ownerLastName;
                // read (salecardTicket.ticketId)
                ticketId = java.lang.String.valueOf(salecardTicketId);
        }
        // All view writes use the same 0x5 mask as the reads above, so every view is refreshed
        // together from a single ticket snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            this.linearLayoutGuestMobilityTicket.setVisibility(guestMobilityTicketVisibility);
            this.linearLayoutSalecard.setVisibility(ticketSalecardVisibility);
            // setOnClick attaches the listener and sets clickability from ticketShareClickable, so
            // an out-of-period ticket ignores taps on both share areas.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayoutShare, mCallback3, ticketShareClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayoutShareGmt, mCallback2, ticketShareClickable);
            // The color becomes a drawable laid over the whole card. With Color.TRANSPARENT the
            // card looks untinted.
            this.mboundView1.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(ticketValidityStateForegroundColor));
            // Both layouts get the same QR bitmap, so whichever layout is visible shows it.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView14, ticketQRCode);
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView7, ticketQRCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccommodation, ticketAccommodation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBirthDateGmt, ticketBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, ticketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNameCategory, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNameGmt, ticketOwnerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicketIdGmt, ticketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriodGmt, ticketValidityPeriodGmt);
            // The state text is always written, even when the visibility set below hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityState, ticketState);
            this.textViewValidityState.setVisibility(ticketValidityStateVisibility);
        }
    }
    /**
     * Each case checks the listener, then the ticket, then its SalecardTicket. If any of them is
     * null, the tap is dropped with no call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback3 on linearLayoutShare.
            case 2: {
                // localize variables for thread safety
                // ticket
                com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                com.fenbevio.iskilibrary.salecardwallet.OnClickListener onClickListener = mOnClickListener;
                // ticket.SC != null
                boolean ticketSCJavaLangObjectNull = false;
                // ticket.SC
                com.fenbevio.iskilibrary.salecardwallet.SalecardTicket ticketSC = null;
                // ticket.SC.cardNumber
                int ticketSCCardNumber = 0;
                // ticket != null
                boolean ticketJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    ticketJavaLangObjectNull = (ticket) != (null);
                    if (ticketJavaLangObjectNull) {


                        ticketSC = ticket.getSalecardTicket();

                        ticketSCJavaLangObjectNull = (ticketSC) != (null);
                        if (ticketSCJavaLangObjectNull) {


                            ticketSCCardNumber = ticketSC.getCardNumber();


                            // This button passes the card number to the int overload of onClickShare.
                            onClickListener.onClickShare(callbackArg_0, ticketSCCardNumber);
                        }
                    }
                }
                break;
            }
            // Source id 1 comes from mCallback2 on linearLayoutShareGmt.
            case 1: {
                // localize variables for thread safety
                // ticket
                com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // ticket.SC
                com.fenbevio.iskilibrary.salecardwallet.SalecardTicket ticketSC = null;
                // onClickListener
                com.fenbevio.iskilibrary.salecardwallet.OnClickListener onClickListener = mOnClickListener;
                // ticket != null
                boolean ticketJavaLangObjectNull = false;
                // ticket.SC.ticketId
                long ticketSCTicketId = 0;
                // ticket.SC != null
                boolean ticketSCJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    ticketJavaLangObjectNull = (ticket) != (null);
                    if (ticketJavaLangObjectNull) {


                        ticketSC = ticket.getSalecardTicket();

                        ticketSCJavaLangObjectNull = (ticketSC) != (null);
                        if (ticketSCJavaLangObjectNull) {


                            ticketSCTicketId = ticketSC.getTicketId();


                            // Passes the long ticket id, so this call resolves to the long
                            // overload of onClickShare.
                            onClickListener.onClickShare(callbackArg_0, ticketSCTicketId);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
