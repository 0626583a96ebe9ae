/*
 * Binds a jokercard ticket list item to a ListItemTicket and a share listener. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads the ticket once and writes text, image, foreground, clickability and
 * visibility into the views. A tap on the share row comes back through _internalCallbackOnClick,
 * which reads the current ticket and listener at that moment and forwards the barcode. mDirtyFlags
 * is the state that setters, invalidation and binding share, and it is only read or changed while
 * holding the instance lock.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Implements the callback Listener so that the single OnClickListener built in the constructor can
 * hand share-row clicks back to this object.
 */
public class ListItemTicketJokercardBindingImpl extends ListItemTicketJokercardBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two views listed here have ids but no bound
        // expressions, so mapBindings puts them into slots 10 and 11 by id instead of by binding
        // tag.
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
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ListItemTicketJokercardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the view slot array. Slots 0 to 9 are bound views found by tag,
        // and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTicketJokercardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange never has anything to handle. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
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
        // The tags that mapBindings used to find the bound views are cleared once each view is
        // held in a field.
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
        mCallback51 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x4. Because 0x4 &
        // 0x6 is nonzero, the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 2 alone is enough because every block in
                // executeBindings tests against 0x6, which includes bit 2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1, to which executeBindings never
            // reacts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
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
            // Bit 0x1 is outside the 0x6 mask, so changing only the listener rewrites no view. The
            // share callback reads mOnClickListener at the moment of the click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x2 is inside 0x6, so any new ticket, including null, makes executeBindings
            // rewrite every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during binding
        // therefore sets fresh bits for the next pass, and its change is not lost.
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

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ticket every read keeps its default: texts and bitmap stay null and
                // both booleans stay false. The result is the expired label, a hidden
                // validity-state view and a clickable share row.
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
                // The barcode is read only when the ticket has a jokercard ticket. Otherwise
                // textViewQrCodeNumber gets null text.
                if (ticketJokercardTicket != null) {
                    // read ticket.jokercardTicket.barcode
                    ticketJokercardTicketBarcode = ticketJokercardTicket.getBarcode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Outside the validity period, visibility 0 (View.VISIBLE) shows the
                // validity-state label and the card gets a nonzero foreground color. Inside it, 8
                // (View.GONE) hides the label and color 0 gives a fully transparent foreground.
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
            // The third argument sets clickability. The share row stops responding while the
            // ticket is outside its validity period, although the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayoutShare, mCallback51, !ticketIsOutsideOfValidityPeriod);
            this.mboundView1.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(ticketIsOutsideOfValidityPeriodViewGONEViewVISIBLE));
            // The QR bitmap goes through HelperModule.styleTrackingImage instead of being set
            // directly, so that helper decides how the image view shows it.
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



        // sourceId is not checked because this binding creates only one callback.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        ticketJavaLangObjectNull = (ticket) != (null);
        // Share is forwarded only when the listener, the ticket and its jokercard ticket are all
        // non-null; if any is missing the click does nothing. The barcode passed on can still be
        // null.
        if (onClickListenerJavaLangObjectNull && ticketJavaLangObjectNull) {


            // This is read again at click time, so the shared barcode belongs to the ticket set
            // now, even if executeBindings has not run since setTicket.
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
