/*
 * Gives typed access to each view of the fragment_custom layout and to the bindings of its
 * included layouts, and holds three bindable variables: a CustomViewModel, an OnClickListener and
 * a CustomViewModelListener. Callers get an instance only through the static inflate and bind
 * factories. Each factory keys on R.layout.fragment_custom and leaves the real work to
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * component. The constructor stores the view references right after the superclass call, so these
 * final fields never change afterwards. The variable setters are abstract, so a subclass decides
 * how a new value is stored and rebound, while the getters read the protected fields directly.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.view.InclinometerView;
import com.fenbevio.iskilibrary.custom.view.MapViewCustom;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Extends ViewDataBinding, so the superclass owns the root view, the rebind scheduling and the
 * observer slots; this class adds only typed fields, variable fields and factories.
 */
public abstract class FragmentCustomBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSlideInPanelBottom;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton floatingActionButtonPopOver;

  @NonNull
  public final FloatingActionButton floatingActionButtonTimeLogs;

  @NonNull
  public final FloatingActionButton floatingActionButtonTrackingLogs;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final FrameLayout frameLayoutCameraPreview;

  @NonNull
  public final FrameLayout frameLayoutImageScreenTitle;

  @NonNull
  public final FrameLayout frameLayoutItemLeft;

  @NonNull
  public final FrameLayout frameLayoutLock;

  @NonNull
  public final FrameLayout frameLayoutMap;

  @NonNull
  public final FrameLayout frameLayoutNavigationBarItemLeft;

  @NonNull
  public final FrameLayout frameLayoutNavigationBarItemLeftLabel;

  @NonNull
  public final FrameLayout frameLayoutNavigationBarItemRight;

  @NonNull
  public final FrameLayout frameLayoutP2pAddWaypoint;

  @NonNull
  public final FrameLayout frameLayoutP2pNavigationOptions;

  @NonNull
  public final FrameLayout frameLayoutP2pSubmit;

  @NonNull
  public final FrameLayout frameLayoutPopOver;

  @NonNull
  public final FrameLayout frameLayoutRoot;

  @NonNull
  public final FrameLayout frameLayoutSlideInPanelBottom;

  @NonNull
  public final FrameLayout frameLayoutSlideInPanelBottomArrow;

  @NonNull
  public final FrameLayout frameLayoutSlideInPanelBottomDash;

  @NonNull
  public final FrameLayout frameLayoutSlideInPanelBottomExpandCollapse;

  @NonNull
  public final FrameLayout frameLayoutTextItem;

  @NonNull
  public final ImageView imageViewAccessKey;

  /**
   * This field is the binding of an included layout rather than a view, so its inner views are
   * reached through that binding's own fields; the same holds for every field here whose type ends
   * in Binding.
   */
  @NonNull
  public final ImageViewImageBinding imageViewItemLeft;

  @NonNull
  public final ImageView imageViewMapFavorite;

  @NonNull
  public final ImageView imageViewMoveableButtonView;

  @NonNull
  public final ImageViewImageBinding imageViewNavigationBarItemLeft;

  @NonNull
  public final ImageViewImageBinding imageViewNavigationBarItemRight;

  @NonNull
  public final ImageView imageViewPlayPause;

  @NonNull
  public final ImageViewImageBinding imageViewScreenTitle;

  @NonNull
  public final InclinometerView inclinometerView;

  @NonNull
  public final LinearLayout linearLayoutAudioguide;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearLayoutMapFavorite;

  @NonNull
  public final LinearLayout linearLayoutP2p;

  @NonNull
  public final LinearLayout linearLayoutSlideInPanelBottom;

  @NonNull
  public final ListItemTextBinding listItemText;

  @NonNull
  public final MapViewCustom map;

  @NonNull
  public final ListItemMultilineBinding notificationBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNavigationDrawerLeft;

  @NonNull
  public final RecyclerView recyclerViewNavigationDrawerRight;

  @NonNull
  public final RecyclerView recyclerViewP2p;

  @NonNull
  public final RecyclerView recyclerViewPopOver;

  @NonNull
  public final RecyclerView recyclerViewSkimapSearch;

  @NonNull
  public final RecyclerView recyclerViewSlideInPanelBottom;

  @NonNull
  public final RecyclerView recyclerViewSubHeadersTop;

  @NonNull
  public final ListItemScrollCollectionBinding scrollCollectionBottom;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SearchView searchViewSkimapSearch;

  @NonNull
  public final SearchView searchViewSlideInPanelBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewAudioguideHint;

  @NonNull
  public final TextViewLabelBinding textViewNavigationBarItemLeft;

  @NonNull
  public final TextView textViewNavigationOptionsCounter;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout toolBarBottom;

  @NonNull
  public final LinearLayout toolBarTop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An included layout binding, like viewLoading below, so code shows or fills the error view
   * through this binding's fields.
   */
  @NonNull
  public final ViewErrorBinding viewError;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  @NonNull
  public final WebView webView;

  @Bindable
  protected CustomViewModel mCustomViewModel;

  /**
   * Click handler that the layout's expressions can use; null until set.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Null until set, like the other two variables, and read back through
   * getCustomViewModelListener.
   */
  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  /**
   * All view references arrive in one call. Many parameters share a type (there are nineteen
   * FrameLayouts), so an argument out of order still compiles but wires the wrong view to a field.
   * _localFieldCount tells the superclass how many observable fields it must keep listener slots
   * for.
   */
  protected FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutSlideInPanelBottom, DrawerLayout drawerLayout,
      FloatingActionButton floatingActionButtonPopOver,
      FloatingActionButton floatingActionButtonTimeLogs,
      FloatingActionButton floatingActionButtonTrackingLogs, FrameLayout fragmentContainerView,
      FrameLayout frameLayoutCameraPreview, FrameLayout frameLayoutImageScreenTitle,
      FrameLayout frameLayoutItemLeft, FrameLayout frameLayoutLock, FrameLayout frameLayoutMap,
      FrameLayout frameLayoutNavigationBarItemLeft,
      FrameLayout frameLayoutNavigationBarItemLeftLabel,
      FrameLayout frameLayoutNavigationBarItemRight, FrameLayout frameLayoutP2pAddWaypoint,
      FrameLayout frameLayoutP2pNavigationOptions, FrameLayout frameLayoutP2pSubmit,
      FrameLayout frameLayoutPopOver, FrameLayout frameLayoutRoot,
      FrameLayout frameLayoutSlideInPanelBottom, FrameLayout frameLayoutSlideInPanelBottomArrow,
      FrameLayout frameLayoutSlideInPanelBottomDash,
      FrameLayout frameLayoutSlideInPanelBottomExpandCollapse, FrameLayout frameLayoutTextItem,
      ImageView imageViewAccessKey, ImageViewImageBinding imageViewItemLeft,
      ImageView imageViewMapFavorite, ImageView imageViewMoveableButtonView,
      ImageViewImageBinding imageViewNavigationBarItemLeft,
      ImageViewImageBinding imageViewNavigationBarItemRight, ImageView imageViewPlayPause,
      ImageViewImageBinding imageViewScreenTitle, InclinometerView inclinometerView,
      LinearLayout linearLayoutAudioguide, LinearLayout linearLayoutHeader,
      LinearLayout linearLayoutMapFavorite, LinearLayout linearLayoutP2p,
      LinearLayout linearLayoutSlideInPanelBottom, ListItemTextBinding listItemText, MapViewCustom map,
      ListItemMultilineBinding notificationBarBottom, RecyclerView recyclerView,
      RecyclerView recyclerViewNavigationDrawerLeft, RecyclerView recyclerViewNavigationDrawerRight,
      RecyclerView recyclerViewP2p, RecyclerView recyclerViewPopOver,
      RecyclerView recyclerViewSkimapSearch, RecyclerView recyclerViewSlideInPanelBottom,
      RecyclerView recyclerViewSubHeadersTop, ListItemScrollCollectionBinding scrollCollectionBottom,
      SearchView searchView, SearchView searchViewSkimapSearch,
      SearchView searchViewSlideInPanelBottom, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewAudioguideHint, TextViewLabelBinding textViewNavigationBarItemLeft,
      TextView textViewNavigationOptionsCounter, TextView textViewSubtitle, TextView textViewTitle,
      LinearLayout toolBarBottom, LinearLayout toolBarTop, Toolbar toolbar, ViewErrorBinding viewError,
      ViewLoadingBinding viewLoading, WebView webView) {
    // Java requires this call first; it records the root view and sizes the listener slots before
    // any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutSlideInPanelBottom = coordinatorLayoutSlideInPanelBottom;
    this.drawerLayout = drawerLayout;
    this.floatingActionButtonPopOver = floatingActionButtonPopOver;
    this.floatingActionButtonTimeLogs = floatingActionButtonTimeLogs;
    this.floatingActionButtonTrackingLogs = floatingActionButtonTrackingLogs;
    this.fragmentContainerView = fragmentContainerView;
    this.frameLayoutCameraPreview = frameLayoutCameraPreview;
    this.frameLayoutImageScreenTitle = frameLayoutImageScreenTitle;
    this.frameLayoutItemLeft = frameLayoutItemLeft;
    this.frameLayoutLock = frameLayoutLock;
    this.frameLayoutMap = frameLayoutMap;
    this.frameLayoutNavigationBarItemLeft = frameLayoutNavigationBarItemLeft;
    this.frameLayoutNavigationBarItemLeftLabel = frameLayoutNavigationBarItemLeftLabel;
    this.frameLayoutNavigationBarItemRight = frameLayoutNavigationBarItemRight;
    this.frameLayoutP2pAddWaypoint = frameLayoutP2pAddWaypoint;
    this.frameLayoutP2pNavigationOptions = frameLayoutP2pNavigationOptions;
    this.frameLayoutP2pSubmit = frameLayoutP2pSubmit;
    this.frameLayoutPopOver = frameLayoutPopOver;
    this.frameLayoutRoot = frameLayoutRoot;
    this.frameLayoutSlideInPanelBottom = frameLayoutSlideInPanelBottom;
    this.frameLayoutSlideInPanelBottomArrow = frameLayoutSlideInPanelBottomArrow;
    this.frameLayoutSlideInPanelBottomDash = frameLayoutSlideInPanelBottomDash;
    this.frameLayoutSlideInPanelBottomExpandCollapse = frameLayoutSlideInPanelBottomExpandCollapse;
    this.frameLayoutTextItem = frameLayoutTextItem;
    this.imageViewAccessKey = imageViewAccessKey;
    this.imageViewItemLeft = imageViewItemLeft;
    this.imageViewMapFavorite = imageViewMapFavorite;
    this.imageViewMoveableButtonView = imageViewMoveableButtonView;
    this.imageViewNavigationBarItemLeft = imageViewNavigationBarItemLeft;
    this.imageViewNavigationBarItemRight = imageViewNavigationBarItemRight;
    this.imageViewPlayPause = imageViewPlayPause;
    this.imageViewScreenTitle = imageViewScreenTitle;
    this.inclinometerView = inclinometerView;
    this.linearLayoutAudioguide = linearLayoutAudioguide;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutMapFavorite = linearLayoutMapFavorite;
    this.linearLayoutP2p = linearLayoutP2p;
    this.linearLayoutSlideInPanelBottom = linearLayoutSlideInPanelBottom;
    this.listItemText = listItemText;
    this.map = map;
    this.notificationBarBottom = notificationBarBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewNavigationDrawerLeft = recyclerViewNavigationDrawerLeft;
    this.recyclerViewNavigationDrawerRight = recyclerViewNavigationDrawerRight;
    this.recyclerViewP2p = recyclerViewP2p;
    this.recyclerViewPopOver = recyclerViewPopOver;
    this.recyclerViewSkimapSearch = recyclerViewSkimapSearch;
    this.recyclerViewSlideInPanelBottom = recyclerViewSlideInPanelBottom;
    this.recyclerViewSubHeadersTop = recyclerViewSubHeadersTop;
    this.scrollCollectionBottom = scrollCollectionBottom;
    this.searchView = searchView;
    this.searchViewSkimapSearch = searchViewSkimapSearch;
    this.searchViewSlideInPanelBottom = searchViewSlideInPanelBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAudioguideHint = textViewAudioguideHint;
    this.textViewNavigationBarItemLeft = textViewNavigationBarItemLeft;
    this.textViewNavigationOptionsCounter = textViewNavigationOptionsCounter;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.toolBarBottom = toolBarBottom;
    this.toolBarTop = toolBarTop;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  /**
   * Abstract: the subclass decides how the value reaches mCustomViewModel and whether a rebind is
   * requested.
   */
  public abstract void setCustomViewModel(@Nullable CustomViewModel customViewModel);

  @Nullable
  public CustomViewModel getCustomViewModel() {
    // Reads the field directly, so it returns null until setCustomViewModel has stored a value.
    return mCustomViewModel;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns null until setOnClickListener has stored a listener.
    return mOnClickListener;
  }

  public abstract void setCustomViewModelListener(
      @Nullable CustomViewModelListener customViewModelListener);

  @Nullable
  public CustomViewModelListener getCustomViewModelListener() {
    return mCustomViewModelListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every inflate overload that takes a parent ends here; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_custom and returns its binding; the type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the values the root-less overload implies.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, null, false, component);
  }

  public static FragmentCustomBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_custom instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding, hence the cast; the layout id tells it
    // which binding to build for the view.
    return (FragmentCustomBinding)bind(component, view, R.layout.fragment_custom);
  }
}
