/*
 * Binds one ticket item to a row layout: a single ticket variable supplies a QR bitmap, a QR text,
 * a title, a subtitle, a validity period and up to five label texts. Setting the ticket or calling
 * invalidateAll raises bits in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads each value from the ticket once and pushes it
 * into the views. Labels are read by index only when the label list is long enough, so shorter
 * lists leave the remaining label views with null text. When the ticket has no bitmap, the QR
 * container is made invisible but keeps its space.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;

public class ListItemTicketDelphiStuhleckBindingImpl extends ListItemTicketDelphiStuhleckBinding  {

    /**
     * Both lookup tables are null: this layout includes no other binding layouts and registers no
     * views to be located by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ListItemTicketDelphiStuhleckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the inflated root into an array of 12 view slots, indices 0 to 11, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTicketDelphiStuhleckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is tracked, which is also why
        // onFieldChange always returns false. The casts are positional, so each index must line up
        // with the parameter order of the parent constructor.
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
        // Clears the tags that were used to locate the views while mapping them.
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
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with bit 0x2. executeBindings treats this bit like a
        // ticket change because both fall inside mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including the all-ones value mDirtyFlags holds before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the ticket, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 marks the ticket as changed. The views are not touched here; only a rebind
            // is requested, and it runs later in executeBindings.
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
        // Copies and clears the flags together under the lock, so a ticket set while this pass
        // runs raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket Ticket = mTicket;
        java.lang.String ticketQrCode = null;
        android.graphics.Bitmap drawableTicket = null;
        java.util.List<java.lang.String> ticketLabels = null;
        java.lang.String ticketSubtitle = null;
        String label0 = null;
        String label4 = null;
        java.lang.String ticketValidityPeriod = null;
        java.lang.String TicketTitle = null;
        int labels_size = 0;
        java.lang.String label2 = null;
        java.lang.String label3 = null;
        java.lang.String label1 = null;
        com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket TicketTicket = null;
        boolean drawableTicketNull = false;
        int boxVisible = 0;
        boolean labels_size2 = false;
        boolean labels_size1 = false;
        boolean labels_size0 = false;
        boolean labels_size4 = false;
        boolean labels_size3 = false;

        // Mask 0x3 covers both a new ticket (0x1) and invalidateAll (0x2); either one causes every
        // property to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket every value keeps its default, so the views get null texts
                // and no labels, and the QR box becomes invisible.
                if (Ticket != null) {
                    // read Ticket.validityPeriod
                    ticketValidityPeriod = Ticket.getValidityPeriod();
                    // read Ticket.Ticket
                    TicketTicket = Ticket.getTicket();
                    // read Ticket.title
                    TicketTitle = Ticket.getTitle();
                    // read Ticket.subtitle
                    ticketSubtitle = Ticket.getSubtitle();
                    // read Ticket.labels
                    ticketLabels = Ticket.getLabels();
                    // read Ticket.qrCode
                    drawableTicket = Ticket.getQrCode();
                }
            // The QR text comes from the nested ticket object, separately from the bitmap, so
            // either one can be null without the other.
            if (TicketTicket != null) {
                // read Ticket.Ticket.qrCode
                ticketQrCode = TicketTicket.getQrCode();
            }
            // read Ticket.labels.size()
            if (ticketLabels != null) {
                // A null list leaves the size at 0, which makes every label check below false.
                labels_size = ticketLabels.size();
            }
            // read Ticket.qrCode == null
            drawableTicketNull = (drawableTicket) == (null);
            // Each branch records its outcome as a bit in the local copy: 0x20 for a missing
            // bitmap and 0x10 for a present one.
            if((dirtyFlags & 0x3L) != 0) {
                if(drawableTicketNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Ticket.labels.size() > 4
                labels_size4 = (labels_size) > (4);
            // read Ticket.labels.size() > 2
            labels_size2 = (labels_size) > (2);
            // read Ticket.labels.size() > 0
            labels_size0 = (labels_size) > (0);
            // read Ticket.labels.size() > 3
            labels_size3 = (labels_size) > (3);
            // read Ticket.labels.size() > 1
            labels_size1 = (labels_size) > (1);
            // Bits 0x8, 0x80, 0x200, 0x800 and 0x2000 mean the list holds more than 4, 2, 0, 3 and
            // 1 entries respectively; the opposite bits record the short case.
            if((dirtyFlags & 0x3L) != 0) {
                if(labels_size4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labels_size2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labels_size0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labels_size3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labels_size1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read Ticket.qrCode == null ? View.INVISIBLE : View.VISIBLE
                boxVisible = ((drawableTicketNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Each label is fetched only when its bit says the list has an entry at that index. For
        // example, with three labels the size is 3, so bits 0x200, 0x2000 and 0x80 are set and
        // labels 0 to 2 are read. Bits 0x800 and 0x8 stay clear, so labels 3 and 4 are skipped.
        if (((dirtyFlags & 0x80L) != 0)) {
            if (ticketLabels != null) {
                // read Ticket.labels.get(2)
                label2 = getFromList(ticketLabels, 2);
            }
        }
        if (((dirtyFlags & 0x8L) != 0)) {
            if (ticketLabels != null) {
                // read Ticket.labels.get(4)
                label4 = getFromList(ticketLabels, 4);
            }
        }
        if (((dirtyFlags & 0x200L) != 0)) {
            if (ticketLabels != null) {
                // read Ticket.labels.get(0)
                label0 = getFromList(ticketLabels, 0);
            }
        }
        if (((dirtyFlags & 0x800L) != 0)) {
            if (ticketLabels != null) {
                // read Ticket.labels.get(3)
                label3 = getFromList(ticketLabels, 3);
            }
        }
        if (((dirtyFlags & 0x2000L) != 0)) {
            if (ticketLabels != null) {
                // read Ticket.labels.get(1)
                label1 = getFromList(ticketLabels, 1);
            }
        }
        // Applies the size rules once more and sets every label whose index is past the end of the
        // list to null. setText below then clears the matching view, so a row reused for a ticket
        // with fewer labels shows no leftover text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (!labels_size4) {
                    label4 = null;
                }
                if (!labels_size2) {
                    label2 = null;
                }
                if (!labels_size0) {
                    label0 = null;
                }
                if (!labels_size3) {
                    label3 = null;
                }
                if (!labels_size1) {
                    label1 = null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when mask 0x3 matched. The bitmap is passed to the helper
            // together with the image view and may be null.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingImage(this.imageViewQrCode, drawableTicket);
            // INVISIBLE rather than GONE keeps the box's space in the layout when the ticket has
            // no bitmap.
            this.mboundView9.setVisibility(boxVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel0, label0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel1, label1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel2, label2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel3, label3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel4, label4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQrCode, ticketQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, ticketSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, TicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidityPeriod, ticketValidityPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
