/*
 * Fills a Delphi ticket row from a ticket. setTicket stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock and writes the
 * title, subtitle, validity period, QR code text, QR bitmap and up to five labels into the views.
 * While reading, it records each decision in extra bits of its local copy of the flags: one bit
 * per outcome of labels.size() > n and one per outcome of the QR null test. Later blocks read a
 * label only when its true bit is set. invalidateAll uses bit 0x2 to force the same refresh with
 * the current ticket.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemTicketDelphiBindingImpl extends ListItemTicketDelphiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every bound view carries a binding tag, and mapBindings fills 12
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ListItemTicketDelphiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTicketDelphiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root FrameLayout, 1 the title, 2 the subtitle, 3 the validity
        // period, 4 to 8 labels 0 to 4, 9 the LinearLayout whose visibility is bound, 10 the QR
        // ImageView and 11 the QR code text. These indices and casts must stay in step with the
        // layout's view order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewQrCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewLabel0.setTag(null);
        this.textViewLabel1.setTag(null);
        this.textViewLabel2.setTag(null);
        this.textViewLabel3.setTag(null);
        this.textViewLabel4.setTag(null);
        this.textViewQrCode.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValidityPeriod.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind writes every view. With no ticket yet, the QR bitmap is
        // null and the LinearLayout is made invisible.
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
        // Only BR.ticket is handled; any other id returns false.
        if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a setTicket that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketTicketQrCode = null;
        android.graphics.Bitmap ticketQrCode = null;
        int ticketLabelsSize = 0;
        java.lang.String ticketValidityPeriod = null;
        com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket ticketTicket = null;
        java.util.List<java.lang.String> ticketLabels = null;
        java.lang.String ticketTitle = null;
        java.lang.String ticketSubtitle = null;
        boolean ticketLabelsSizeGt4 = false;
        boolean ticketLabelsSizeGt2 = false;
        boolean ticketLabelsSizeGt0 = false;
        boolean ticketLabelsSizeGt3 = false;
        boolean ticketLabelsSizeGt1 = false;

        // Everything in this block runs only when the ticket bit or the invalidate bit is set. A
        // null ticket leaves every value null and the label count at 0. A null labels list also
        // leaves the count at 0, so all five label texts end up null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticket != null) {
                    // read ticket.validityPeriod
                    ticketValidityPeriod = ticket.getValidityPeriod();
                    // read ticket.ticket
                    ticketTicket = ticket.getTicket();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.subtitle
                    ticketSubtitle = ticket.getSubtitle();
                    // read ticket.labels
                    ticketLabels = ticket.getLabels();
                    // read ticket.qrCode
                    ticketQrCode = ticket.getQrCode();
                }


                // The QR text comes from the nested ticket object, apart from the bitmap read
                // above; if that object is null, the QR text view is cleared.
                if (ticketTicket != null) {
                    // read ticket.ticket.qrCode
                    ticketTicketQrCode = ticketTicket.getQrCode();
                }


                // The count is read once here, and all five comparisons below use this one value.
                if (ticketLabels != null) {
                    // read ticket.labels.size()
                    ticketLabelsSize = ticketLabels.size();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(ticketQrCode == null) {
                        // read (ticket.qrCode == null)
                        dirtyFlags |= 0x20L;
                }
                else {
                        // read (ticket.qrCode == null)
                        dirtyFlags |= 0x10L;
                }
            }

                // read (ticket.labels.size() > 4)
                ticketLabelsSizeGt4 = (ticketLabelsSize) > 4;
                // read (ticket.labels.size() > 2)
                ticketLabelsSizeGt2 = (ticketLabelsSize) > 2;
                // read (ticket.labels.size() > 0)
                ticketLabelsSizeGt0 = (ticketLabelsSize) > 0;
                // read (ticket.labels.size() > 3)
                ticketLabelsSizeGt3 = (ticketLabelsSize) > 3;
                // read (ticket.labels.size() > 1)
                ticketLabelsSizeGt1 = (ticketLabelsSize) > 1;
                // read ((ticket.qrCode == null) ? 4 : 0)
                int qrCodeInt4Int0 = ((ticketQrCode == null) ? 4 : 0);
            // Each label index n gets one pair of bits: the true bit when size > n, the false bit
            // otherwise. For example, a list of 3 labels makes size > 0, > 1 and > 2 set 0x200,
            // 0x2000 and 0x80, while > 3 and > 4 set 0x400 and 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketLabelsSizeGt4) {
                        // read (ticket.labels.size() > 4)
                        dirtyFlags |= 0x8L;
                }
                else {
                        // read (ticket.labels.size() > 4)
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketLabelsSizeGt2) {
                        // read (ticket.labels.size() > 2)
                        dirtyFlags |= 0x80L;
                }
                else {
                        // read (ticket.labels.size() > 2)
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketLabelsSizeGt0) {
                        // read (ticket.labels.size() > 0)
                        dirtyFlags |= 0x200L;
                }
                else {
                        // read (ticket.labels.size() > 0)
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketLabelsSizeGt3) {
                        // read (ticket.labels.size() > 3)
                        dirtyFlags |= 0x800L;
                }
                else {
                        // read (ticket.labels.size() > 3)
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketLabelsSizeGt1) {
                        // read (ticket.labels.size() > 1)
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // read (ticket.labels.size() > 1)
                        dirtyFlags |= 0x1000L;
                }
            }
                // the size is no longer needed; the variable now holds the visibility of mboundView9
                ticketLabelsSize = qrCodeInt4Int0;
        }

        // Each label text starts null and is filled only when its true bit was set above, so a
        // missing label clears its text view on every rebind.
        java.lang.String ticketLabelsBooleanTicketLabelsSizeGt2BooleanFalseBooleantrueConstantEmpty = null;
        // Label 2 is read only when the list has at least 3 entries, so getFromList is only asked
        // for an index inside the list.
        if (((dirtyFlags & 0x80L) != 0)) {

                if (ticketLabels != null) {
                    // read (ticket.labels.size() > 2) ? {ticket.labels[2]} : null
                    ticketLabelsBooleanTicketLabelsSizeGt2BooleanFalseBooleantrueConstantEmpty = (ticketLabelsSizeGt2) ? getFromList(ticketLabels, 2) : null;
                }
        }
        java.lang.String ticketLabelsBooleanTicketLabelsSizeGt4BooleanFalseBooleantrueConstantEmpty = null;
        // Label 4 needs at least 5 entries. With 7 labels, entries 5 and 6 have no view and are
        // not shown.
        if (((dirtyFlags & 0x8L) != 0)) {

                if (ticketLabels != null) {
                    // read (ticket.labels.size() > 4) ? {ticket.labels[4]} : null
                    ticketLabelsBooleanTicketLabelsSizeGt4BooleanFalseBooleantrueConstantEmpty = (ticketLabelsSizeGt4) ? getFromList(ticketLabels, 4) : null;
                }
        }
        java.lang.String ticketLabelsBooleanTicketLabelsSizeGt0BooleanFalseBooleantrueConstantEmpty = null;
        // Label 0 needs a non-empty list, so an empty list leaves every label text null.
        if (((dirtyFlags & 0x200L) != 0)) {

                if (ticketLabels != null) {
                    // read (ticket.labels.size() > 0) ? {ticket.labels[0]} : null
                    ticketLabelsBooleanTicketLabelsSizeGt0BooleanFalseBooleantrueConstantEmpty = (ticketLabelsSizeGt0) ? getFromList(ticketLabels, 0) : null;
                }
        }
        java.lang.String ticketLabelsBooleanTicketLabelsSizeGt3BooleanFalseBooleantrueConstantEmpty = null;
        // Labels 3 and 1 follow the same rule and need at least 4 and 2 entries respectively.
        if (((dirtyFlags & 0x800L) != 0)) {

                if (ticketLabels != null) {
                    // read (ticket.labels.size() > 3) ? {ticket.labels[3]} : null
                    ticketLabelsBooleanTicketLabelsSizeGt3BooleanFalseBooleantrueConstantEmpty = (ticketLabelsSizeGt3) ? getFromList(ticketLabels, 3) : null;
                }
        }
        java.lang.String ticketLabelsBooleanTicketLabelsSizeGt1BooleanFalseBooleantrueConstantEmpty = null;
        if (((dirtyFlags & 0x2000L) != 0)) {

                if (ticketLabels != null) {
                    // read (ticket.labels.size() > 1) ? {ticket.labels[1]} : null
                    ticketLabelsBooleanTicketLabelsSizeGt1BooleanFalseBooleantrueConstantEmpty = (ticketLabelsSizeGt1) ? getFromList(ticketLabels, 1) : null;
                }
        }
        // Views are written only after every value has been computed, and only for the same two
        // trigger bits that gate the reads.
        if ((dirtyFlags & 0x3L) != 0) {

            // The QR bitmap goes to HelperModule.styleTrackingImage even when it is null; how a
            // null is handled is up to that method.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.imageViewQrCode, ticketQrCode);
            // The value passed is 4 (View.INVISIBLE) when the QR bitmap is null and 0
            // (View.VISIBLE) otherwise, so without a bitmap the LinearLayout keeps its space but
            // is not drawn.
            this.mboundView9.setVisibility(ticketLabelsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel0, ticketLabelsBooleanTicketLabelsSizeGt0BooleanFalseBooleantrueConstantEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel1, ticketLabelsBooleanTicketLabelsSizeGt1BooleanFalseBooleantrueConstantEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel2, ticketLabelsBooleanTicketLabelsSizeGt2BooleanFalseBooleantrueConstantEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel3, ticketLabelsBooleanTicketLabelsSizeGt3BooleanFalseBooleantrueConstantEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel4, ticketLabelsBooleanTicketLabelsSizeGt4BooleanFalseBooleantrueConstantEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQrCode, ticketTicketQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, ticketSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, ticketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
        flag 2 (0x4L): (ticket.labels.size() > 4) false
        flag 3 (0x8L): (ticket.labels.size() > 4) true
        flag 4 (0x10L): (ticket.qrCode == null) false
        flag 5 (0x20L): (ticket.qrCode == null) true
        flag 6 (0x40L): (ticket.labels.size() > 2) false
        flag 7 (0x80L): (ticket.labels.size() > 2) true
        flag 8 (0x100L): (ticket.labels.size() > 0) false
        flag 9 (0x200L): (ticket.labels.size() > 0) true
        flag 10 (0x400L): (ticket.labels.size() > 3) false
        flag 11 (0x800L): (ticket.labels.size() > 3) true
        flag 12 (0x1000L): (ticket.labels.size() > 1) false
        flag 13 (0x2000L): (ticket.labels.size() > 1) true
    flag mapping end*/
}
