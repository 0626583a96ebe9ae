/*
 * Binds a team variant of the jokercard ticket list item to a ListItemTicket and a share listener.
 * Setters record their value and mark mDirtyFlags. executeBindings consumes those marks, reads the
 * ticket's name, issuer, serial number, validity period, QR bitmap and barcode, and applies them
 * to the views. Clicks on the share row return through _internalCallbackOnClick, which looks up
 * the ticket and listener at click time. All reads and writes of mDirtyFlags happen under the
 * instance lock, so setters called from another thread while binding runs are kept for the next
 * pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Acts as the Listener for the one click callback created in the constructor, so share-row taps
 * arrive in _internalCallbackOnClick.
 */
public class ListItemTicketJokercardTeamBindingImpl extends ListItemTicketJokercardTeamBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here. textViewShare and textViewLabel carry ids but have no
        // bound values, so they are mapped by id into slots 10 and 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewShare, 10);
        sViewsWithIds.put(R.id.textViewLabel, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ListItemTicketJokercardTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array holds 12 views. The highest index, 11, is the textViewLabel entry from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTicketJokercardTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 here means no observable fields are watched. The order of slot indexes given
        // to the base class must line up with the base constructor's parameters, or views end up
        // in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Binding tags have done their job once the views are held in fields, so each one is reset
        // to null.
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewIssuer.setTag(null);
        this.textViewName.setTag(null);
        this.textViewQrCodeNumber.setTag(null);
        this.textViewSerialNumber.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        this.textViewValidityState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which is inside the 0x6 mask. The first pass therefore writes every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all other bits. This is harmless because every consumer in
                // executeBindings accepts bit 2 as a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as long as any bit, even the listener-only bit 0x1, has not been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false. Passing an object of the wrong
        // class for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.jokercardwallet.OnClickListener) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.jokercardwallet.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // executeBindings ignores 0x1, so a new listener takes effect on the next click
            // without any view being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // A change of ticket sets 0x2, which triggers the full view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting the flags in one locked step means each set bit is
        // handled by exactly one binding pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketValidityPeriod = null;
        int ticketIsOutsideOfValidityPeriodViewVISIBLEViewGONE = 0;
        com.fenbevio.iskilibrary.jokercardwallet.OnClickListener onClickListener = mOnClickListener;
        java.lang.String ticketValidityState = null;
        java.lang.String ticketName = null;
        java.lang.String ticketSerialNumber = null;
        com.fenbevio.iskilibrary.jokercardwallet.JokercardTicket ticketJokercardTicket = null;
        android.graphics.Bitmap ticketQrCode = null;
        int ticketIsOutsideOfValidityPeriodViewGONEViewVISIBLE = 0;
        java.lang.String ticketIssuer = null;
        boolean ticketIsOutsideOfValidityPeriod = false;
        com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket ticket = mTicket;
        boolean ticketIsNotYetValid = false;
        java.lang.String ticketJokercardTicketBarcode = null;

        // Example: a ticket whose isOutsideOfValidityPeriod is true and whose isNotYetValid is
        // false produces the expired text, visibility 0 and a non-clickable share row.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ticket != null) {
                    // read ticket.validityPeriod
                    ticketValidityPeriod = ticket.getValidityPeriod();
                    // read ticket.serialNumber
                    ticketSerialNumber = ticket.getSerialNumber();
                    // read ticket.issuer
                    ticketIssuer = ticket.getIssuer();
                    // read ticket.qrCode
                    ticketQrCode = ticket.getQrCode();
                    // read ticket.isOutsideOfValidityPeriod
                    ticketIsOutsideOfValidityPeriod = ticket.isOutsideOfValidityPeriod();
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.isNotYetValid
                    ticketIsNotYetValid = ticket.isNotYetValid();
                    // read ticket.jokercardTicket
                    ticketJokercardTicket = ticket.getJokercardTicket();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketIsNotYetValid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read ticket.isNotYetValid ? @string/notYetValid : @string/expired
                ticketValidityState = ((ticketIsNotYetValid) ? (this.textViewValidityState.getResources().getString(R.string.notYetValid)) : (this.textViewValidityState.getResources().getString(R.string.expired)));
                // A ticket without a jokercard ticket leaves the barcode null, so
                // textViewQrCodeNumber is cleared.
                if (ticketJokercardTicket != null) {
                    // read ticket.jokercardTicket.barcode
                    ticketJokercardTicketBarcode = ticketJokercardTicket.getBarcode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // The two ints select opposite states. Value 0 is View.VISIBLE and value 8 is
                // View.GONE for the validity-state label, and the card's foreground color is 0
                // (transparent) only while the ticket is inside its validity period.
                if(ticketIsOutsideOfValidityPeriod) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    ticketIsOutsideOfValidityPeriodViewVISIBLEViewGONE = 0;
                    ticketIsOutsideOfValidityPeriodViewGONEViewVISIBLE = 0xc0ffffff;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    ticketIsOutsideOfValidityPeriodViewVISIBLEViewGONE = 8;
                    ticketIsOutsideOfValidityPeriodViewGONEViewVISIBLE = 0;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is always attached, but the row is clickable only while the ticket is
            // inside its validity period.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayoutShare, mCallback17, !ticketIsOutsideOfValidityPeriod);
            this.mboundView1.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(ticketIsOutsideOfValidityPeriodViewGONEViewVISIBLE));
            // styleTrackingImage receives the ticket's QR bitmap, which is null when there is no
            // ticket.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView6, ticketQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIssuer, ticketIssuer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQrCodeNumber, ticketJokercardTicketBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSerialNumber, ticketSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityState, ticketValidityState);
            this.textViewValidityState.setVisibility(ticketIsOutsideOfValidityPeriodViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ticket
        com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket ticket = mTicket;
        // onClickListener
        com.fenbevio.iskilibrary.jokercardwallet.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // ticket != null
        boolean ticketJavaLangObjectNull = false;
        // ticket.jokercardTicket != null
        boolean ticketJokercardTicketJavaLangObjectNull = false;
        // ticket.jokercardTicket
        com.fenbevio.iskilibrary.jokercardwallet.JokercardTicket ticketJokercardTicket = null;
        // ticket.jokercardTicket.barcode
        java.lang.String ticketJokercardTicketBarcode = null;



        // sourceId goes unused because only one callback with id 1 exists.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        ticketJavaLangObjectNull = (ticket) != (null);
        // A missing listener or a missing ticket turns the tap into a no-op.
        if (onClickListenerJavaLangObjectNull && ticketJavaLangObjectNull) {


            // The ticket is read again here instead of using the last bound value, so the barcode
            // reflects the current mTicket.
            ticketJokercardTicket = ticket.getJokercardTicket();

            ticketJokercardTicketJavaLangObjectNull = (ticketJokercardTicket) != (null);
            if (ticketJokercardTicketJavaLangObjectNull) {


                ticketJokercardTicketBarcode = ticketJokercardTicket.getBarcode();


                onClickListener.onClickShare(callbackArg_0, ticketJokercardTicketBarcode);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): ticket
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): ticket.isOutsideOfValidityPeriod branches
        flags 9-10 (0x200L, 0x400L): ticket.isNotYetValid branches
    flag mapping end*/
}
