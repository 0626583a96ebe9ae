/*
 * Binds a card-style ticket item. A ticket variable fills in the name, category, birth date, card
 * PIN, registration form number, QR number, validity period and QR image, and a listener variable
 * receives share clicks. When the ticket is outside its validity period, executeBindings shows a
 * validity-state text, lays a color overlay over the card and makes the share row unclickable.
 * Share clicks go through a callback object to _internalCallbackOnClick, which reads the current
 * ticket and listener at click time and forwards the ticket's QR code.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemTicketDigicardBindingImpl extends ListItemTicketDigicardBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are located by id rather than by binding tags and get slots 12 and 13. They
     * receive no bound values, so the constructor leaves their tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewShare, 12);
        sViewsWithIds.put(R.id.textViewLabel, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ListItemTicketDigicardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: indices 0 to 11 for the tagged views, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemTicketDigicardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and match the parameter order of
        // ListItemTicketDigicardBinding's constructor. That order places slot 13 in textViewLabel
        // and slot 12 in textViewShare.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewBirthDate.setTag(null);
        this.textViewCardPin.setTag(null);
        this.textViewCategory.setTag(null);
        this.textViewName.setTag(null);
        this.textViewQrCodeNumber.setTag(null);
        this.textViewRegistrationFormNumber.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        this.textViewValidityState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // The share callback already exists at this point, before the first rebind is scheduled,
        // because executeBindings installs it on the share row. Source id 1 is the only id this
        // binding creates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind; bits 0x1 and 0x2 belong to the listener and the
                // ticket.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell that the variable does not belong here.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.digicardwallet.OnClickListener) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.digicardwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.digicardwallet.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask that executeBindings checks, so a new listener
            // alone redraws nothing. It still takes effect, because the click callback reads
            // mOnClickListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.fenbevio.iskilibrary.digicardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new ticket causes every displayed value to be
            // read again on the next pass.
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags under the lock, so a change made during this pass raises
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.digicardwallet.OnClickListener OnClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.digicardwallet.ListItemTicket Ticket = mTicket;
        java.lang.String ticketValidityPeriod = null;
        java.lang.String digicardTicketCardPin = null;
        com.fenbevio.iskilibrary.digicardwallet.DigicardTicket digicardTicket = null;
        android.graphics.Bitmap drawableTicket = null;
        java.lang.String digicardTicketRegistrationFormNumber = null;
        int colorOverlayAlpha300 = 0;
        int viewVISIBLEViewGONE = 0;
        boolean ticketOutsideOfValidityPeriod = false;
        java.lang.String ticketName = null;
        boolean textViewNotYetValidFromDigicardTicketGetResourcesGe = false;
        java.lang.String digicardTicketQrcode = null;
        java.lang.String ticketCategory = null;
        java.lang.String ticketBirthDate = null;
        boolean ticketOutsideOfValidityPeriod_1 = false;
        java.lang.String textViewValidityStateAndroidStringExpired = null;

        // Runs on a new ticket or on invalidateAll. With a null ticket every value keeps its
        // default: no texts, no overlay, a clickable share row and a hidden validity-state text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Ticket != null) {
                    // read Ticket.validityPeriod
                    ticketValidityPeriod = Ticket.getValidityPeriod();
                    // read Ticket.cardPin
                    digicardTicketCardPin = Ticket.getCardPin();
                    // read Ticket.digicardTicket
                    digicardTicket = Ticket.getDigicardTicket();
                    // read Ticket.qrCode
                    drawableTicket = Ticket.getQrCode();
                    // read Ticket.registrationFormNumber
                    digicardTicketRegistrationFormNumber = Ticket.getRegistrationFormNumber();
                    // read Ticket.isOutsideOfValidityPeriod()
                    ticketOutsideOfValidityPeriod = Ticket.isOutsideOfValidityPeriod();
                    // read Ticket.name
                    ticketName = Ticket.getName();
                    // read Ticket.isNotYetValid()
                    textViewNotYetValidFromDigicardTicketGetResourcesGe = Ticket.isNotYetValid();
                    // read Ticket.category
                    ticketCategory = Ticket.getCategory();
                    // read Ticket.birthDate
                    ticketBirthDate = Ticket.getBirthDate();
                }
            // read !Ticket.isOutsideOfValidityPeriod()
            ticketOutsideOfValidityPeriod_1 = !ticketOutsideOfValidityPeriod;
            // The inverted validity flag computed above serves as both the overlay switch and the
            // share row's clickable state.
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketOutsideOfValidityPeriod) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textViewNotYetValidFromDigicardTicketGetResourcesGe) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The QR number comes from the nested card object, while the image comes from the
            // ticket's own bitmap; either may be null independently.
            if (digicardTicket != null) {
                // read Ticket.digicardTicket.qrcode
                digicardTicketQrcode = digicardTicket.getQrcode();
            }
            // overlay color when the ticket is outside of its validity period, transparent otherwise
            colorOverlayAlpha300 = ((ticketOutsideOfValidityPeriod_1) ? (0x0) : (0xc0ffffff));
            // read Ticket.isOutsideOfValidityPeriod() ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((ticketOutsideOfValidityPeriod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Chooses the notYetValid string when the ticket is not yet valid and the expired string
        // otherwise. The text is resolved on every pass but is visible only for out-of-period
        // tickets. For example, outside = true and notYetValid = false gives the expired text, a
        // VISIBLE state view, the overlay and an unclickable share row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Ticket.isNotYetValid() ? @string/notYetValid : @string/expired
                textViewValidityStateAndroidStringExpired = ((textViewNotYetValidFromDigicardTicketGetResourcesGe) ? (textViewValidityState.getResources().getString(R.string.notYetValid)) : (textViewValidityState.getResources().getString(R.string.expired)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // The callback is always installed, and its clickable argument is the inverted
                // validity value. As a result, the share row of an out-of-period ticket stops
                // reacting to taps while an in-period one still does.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayoutShare, mCallback24, ticketOutsideOfValidityPeriod_1);
                // A zero color gives a transparent foreground, so the card looks unchanged for
                // tickets within their period.
                this.mboundView1.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(colorOverlayAlpha300));
                com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.mboundView7, drawableTicket);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBirthDate, ticketBirthDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardPin, digicardTicketCardPin);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategory, ticketCategory);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQrCodeNumber, digicardTicketQrcode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegistrationFormNumber, digicardTicketRegistrationFormNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityState, textViewValidityStateAndroidStringExpired);
                // GONE removes the state text from the layout entirely for tickets within their
                // period.
                this.textViewValidityState.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Ticket
        com.fenbevio.iskilibrary.digicardwallet.ListItemTicket Ticket = mTicket;
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;
        // OnClickListener
        com.fenbevio.iskilibrary.digicardwallet.OnClickListener OnClickListener = mOnClickListener;
        // Ticket.digicardTicket
        com.fenbevio.iskilibrary.digicardwallet.DigicardTicket digicardTicket = null;
        // Ticket != null
        boolean TicketJavaLangObjectNull = false;



        // Nothing is forwarded unless the ticket, the listener and the nested card object are all
        // non-null. sourceId is not consulted, since this binding creates only one callback.
        OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
        TicketJavaLangObjectNull = (Ticket) != (null);
        if (TicketJavaLangObjectNull) {

            if (OnClickListenerJavaLangObjectNull) {


                    // read Ticket.digicardTicket
                    digicardTicket = Ticket.getDigicardTicket();
                // The QR code string itself may still be null and is passed to the listener
                // unchanged, together with the clicked view.
                if (digicardTicket != null) {
                    // read Ticket.digicardTicket.qrcode
                    OnClickListener.onClickShare(callbackArg_0, digicardTicket.getQrcode());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
