/*
 * Binds one fragment layout to three variables: a CustomViewModel, a dispatch OnClickListener and
 * a CustomViewModelListener. It pushes values read from the view model's CustomModel tree into
 * plain views and into about twenty included child bindings. Setters and observer callbacks only
 * set bits in the shared mDirtyFlags mask under the instance lock and ask for a rebind.
 * executeBindings later takes and clears that mask, walks the model null-safely, derives colors,
 * visibilities, gravities and badge buttons, then writes them out and runs each child's pending
 * bindings. The constructor assigns every view field and the click callback before invalidateAll
 * queues the first full pass, and a tap on the submit frame goes through _internalCallbackOnClick
 * to the listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Configuration;
import com.fenbevio.iskilibrary.custom.model.CustomModel;
import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.Navigation;
import com.fenbevio.iskilibrary.custom.model.NotificationBar;
import com.fenbevio.iskilibrary.custom.model.P2pButton;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMask;
import com.fenbevio.iskilibrary.custom.model.SidePanel;
import com.fenbevio.iskilibrary.custom.model.SlideInPanel;
import com.fenbevio.iskilibrary.custom.model.Structure;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

/**
 * Holds the mapped views and fills them from the model. Implementing the callback Listener lets
 * the click wrapper built with this instance call back into _internalCallbackOnClick with its
 * source id.
 */
public class FragmentCustomBindingImpl extends FragmentCustomBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes, for each parent slot, which included layouts sit inside it and which slots of the
     * 85-entry bindings array receive their child bindings. mapBindings reads it in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings-array slots 47 to 84, so mapBindings can place views that
     * it finds by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 85 matches the count passed to mapBindings, so every slot index in these tables
        // and in the constructor lies between 0 and 84.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // Slot 0, which the constructor passes on as a FrameLayout, holds the error and loading
        // includes. Their bindings land in slots 30 and 31, the ones cast to ViewErrorBinding and
        // ViewLoadingBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"view_error", "view_loading"},
            new int[] {30, 31},
            new int[] {com.fenbevio.iskilibrary.R.layout.view_error,
                com.fenbevio.iskilibrary.R.layout.view_loading});
        // Slot 1 is passed on as a FrameLayout, and its image include fills slot 27, which the
        // constructor casts to ImageViewImageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {27},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {28},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image"},
            new int[] {29},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Slot 5 is mboundView5, and its image include becomes slot 32, mboundView51, the
        // background image.
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image"},
            new int[] {32},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Slot 6 is mboundView6. Its two includes fill slot 40, cast to ListItemMultilineBinding
        // like notificationBarBottom in onFieldChange, and slot 41, cast to
        // ListItemScrollCollectionBinding like scrollCollectionBottom.
        sIncludes.setIncludes(6, 
            new String[] {"list_item_multiline", "list_item_scroll_collection"},
            new int[] {40, 41},
            new int[] {com.fenbevio.iskilibrary.R.layout.list_item_multiline,
                com.fenbevio.iskilibrary.R.layout.list_item_scroll_collection});
        // Slots 8 and 9 each wrap one button include, at 33 and 34, which receive structure-map
        // badges 0 and 1.
        sIncludes.setIncludes(8, 
            new String[] {"frame_layout_button"},
            new int[] {33},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sIncludes.setIncludes(9, 
            new String[] {"frame_layout_button"},
            new int[] {34},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        // Slot 12 is the LinearLayout mboundView12. It holds an image include (slot 35,
        // mboundView121) and a label include (slot 36, mboundView122), which executeBindings fills
        // with the submit button's image and label.
        sIncludes.setIncludes(12, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {35, 36},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slots 13 and 14 hold the images of the navigation-options and add-intermediate-stop
        // buttons, at slots 37 and 38.
        sIncludes.setIncludes(13, 
            new String[] {"image_view_image"},
            new int[] {37},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(14, 
            new String[] {"image_view_image"},
            new int[] {38},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Slot 15's list_item_text include becomes slot 39, the ListItemTextBinding handed to the
        // superclass and registered through setContainedBinding(listItemText).
        sIncludes.setIncludes(15, 
            new String[] {"list_item_text"},
            new int[] {39},
            new int[] {com.fenbevio.iskilibrary.R.layout.list_item_text});
        // Slot 17 is the clickable frame mboundView17. Its image include at slot 42 shows the P2P
        // submit button's image.
        sIncludes.setIncludes(17, 
            new String[] {"image_view_image"},
            new int[] {42},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Slots 20 and 21 each wrap one button include, at 43 and 44, into which executeBindings
        // places navigation badges 0 and 1.
        sIncludes.setIncludes(20, 
            new String[] {"frame_layout_button"},
            new int[] {43},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sIncludes.setIncludes(21, 
            new String[] {"frame_layout_button"},
            new int[] {44},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sIncludes.setIncludes(24, 
            new String[] {"image_view_image"},
            new int[] {45},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(25, 
            new String[] {"image_view_image"},
            new int[] {46},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // From here on, each entry ties an id to a slot that the superclass constructor receives
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 47);
        sViewsWithIds.put(R.id.drawerLayout, 48);
        sViewsWithIds.put(R.id.linearLayoutHeader, 49);
        sViewsWithIds.put(R.id.toolBarTop, 50);
        sViewsWithIds.put(R.id.searchView, 51);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 52);
        sViewsWithIds.put(R.id.frameLayoutMap, 53);
        sViewsWithIds.put(R.id.map, 54);
        sViewsWithIds.put(R.id.recyclerViewSubHeadersTop, 55);
        sViewsWithIds.put(R.id.searchViewSkimapSearch, 56);
        sViewsWithIds.put(R.id.recyclerViewSkimapSearch, 57);
        sViewsWithIds.put(R.id.textViewAudioguideHint, 58);
        sViewsWithIds.put(R.id.frameLayoutCameraPreview, 59);
        sViewsWithIds.put(R.id.inclinometerView, 60);
        sViewsWithIds.put(R.id.recyclerViewP2p, 61);
        sViewsWithIds.put(R.id.textViewNavigationOptionsCounter, 62);
        sViewsWithIds.put(R.id.webView, 63);
        sViewsWithIds.put(R.id.linearLayoutAudioguide, 64);
        sViewsWithIds.put(R.id.textViewTitle, 65);
        sViewsWithIds.put(R.id.textViewSubtitle, 66);
        sViewsWithIds.put(R.id.imageViewPlayPause, 67);
        sViewsWithIds.put(R.id.toolBarBottom, 68);
        sViewsWithIds.put(R.id.coordinatorLayoutSlideInPanelBottom, 69);
        sViewsWithIds.put(R.id.linearLayoutSlideInPanelBottom, 70);
        sViewsWithIds.put(R.id.linearLayoutMapFavorite, 71);
        sViewsWithIds.put(R.id.imageViewMapFavorite, 72);
        sViewsWithIds.put(R.id.frameLayoutSlideInPanelBottomExpandCollapse, 73);
        sViewsWithIds.put(R.id.frameLayoutSlideInPanelBottomDash, 74);
        sViewsWithIds.put(R.id.frameLayoutSlideInPanelBottomArrow, 75);
        sViewsWithIds.put(R.id.searchViewSlideInPanelBottom, 76);
        sViewsWithIds.put(R.id.imageViewAccessKey, 77);
        sViewsWithIds.put(R.id.imageViewMoveableButtonView, 78);
        sViewsWithIds.put(R.id.frameLayoutLock, 79);
        sViewsWithIds.put(R.id.frameLayoutPopOver, 80);
        sViewsWithIds.put(R.id.floatingActionButtonPopOver, 81);
        sViewsWithIds.put(R.id.floatingActionButtonTrackingLogs, 82);
        sViewsWithIds.put(R.id.floatingActionButtonTimeLogs, 83);
        sViewsWithIds.put(R.id.fragment_container_view, 84);
    }
    /**
     * Root of the included submit image and label. The constructor only clears its tag, and
     * executeBindings writes nothing to it directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Included image showing the P2P search mask's submit button image. A full pass gives it a
     * default size of 28 by 28.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView121;
    /**
     * Included label showing the search mask's submit button label, with a default size of 16 set
     * on a full pass.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView122;
    /**
     * Image of the search mask's navigation-options button, with a default size of 28 by 28.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView13;
    /**
     * Image of the search mask's add-intermediate-stop button, with a default size of 28 by 28.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView14;
    /**
     * Shown only when the configuration's P2P submit button has an image; otherwise it is set to
     * GONE.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Clickable frame that gets mCallback1 on a full pass. A tap forwards the P2P submit button's
     * dispatch data to the click listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Image inside mboundView17 showing the P2P submit button's image, with a default size of 48
     * by 48.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView171;
    /**
     * Frame for the first navigation badge. Its gravity comes from that badge's position, or is 0
     * when there are no navigation badges.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    /**
     * Button include inside mboundView20 showing navigation badge 0, or null when the list is
     * empty or missing.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView201;
    /**
     * Frame for the second navigation badge. Its gravity is 0 unless the navigation has at least
     * two badges.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    /**
     * Button include inside mboundView21 showing navigation badge 1, or null when fewer than two
     * badges exist.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView211;
    /**
     * Its visibility follows the view model's contentViewVisibility value, so it is shown when
     * there is no view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Container of mboundView51; the binding itself writes no values to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Background image: the structure's own image background when present, otherwise the
     * configuration's.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    /**
     * Container of the notification bar and scroll-collection includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Frame for the first structure-map badge. Its gravity comes from that badge's position, or is
     * 0 without badges.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Button include inside mboundView8 showing structure-map badge 0, or null when there is none.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView81;
    /**
     * Frame for the second structure-map badge. Its gravity is 0 unless there are at least two
     * badges.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Button include inside mboundView9 showing structure-map badge 1, or null when fewer than two
     * exist.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView91;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root once and fills an 85-slot array, using sIncludes and
     * sViewsWithIds to decide where each view or child binding goes. It then hands that array to
     * the private constructor.
     */
    public FragmentCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into typed fields, clears binding tags, links child bindings and
     * creates the click callback.
     */
    private FragmentCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable field ids, matching cases 0 to 12 in
        // onFieldChange. The argument order and the casts must match the superclass constructor
        // exactly, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 13
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[69]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[48]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[81]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[83]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[82]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[77]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[46]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[78]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[27]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[29]
            , (android.widget.ImageView) bindings[67]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[45]
            , (com.fenbevio.iskilibrary.custom.view.InclinometerView) bindings[60]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[70]
            , (com.fenbevio.iskilibrary.databinding.ListItemTextBinding) bindings[39]
            , (com.fenbevio.iskilibrary.custom.view.MapViewCustom) bindings[54]
            , (com.fenbevio.iskilibrary.databinding.ListItemMultilineBinding) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBinding) bindings[41]
            , (androidx.appcompat.widget.SearchView) bindings[51]
            , (androidx.appcompat.widget.SearchView) bindings[56]
            , (androidx.appcompat.widget.SearchView) bindings[76]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[28]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.Toolbar) bindings[47]
            , (com.fenbevio.iskilibrary.databinding.ViewErrorBinding) bindings[30]
            , (com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) bindings[31]
            , (android.webkit.WebView) bindings[63]
            );
        // Clears the marker tag the layout put on this view to locate it, now that the view is
        // held in a field.
        this.frameLayoutImageScreenTitle.setTag(null);
        this.frameLayoutItemLeft.setTag(null);
        this.frameLayoutNavigationBarItemLeft.setTag(null);
        this.frameLayoutNavigationBarItemLeftLabel.setTag(null);
        this.frameLayoutNavigationBarItemRight.setTag(null);
        this.frameLayoutP2pAddWaypoint.setTag(null);
        this.frameLayoutP2pNavigationOptions.setTag(null);
        this.frameLayoutP2pSubmit.setTag(null);
        this.frameLayoutRoot.setTag(null);
        this.frameLayoutSlideInPanelBottom.setTag(null);
        this.frameLayoutTextItem.setTag(null);
        // Makes this binding the parent of the included binding, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.imageViewItemLeft);
        setContainedBinding(this.imageViewNavigationBarItemLeft);
        setContainedBinding(this.imageViewNavigationBarItemRight);
        setContainedBinding(this.imageViewScreenTitle);
        this.linearLayoutP2p.setTag(null);
        setContainedBinding(this.listItemText);
        // Views and includes that take values but have no superclass field are kept in the private
        // mboundView fields instead.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[35];
        setContainedBinding(this.mboundView121);
        this.mboundView122 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[36];
        setContainedBinding(this.mboundView122);
        this.mboundView13 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[37];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[38];
        setContainedBinding(this.mboundView14);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView171 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[42];
        setContainedBinding(this.mboundView171);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView201 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[43];
        setContainedBinding(this.mboundView201);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView211 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[44];
        setContainedBinding(this.mboundView211);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[32];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[33];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[34];
        setContainedBinding(this.mboundView91);
        setContainedBinding(this.notificationBarBottom);
        this.recyclerView.setTag(null);
        this.recyclerViewNavigationDrawerLeft.setTag(null);
        this.recyclerViewNavigationDrawerRight.setTag(null);
        this.recyclerViewPopOver.setTag(null);
        this.recyclerViewSlideInPanelBottom.setTag(null);
        setContainedBinding(this.scrollCollectionBottom);
        setContainedBinding(this.textViewNavigationBarItemLeft);
        setContainedBinding(this.viewError);
        setContainedBinding(this.viewLoading);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass only after every field, including mCallback1, is assigned,
        // because that pass attaches mCallback1 to mboundView17.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x10000. Every mask that executeBindings tests
     * (0x14242, 0x14000, 0x12000, 0x18000, 0x14040, 0x10000 and the others) contains that bit, so
     * this one bit forces a full pass. Each child binding is invalidated as well before the rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in: a full pass covers any finer bits that
                // were pending, so they need not survive.
                mDirtyFlags = 0x10000L;
        }
        imageViewNavigationBarItemLeft.invalidateAll();
        textViewNavigationBarItemLeft.invalidateAll();
        imageViewNavigationBarItemRight.invalidateAll();
        viewError.invalidateAll();
        viewLoading.invalidateAll();
        mboundView51.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView121.invalidateAll();
        mboundView122.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        listItemText.invalidateAll();
        notificationBarBottom.invalidateAll();
        scrollCollectionBottom.invalidateAll();
        mboundView171.invalidateAll();
        mboundView201.invalidateAll();
        mboundView211.invalidateAll();
        imageViewScreenTitle.invalidateAll();
        imageViewItemLeft.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has any dirty bit or any child has pending bindings. It
     * returns at the first hit, so the children after that one are not asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags happens under the lock; the child queries run outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageViewNavigationBarItemLeft.hasPendingBindings()) {
            return true;
        }
        if (textViewNavigationBarItemLeft.hasPendingBindings()) {
            return true;
        }
        if (imageViewNavigationBarItemRight.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView122.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (listItemText.hasPendingBindings()) {
            return true;
        }
        if (notificationBarBottom.hasPendingBindings()) {
            return true;
        }
        if (scrollCollectionBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView201.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (imageViewScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter. It returns false for any other id, so callers
     * can tell the variable is not part of this layout. A value of the wrong type fails the cast
     * with ClassCastException, while null is passed through and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.customViewModel == variableId) {
            setCustomViewModel((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x2000. Only the 0x12000 block reads that bit; it
     * re-attaches the listener to the four badge includes, the notification bar and the scroll
     * collection. The submit click path reads the field at tap time, so it sees a new listener
     * even before the rebind runs.
     */
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own property. requestRebind then schedules
        // executeBindings instead of running it now, so several setters called in a row share one
        // pass.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which is part of every model-derived mask. The next pass therefore re-reads
     * the whole CustomModel tree and moves the three visibility registrations to the new view
     * model's ObservableInt fields, or drops them when the view model is null.
     */
    @Override
    public void setCustomViewModel(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel CustomViewModel) {
        this.mCustomViewModel = CustomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.customViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000. Only the 0x18000 block reads it, so a new listener reaches just the
     * notification bar and the scroll collection.
     */
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to every included binding, so the children observe with the
     * lifecycle this binding was given.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewNavigationBarItemLeft.setLifecycleOwner(lifecycleOwner);
        textViewNavigationBarItemLeft.setLifecycleOwner(lifecycleOwner);
        imageViewNavigationBarItemRight.setLifecycleOwner(lifecycleOwner);
        viewError.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView122.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        listItemText.setLifecycleOwner(lifecycleOwner);
        notificationBarBottom.setLifecycleOwner(lifecycleOwner);
        scrollCollectionBottom.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView201.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        imageViewScreenTitle.setLifecycleOwner(lifecycleOwner);
        imageViewItemLeft.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot the object was registered
     * under, and each handler sets bit 1 << localFieldId; for example, slot 9 sets 0x200 and slot
     * 12 sets 0x1000. A true return asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewNavigationBarItemLeft((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 1 :
                return onChangeCustomViewModelErrorViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewLoading((com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewError((com.fenbevio.iskilibrary.databinding.ViewErrorBinding) object, fieldId);
            case 4 :
                return onChangeImageViewScreenTitle((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 5 :
                return onChangeTextViewNavigationBarItemLeft((com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) object, fieldId);
            case 6 :
                return onChangeCustomViewModelContentViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeScrollCollectionBottom((com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBinding) object, fieldId);
            case 8 :
                return onChangeNotificationBarBottom((com.fenbevio.iskilibrary.databinding.ListItemMultilineBinding) object, fieldId);
            case 9 :
                return onChangeCustomViewModelLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeListItemText((com.fenbevio.iskilibrary.databinding.ListItemTextBinding) object, fieldId);
            case 11 :
                return onChangeImageViewNavigationBarItemRight((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 12 :
                return onChangeImageViewItemLeft((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all). Bit 0x1 is in none of the masks that
     * executeBindings tests, so the pass it leads to only re-runs the child bindings.
     */
    private boolean onChangeImageViewNavigationBarItemLeft(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewNavigationBarItemLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all, so each value change sets 0x2. That bit lies inside
     * masks 0x14242 and 0x14002, so the next pass re-registers the field and hands it to
     * viewError.
     */
    private boolean onChangeCustomViewModelErrorViewVisibility(androidx.databinding.ObservableInt CustomViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings, so only the child re-run in that pass
     * follows.
     */
    private boolean onChangeViewLoading(com.fenbevio.iskilibrary.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewError(com.fenbevio.iskilibrary.databinding.ViewErrorBinding ViewError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewScreenTitle(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewNavigationBarItemLeft(com.fenbevio.iskilibrary.databinding.TextViewLabelBinding TextViewNavigationBarItemLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies inside 0x14242 and 0x14040, so the next pass reads the new value and applies
     * it to mboundView4.
     */
    private boolean onChangeCustomViewModelContentViewVisibility(androidx.databinding.ObservableInt CustomViewModelContentViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollCollectionBottom(com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBinding ScrollCollectionBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in no mask of executeBindings, so only the child re-run in that pass
     * follows.
     */
    private boolean onChangeNotificationBarBottom(com.fenbevio.iskilibrary.databinding.ListItemMultilineBinding NotificationBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies inside 0x14242 and 0x14200, so the next pass re-registers the loading field
     * and hands it to viewLoading.
     */
    private boolean onChangeCustomViewModelLoadingViewVisibility(androidx.databinding.ObservableInt CustomViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemText(com.fenbevio.iskilibrary.databinding.ListItemTextBinding ListItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewNavigationBarItemRight(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewNavigationBarItemRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewItemLeft(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in four phases: take the dirty bits, derive values from the model
     * tree, pick badge and image values through extra per-pass bits, then write the views and run
     * the child bindings. Each derived value is written only under the same mask that computes it,
     * so a default 0 or null is never written in place of a value this pass skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so a setter running during the pass cannot swap
        // objects halfway through.
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        CustomViewModel customViewModel = mCustomViewModel;
        CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        // Every derived value starts at 0, null or false and keeps that value whenever a link in
        // the chain below the view model is null. For example, a null navigation leaves both badge
        // counts at 0 and sets the notification bar to GONE.
        int contentViewVisibilityValue = 0;
        Configuration customModelConfiguration = null;
        Image structureImageBackground = null;
        boolean hasStructureImageBackground = false;
        List<Button> structureMapBadges = null;
        List<Button> navigationBadges = null;
        int structureListBackgroundColor = 0;
        Image p2pSubmitButtonImage = null;
        int p2pSearchMaskBackgroundColor = 0;
        ItemScrollCollection navigationScrollCollectionBottom = null;
        NotificationBar navigationNotificationBarBottom = null;
        int buttonSubmitBackgroundColor = 0;
        Image buttonSubmitImage = null;
        Label buttonSubmitLabel = null;
        Image buttonNavigationOptionsImage = null;
        Image buttonAddIntermediateStopImage = null;
        boolean structureMapBadgesMoreThanOne = false;
        boolean structureMapBadgesNotEmpty = false;
        int p2pSubmitButtonImageVisibility = 0;
        int notificationBarBottomVisibility = 0;
        boolean navigationBadgesMoreThanOne = false;
        boolean navigationBadgesNotEmpty = false;
        int slideInPanelBottomListBackgroundColor = 0;
        boolean hasSlideInPanelBottomListBackgroundColor = false;
        int sidePanelLeftListBackgroundColor = 0;
        int sidePanelRightListBackgroundColor = 0;

        // The outer gate is the union of the three visibility bits (0x2, 0x40, 0x200), the
        // view-model bit 0x4000 and the full-pass bit 0x10000.
        if ((dirtyFlags & 0x14242L) != 0) {
            if ((dirtyFlags & 0x14002L) != 0) {
                ObservableInt customViewModelErrorViewVisibility = null;
                if (customViewModel != null) {
                    customViewModelErrorViewVisibility = customViewModel.errorViewVisibility;
                }
                // Moves the observer for slot 1 to the current ObservableInt. With a null view
                // model it passes null, so a replaced view model stops driving this view.
                updateRegistration(1, customViewModelErrorViewVisibility);
                // The ObservableInt object itself, possibly null, is handed to the error include
                // rather than its int value.
                viewError.setVisibility(customViewModelErrorViewVisibility);
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                ObservableInt customViewModelContentViewVisibility = null;
                if (customViewModel != null) {
                    customViewModelContentViewVisibility = customViewModel.contentViewVisibility;
                }
                // Slot 6 is re-pointed the same way, so content visibility follows whichever view
                // model is current.
                updateRegistration(6, customViewModelContentViewVisibility);
                if (customViewModelContentViewVisibility != null) {
                    // With no view model or no field, the value stays 0, which equals
                    // View.VISIBLE.
                    contentViewVisibilityValue = customViewModelContentViewVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                ObservableInt customViewModelLoadingViewVisibility = null;
                if (customViewModel != null) {
                    customViewModelLoadingViewVisibility = customViewModel.loadingViewVisibility;
                }
                // Slot 9 tracks the loading field, and the loading include likewise receives the
                // ObservableInt object.
                updateRegistration(9, customViewModelLoadingViewVisibility);
                viewLoading.setVisibility(customViewModelLoadingViewVisibility);
            }
            // The model tree is walked only for a new view model or a full pass; a change to one
            // visibility int alone skips this block.
            if ((dirtyFlags & 0x14000L) != 0) {
                CustomModel customModel = null;
                if (customViewModel != null) {
                    customModel = customViewModel.getCustomModel();
                }
                Structure customModelStructure = null;
                if (customModel != null) {
                    customModelStructure = customModel.getStructure();
                    customModelConfiguration = customModel.getConfiguration();
                }
                Map structureMap = null;
                // Written fully qualified because the model class named List would otherwise clash
                // with java.util.List imported above.
                com.fenbevio.iskilibrary.custom.model.List structureList = null;
                if (customModelStructure != null) {
                    structureMap = customModelStructure.getMap();
                    structureList = customModelStructure.getList();
                    structureImageBackground = customModelStructure.getImageBackground();
                }
                Button p2pSubmitButton = null;
                P2pSearchMask p2pSearchMask = null;
                SlideInPanel slideInPanelBottom = null;
                Navigation navigation = null;
                if (customModelConfiguration != null) {
                    p2pSubmitButton = customModelConfiguration.getP2pSubmitButton();
                    p2pSearchMask = customModelConfiguration.getP2pSearchMask();
                    slideInPanelBottom = customModelConfiguration.getSlideInPanelBottom();
                    navigation = customModelConfiguration.getNavigation();
                }
                if (structureMap != null) {
                    structureMapBadges = structureMap.getBadges();
                }
                if (structureList != null) {
                    structureListBackgroundColor = structureList.getBackgroundColor();
                }
                // The bit set here lives only in this local copy of the flags. 0x2000000 later
                // triggers reading the configuration's background image, which is needed only when
                // the structure has none.
                hasStructureImageBackground = structureImageBackground != null;
                if((dirtyFlags & 0x14000L) != 0) {
                    if(hasStructureImageBackground) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if (p2pSubmitButton != null) {
                    p2pSubmitButtonImage = p2pSubmitButton.getImage();
                }
                P2pButton buttonSubmit = null;
                P2pButton buttonNavigationOptions = null;
                P2pButton buttonAddIntermediateStop = null;
                if (p2pSearchMask != null) {
                    p2pSearchMaskBackgroundColor = p2pSearchMask.getBackgroundColor();
                    buttonSubmit = p2pSearchMask.getButtonSubmit();
                    buttonNavigationOptions = p2pSearchMask.getButtonNavigationOptions();
                    buttonAddIntermediateStop = p2pSearchMask.getButtonAddIntermediateStop();
                }
                Structure slideInPanelBottomStructure = null;
                if (slideInPanelBottom != null) {
                    slideInPanelBottomStructure = slideInPanelBottom.getStructure();
                }
                SidePanel sidePanelLeft = null;
                SidePanel sidePanelRight = null;
                if (navigation != null) {
                    navigationScrollCollectionBottom = navigation.getScrollCollectionBottom();
                    sidePanelLeft = navigation.getSidePanelLeft();
                    navigationBadges = navigation.getBadges();
                    navigationNotificationBarBottom = navigation.getNotificationBarBottom();
                    sidePanelRight = navigation.getSidePanelRight();
                }
                // A null badge list counts as size 0, so both badge flags below become false.
                int structureMapBadgesSize = 0;
                if (structureMapBadges != null) {
                    structureMapBadgesSize = structureMapBadges.size();
                }
                boolean p2pSubmitButtonImageIsNull = p2pSubmitButtonImage == null;
                // A missing notification bar leads to GONE below, and setItem receives null.
                boolean notificationBarBottomIsNull = navigationNotificationBarBottom == null;
                if((dirtyFlags & 0x14000L) != 0) {
                    dirtyFlags |= p2pSubmitButtonImageIsNull ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    dirtyFlags |= notificationBarBottomIsNull ? 0x100000000L : 0x80000000L;
                }
                if (buttonSubmit != null) {
                    buttonSubmitBackgroundColor = buttonSubmit.getBackgroundColor();
                    buttonSubmitImage = buttonSubmit.getImage();
                    buttonSubmitLabel = buttonSubmit.getLabel();
                }
                if (buttonNavigationOptions != null) {
                    buttonNavigationOptionsImage = buttonNavigationOptions.getImage();
                }
                if (buttonAddIntermediateStop != null) {
                    buttonAddIntermediateStopImage = buttonAddIntermediateStop.getImage();
                }
                com.fenbevio.iskilibrary.custom.model.List slideInPanelBottomList = null;
                if (slideInPanelBottomStructure != null) {
                    slideInPanelBottomList = slideInPanelBottomStructure.getList();
                }
                Structure sidePanelLeftStructure = null;
                if (sidePanelLeft != null) {
                    sidePanelLeftStructure = sidePanelLeft.getStructure();
                }
                int navigationBadgesSize = 0;
                if (navigationBadges != null) {
                    navigationBadgesSize = navigationBadges.size();
                }
                Structure sidePanelRightStructure = null;
                if (sidePanelRight != null) {
                    sidePanelRightStructure = sidePanelRight.getStructure();
                }
                // Example: two structure-map badges give size 2, so both flags are true. One badge
                // sets notEmpty only, and a null list sets neither.
                structureMapBadgesMoreThanOne = structureMapBadgesSize > 1;
                structureMapBadgesNotEmpty = structureMapBadgesSize > 0;
                // The submit image frame is GONE when the submit button or its image is missing,
                // and VISIBLE otherwise.
                p2pSubmitButtonImageVisibility = p2pSubmitButtonImageIsNull ? View.GONE : View.VISIBLE;
                notificationBarBottomVisibility = notificationBarBottomIsNull ? View.GONE : View.VISIBLE;
                navigationBadgesMoreThanOne = navigationBadgesSize > 1;
                navigationBadgesNotEmpty = navigationBadgesSize > 0;
                if((dirtyFlags & 0x14000L) != 0) {
                    // Adds the bits that gate reading badge 1 and its position below. The else
                    // branch's bits overlap neither gate, so getFromList with index 1 is never
                    // called unless at least two badges exist.
                    if(structureMapBadgesMoreThanOne) {
                            dirtyFlags |= 0x1001000000L;
                    }
                    else {
                            dirtyFlags |= 0x800800000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    // The same scheme for badge 0: 0x40000100000 opens the gate at the later read,
                    // while the else branch's bits leave it shut for an empty or null list.
                    if(structureMapBadgesNotEmpty) {
                            dirtyFlags |= 0x40000100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000080000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    // The navigation counterpart: 0x4400000000 enables reading navigation badge 1
                    // and its position, and the else bits enable nothing.
                    if(navigationBadgesMoreThanOne) {
                            dirtyFlags |= 0x4400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    // 0x10040000000 enables reading navigation badge 0 and its position only when
                    // the navigation has at least one badge.
                    if(navigationBadgesNotEmpty) {
                            dirtyFlags |= 0x10040000000L;
                    }
                    else {
                            dirtyFlags |= 0x8020000000L;
                    }
                }
                if (slideInPanelBottomList != null) {
                    slideInPanelBottomListBackgroundColor = slideInPanelBottomList.getBackgroundColor();
                }
                com.fenbevio.iskilibrary.custom.model.List sidePanelLeftList = null;
                if (sidePanelLeftStructure != null) {
                    sidePanelLeftList = sidePanelLeftStructure.getList();
                }
                com.fenbevio.iskilibrary.custom.model.List sidePanelRightList = null;
                if (sidePanelRightStructure != null) {
                    sidePanelRightList = sidePanelRightStructure.getList();
                }
                // A color of 0, which is fully transparent, counts as unset and leads to the
                // window-background fallback below.
                hasSlideInPanelBottomListBackgroundColor = slideInPanelBottomListBackgroundColor != 0;
                if((dirtyFlags & 0x14000L) != 0) {
                    dirtyFlags |= hasSlideInPanelBottomListBackgroundColor ? 0x440000L : 0x220000L;
                }
                // Missing side panels, structures or lists leave these colors at 0, which becomes
                // a transparent background.
                if (sidePanelLeftList != null) {
                    sidePanelLeftListBackgroundColor = sidePanelLeftList.getBackgroundColor();
                }
                if (sidePanelRightList != null) {
                    sidePanelRightListBackgroundColor = sidePanelRightList.getBackgroundColor();
                }
            }
        }
        // Listener work runs on its own bit 0x8000 or on a full pass; model work runs on 0x4000 or
        // on a full pass.
        long customViewModelListenerDirty = dirtyFlags & 0x18000L;
        long customViewModelDirty = dirtyFlags & 0x14000L;

        // without a slide-in panel list color both views fall back to the window background
        int recyclerViewSlideInPanelBottomBackgroundColor = 0;
        // Colors are resolved from each view's resources only on passes that rebuild the model
        // values.
        int frameLayoutSlideInPanelBottomTintColor = 0;
        if (customViewModelDirty != 0) {
            recyclerViewSlideInPanelBottomBackgroundColor = hasSlideInPanelBottomListBackgroundColor
                    ? slideInPanelBottomListBackgroundColor
                    : getColorFromResource(recyclerViewSlideInPanelBottom, R.color.windowBackground);
            frameLayoutSlideInPanelBottomTintColor = hasSlideInPanelBottomListBackgroundColor
                    ? slideInPanelBottomListBackgroundColor
                    : getColorFromResource(frameLayoutSlideInPanelBottom, R.color.windowBackground);
        }

        Button navigationBadge1 = null;
        int navigationBadge1Position = 0;
        // Example: with three navigation badges the moreThanOne bits are set, the item at index 1
        // is fetched, and its position becomes the gravity of mboundView21.
        if ((dirtyFlags & 0x4400000000L) != 0) {
            if (navigationBadges != null) {
                navigationBadge1 = getFromList(navigationBadges, 1);
            }
            // The position is read only when the badge itself is non-null; otherwise the gravity
            // stays 0.
            if ((dirtyFlags & 0x4000000000L) != 0 && navigationBadge1 != null) {
                navigationBadge1Position = navigationBadge1.getPosition();
            }
        }
        Button structureMapBadge1 = null;
        int structureMapBadge1Position = 0;
        // Entered only when the structure map has at least two badges, through the bits set from
        // structureMapBadgesMoreThanOne.
        if ((dirtyFlags & 0x1001000000L) != 0) {
            if (structureMapBadges != null) {
                structureMapBadge1 = getFromList(structureMapBadges, 1);
            }
            if ((dirtyFlags & 0x1000000L) != 0 && structureMapBadge1 != null) {
                structureMapBadge1Position = structureMapBadge1.getPosition();
            }
        }
        Image configurationImageBackground = null;
        // The configuration's background is fetched only when the structure has no image
        // background of its own.
        if ((dirtyFlags & 0x2000000L) != 0 && customModelConfiguration != null) {
            configurationImageBackground = customModelConfiguration.getImageBackground();
        }
        Button structureMapBadge0 = null;
        int structureMapBadge0Position = 0;
        // Entered only when the structure map has at least one badge.
        if ((dirtyFlags & 0x40000100000L) != 0) {
            if (structureMapBadges != null) {
                structureMapBadge0 = getFromList(structureMapBadges, 0);
            }
            if ((dirtyFlags & 0x100000L) != 0 && structureMapBadge0 != null) {
                structureMapBadge0Position = structureMapBadge0.getPosition();
            }
        }
        Button navigationBadge0 = null;
        int navigationBadge0Position = 0;
        // Entered only when the navigation has at least one badge.
        if ((dirtyFlags & 0x10040000000L) != 0) {
            if (navigationBadges != null) {
                navigationBadge0 = getFromList(navigationBadges, 0);
            }
            if ((dirtyFlags & 0x40000000L) != 0 && navigationBadge0 != null) {
                navigationBadge0Position = navigationBadge0.getPosition();
            }
        }

        Button navigationBadge1Button = null;
        int navigationBadge1Gravity = 0;
        Button navigationBadge0Button = null;
        int navigationBadge0Gravity = 0;
        Button structureMapBadge0Button = null;
        int structureMapBadge0Gravity = 0;
        Button structureMapBadge1Button = null;
        int structureMapBadge1Gravity = 0;
        Image backgroundImage = null;
        // Final badge choice. Example: with one navigation badge, badge 1's button is null and its
        // gravity 0, while badge 0 gets the item and its position.
        if (customViewModelDirty != 0) {
            navigationBadge1Button = navigationBadgesMoreThanOne ? navigationBadge1 : null;
            navigationBadge1Gravity = navigationBadgesMoreThanOne ? navigationBadge1Position : 0;
            navigationBadge0Button = navigationBadgesNotEmpty ? navigationBadge0 : null;
            navigationBadge0Gravity = navigationBadgesNotEmpty ? navigationBadge0Position : 0;
            structureMapBadge0Gravity = structureMapBadgesNotEmpty ? structureMapBadge0Position : 0;
            structureMapBadge0Button = structureMapBadgesNotEmpty ? structureMapBadge0 : null;
            structureMapBadge1Button = structureMapBadgesMoreThanOne ? structureMapBadge1 : null;
            structureMapBadge1Gravity = structureMapBadgesMoreThanOne ? structureMapBadge1Position : 0;
            // The structure's image background wins over the configuration's. When both are null,
            // the background include receives null.
            backgroundImage = hasStructureImageBackground ? structureImageBackground : configurationImageBackground;
        }

        if (customViewModelDirty != 0) {
            // Colors become ColorDrawables, so a 0 color gives a transparent background.
            ViewBindingAdapter.setBackground(frameLayoutP2pSubmit, Converters.convertColorToDrawable(buttonSubmitBackgroundColor));
            ViewBindingAdapter.setBackground(linearLayoutP2p, Converters.convertColorToDrawable(p2pSearchMaskBackgroundColor));
            mboundView121.setImage(buttonSubmitImage);
            mboundView122.setLabel(buttonSubmitLabel);
            mboundView13.setImage(buttonNavigationOptionsImage);
            mboundView14.setImage(buttonAddIntermediateStopImage);
            mboundView16.setVisibility(p2pSubmitButtonImageVisibility);
            mboundView171.setImage(p2pSubmitButtonImage);
            // Each badge frame's gravity is the badge's own position value, applied through
            // HelperModule.
            HelperModule.setGravity(mboundView20, navigationBadge0Gravity);
            mboundView201.setButton(navigationBadge0Button);
            HelperModule.setGravity(mboundView21, navigationBadge1Gravity);
            mboundView211.setButton(navigationBadge1Button);
            // Receives the image chosen just above: the structure's background image or the
            // configuration's.
            mboundView51.setImage(backgroundImage);
            HelperModule.setGravity(mboundView8, structureMapBadge0Gravity);
            mboundView81.setButton(structureMapBadge0Button);
            HelperModule.setGravity(mboundView9, structureMapBadge1Gravity);
            mboundView91.setButton(structureMapBadge1Button);
            // Receives the navigation's notification bar, or null when there is none.
            notificationBarBottom.setItem(navigationNotificationBarBottom);
            // Hides the whole notification-bar include when the navigation defines none.
            notificationBarBottom.getRoot().setVisibility(notificationBarBottomVisibility);
            ViewBindingAdapter.setBackground(recyclerView, Converters.convertColorToDrawable(structureListBackgroundColor));
            ViewBindingAdapter.setBackground(recyclerViewNavigationDrawerLeft, Converters.convertColorToDrawable(sidePanelLeftListBackgroundColor));
            ViewBindingAdapter.setBackground(recyclerViewNavigationDrawerRight, Converters.convertColorToDrawable(sidePanelRightListBackgroundColor));
            // The pop-over list reuses the main structure list's color.
            ViewBindingAdapter.setBackground(recyclerViewPopOver, Converters.convertColorToDrawable(structureListBackgroundColor));
            ViewBindingAdapter.setBackground(recyclerViewSlideInPanelBottom, Converters.convertColorToDrawable(recyclerViewSlideInPanelBottomBackgroundColor));
            scrollCollectionBottom.setItem(navigationScrollCollectionBottom);
            // Background tint lists exist only from API 21, so on older builds the slide-in frame
            // gets no tint.
            if (getBuildSdkInt() >= 21) {
                frameLayoutSlideInPanelBottom.setBackgroundTintList(Converters.convertColorToColorStateList(frameLayoutSlideInPanelBottomTintColor));
            }
        }
        // Constant setup that runs only on a full pass: the default sizes for the included images
        // and the label, plus the submit click callback. The numbers are passed unchanged to the
        // child bindings.
        if ((dirtyFlags & 0x10000L) != 0) {
            mboundView121.setDefaultWidth(28);
            mboundView121.setDefaultHeight(28);
            mboundView122.setDefaultSize(16);
            mboundView13.setDefaultWidth(28);
            mboundView13.setDefaultHeight(28);
            mboundView14.setDefaultWidth(28);
            mboundView14.setDefaultHeight(28);
            // mCallback1 carries source id 1 and calls _internalCallbackOnClick when the frame is
            // tapped.
            mboundView17.setOnClickListener(mCallback1);
            HelperModule.setSelector(mboundView17, false);
            mboundView171.setDefaultWidth(48);
            mboundView171.setDefaultHeight(48);
            mboundView51.setDefaultWidth(-1);
            mboundView51.setDefaultHeight(-1);
        }
        // Re-attached when the listener changes or on a full pass; a null listener is passed
        // through unchanged.
        if ((dirtyFlags & 0x12000L) != 0) {
            mboundView201.setOnClickListener(onClickListener);
            mboundView211.setOnClickListener(onClickListener);
            mboundView81.setOnClickListener(onClickListener);
            mboundView91.setOnClickListener(onClickListener);
            notificationBarBottom.setOnClickListener(onClickListener);
            scrollCollectionBottom.setOnClickListener(onClickListener);
        }
        // Written when content visibility, the view model or everything changed. The default of 0
        // shows the view.
        if ((dirtyFlags & 0x14040L) != 0) {
            mboundView4.setVisibility(contentViewVisibilityValue);
        }
        // Only the notification bar and scroll collection get the view-model listener; null is
        // passed through.
        if (customViewModelListenerDirty != 0) {
            notificationBarBottom.setCustomViewModelListener(customViewModelListener);
            scrollCollectionBottom.setCustomViewModelListener(customViewModelListener);
        }
        // Runs each child's pending bindings now, so the values set on the children above take
        // effect in this pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(imageViewNavigationBarItemLeft);
        executeBindingsOn(textViewNavigationBarItemLeft);
        executeBindingsOn(imageViewNavigationBarItemRight);
        executeBindingsOn(viewError);
        executeBindingsOn(viewLoading);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView122);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(listItemText);
        executeBindingsOn(notificationBarBottom);
        executeBindingsOn(scrollCollectionBottom);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView201);
        executeBindingsOn(mboundView211);
        executeBindingsOn(imageViewScreenTitle);
        executeBindingsOn(imageViewItemLeft);
    }

    /**
     * Handles the tap on mboundView17. It reads the current fields, not the values from the last
     * pass, and walks from view model to model, configuration and P2P submit button. A null at any
     * step, or a null listener, drops the tap without error. sourceId is not checked, because
     * mCallback1 with id 1 is the only callback created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel customViewModel = mCustomViewModel;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // Both the listener and the view model must be set; otherwise nothing happens.
        if (onClickListener != null && customViewModel != null) {
            com.fenbevio.iskilibrary.custom.model.CustomModel customViewModelCustomModel = customViewModel.getCustomModel();

            if (customViewModelCustomModel != null) {
                com.fenbevio.iskilibrary.custom.model.Configuration customViewModelCustomModelConfiguration = customViewModelCustomModel.getConfiguration();

                if (customViewModelCustomModelConfiguration != null) {
                    com.fenbevio.iskilibrary.model.Button customViewModelCustomModelConfigurationP2pSubmitButton = customViewModelCustomModelConfiguration.getP2pSubmitButton();

                    if (customViewModelCustomModelConfigurationP2pSubmitButton != null) {
                        // Forwards the button's dispatch and navigation dispatch. The tapped view
                        // itself is not passed on.
                        onClickListener.onClick(customViewModelCustomModelConfigurationP2pSubmitButton.getDispatch(),
                                customViewModelCustomModelConfigurationP2pSubmitButton.getNavigationDispatch());
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
