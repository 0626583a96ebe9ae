package com.fenbevio.iskilibrary.custom.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.tabs.TabLayout;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Chip;
import com.fenbevio.iskilibrary.custom.model.ChipGroup;
import com.fenbevio.iskilibrary.custom.model.Color;
import com.fenbevio.iskilibrary.custom.model.Header;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.model.Separator;
import com.fenbevio.iskilibrary.custom.model.ToolBar;
import com.fenbevio.iskilibrary.custom.model.ToolBarItem;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.ActionView2Binding;
import com.fenbevio.iskilibrary.databinding.ActionViewLabelBinding;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.recyclerview.DividerItemDecoration;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
    public static Bitmap bitmapNavigationItemRightGlobal;
    public static int resourceIdNavigationItemRightGlobal;

    private FragmentCustomBinding fragmentCustomBinding;
    private ListAdapter listAdapter;
    private Menu menu;
    private CustomViewModel customViewModel;
    private Bitmap bitmapNavigationItemRight;
    private NavigationBarItem navigationBarItemRight;
    private HashMap<String, ListAdapter> listAdapters;
    private View view;
    private Handler handler;
    private List<Chip> chips;
    private Color colorChipGroup;
    private boolean listOffline, optionsMenuCreated, actionBarInitialized;

    private @DrawableRes
    int navigationBarItemRightOfflineFavoriteResourceId = -1;
    private @ColorInt
    int navigationBarItemRightOfflineFavoriteColor, actionBarTintColor;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private String favoriteListId;

    @SuppressWarnings("ConstantConditions")
    private void addNavigationItemRight() {
        // Both the options menu and the action bar must exist before the right item can be built,
        // so this is a no-op until the later of the two callbacks calls it again.
        if (!optionsMenuCreated || !actionBarInitialized) {
            return;
        }

        // The item is also stored in a field because the click listeners created below read it
        // when clicked, not when created.
        final NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
        this.navigationBarItemRight = navigationBarItemRight;
        final MenuItem menuItem;

        if (navigationBarItemRight != null) {
            // No offline favorite icon has been set
            if (navigationBarItemRightOfflineFavoriteResourceId == -1) {
                final Image image = navigationBarItemRight.getImage();
                final Label label = navigationBarItemRight.getLabel();

                // The navigation bar item is a label
                if (label != null) {
                    final ActionViewLabelBinding actionViewLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.action_view_label, null, false);
                    actionViewLabelBinding.setLabel(label);
                    actionViewLabelBinding.setDispatch(navigationBarItemRight.getDispatch());
                    actionViewLabelBinding.setNavigationDispatch(navigationBarItemRight.getNavigationDispatch());
                    actionViewLabelBinding.setOnClickListener(CustomFragment.this);
                    this.menu.findItem(R.id.itemRight).setActionView(actionViewLabelBinding.getRoot());
                }
                // The navigation bar item is an image
                else if (image != null) {
                    // Tab content uses the global resource id
                    final int resourceId = !isTabContent ? image.getResourceId() : resourceIdNavigationItemRightGlobal;

                    // If the image has been set
                    if (resourceId != -1) {
                        menuItem = this.menu.findItem(R.id.itemRight);

                        // If the menu item exists
                        if (menuItem != null) {
                            // if the navigationBarItem has no dispatch and no navigationDispatch than display the image
                            if (navigationBarItemRight.getDispatch() == null && navigationBarItemRight.getNavigationDispatch() == null) {
                                menuItem.setActionView(R.layout.action_view);
                                // Set an image without click listener
                                ((ImageView) menuItem.getActionView()).setImageResource(resourceId);

                                // If a color has been set, set the corresponding color
                                if (image.getColor() != 0) {
                                    ((ImageView) menuItem.getActionView()).setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                            // if a dispatch or a NavigationDispatch has been set for the navigationBarItem
                            // and the navigation item has some properties of an ImageView, than display this image
                            else if (image.getImageTopLeft() != null || image.getImageTopRight() != null || image.getImageBottomLeft() != null || image.getImageBottomRight() != null || image.getImageCenter() != null || image.getBackgroundColor() != 0) {
                                // Copy the drawn image view to a bitmap and show it in the menu item
                                final ViewTreeObserver viewTreeObserver = this.fragmentCustomBinding.imageViewNavigationBarItemRight.getRoot().getViewTreeObserver();
                                // The listener runs on every draw pass of the tree, so the
                                // snapshot is taken after the hidden image view has been laid out
                                // and drawn with the image set further down; it is removed again
                                // 100 ms after the first draw.
                                viewTreeObserver.addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                                    @Override
                                    public void onDraw() {
                                        try {
                                            // Get bitmap from FrameLayout
                                            CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.setDrawingCacheEnabled(true);
                                            CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.buildDrawingCache();
                                            Bitmap bitmap = Bitmap.createBitmap(CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.getDrawingCache());

                                            final ActionView2Binding actionView2Binding = DataBindingUtil.inflate(LayoutInflater.from(CustomFragment.this.context), R.layout.action_view_2, null, false);
                                            actionView2Binding.setOnClickListener(CustomFragment.this);
                                            actionView2Binding.setDispatch(CustomFragment.this.navigationBarItemRight.getDispatch());
                                            actionView2Binding.setNavigationDispatch(CustomFragment.this.navigationBarItemRight.getNavigationDispatch());
                                            menuItem.setActionView(actionView2Binding.getRoot());
                                            ((ImageView) menuItem.getActionView()).setImageBitmap(bitmap);

                                            // Keeps a reference to this listener so the delayed
                                            // runnable can unregister exactly this instance from
                                            // the same observer.
                                            final ViewTreeObserver.OnDrawListener onDrawListener = this;
                                            CustomFragment.this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // Removing from an observer that is no longer alive
                                                        // throws IllegalStateException; that case is only
                                                        // logged, since the action view has already been
                                                        // set.
                                                        viewTreeObserver.removeOnDrawListener(onDrawListener);
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 100);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // These calls come after the listener is registered, so the draw
                                // they trigger is the one the listener captures.
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setImage(image);
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setDefaultWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setDefaultHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // If navigation item has no properties of an image view, display the image as menu icon
                            else {
                                // A plain icon keeps the menu item's own click handling; a nonzero
                                // color gives a tinted copy of the drawable.
                                if (image.getColor() == 0) {
                                    menuItem.setIcon(resourceId);
                                } else {
                                    menuItem.setIcon(HelperModule.getColoredDrawable(resourceId, image.getColor(), this.resources));
                                }
                            }
                        }
                    } else {
                        // Tab content uses the global bitmap
                        final Bitmap bitmapNavigationItemRight = !isTabContent ? this.customViewModel.getBitmapNavigationItemRight() : bitmapNavigationItemRightGlobal;

                        // If the image has been set
                        if (bitmapNavigationItemRight != null) {
                            menuItem = this.menu.findItem(R.id.itemRight);

                            if (menuItem != null) {
                                this.menu.findItem(R.id.itemRight).setActionView(R.layout.action_view);
                                ((ImageView) menuItem.getActionView()).setImageBitmap(bitmapNavigationItemRight);

                                if (image.getColor() != 0) {
                                    ((ImageView) menuItem.getActionView()).setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
                                }

                                // The click listener is attached only when there is something to
                                // dispatch; otherwise the bitmap is not clickable.
                                if (navigationBarItemRight.getDispatch() != null || navigationBarItemRight.getNavigationDispatch() != null) {
                                    menuItem.getActionView().setOnClickListener(new android.view.View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            CustomFragment.this.onClick(CustomFragment.this.navigationBarItemRight.getDispatch(), CustomFragment.this.navigationBarItemRight.getNavigationDispatch());
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
            // Offline favorite icon
            else {
                // Display the image
                if (navigationBarItemRightOfflineFavoriteColor == 0) {
                    this.menu.findItem(R.id.itemRight).setIcon(navigationBarItemRightOfflineFavoriteResourceId);
                }
                // Display the image colored
                else {
                    this.menu.findItem(R.id.itemRight).setIcon(HelperModule.getColoredDrawable(navigationBarItemRightOfflineFavoriteResourceId, navigationBarItemRightOfflineFavoriteColor, this.resources));
                }
            }
        }
        // If there is no navigation bar item
        else {
            // If no navigation bar item, remove menu item "right"
            if (!this.listOffline) {
                this.menu.removeItem(R.id.itemRight);
            }
            // Offline list: show the edit favorites icon
            else {
                menuItem = this.menu.findItem(R.id.itemRight);

                // If the menu item exists
                if (menuItem != null) {
                    // Tinted with the action bar tint so the edit favorites icon matches the other
                    // action bar icons.
                    menuItem.setIcon(HelperModule.getColoredDrawable(R.drawable.favorites_edit, this.actionBarTintColor, resources));
                }
            }
        }
    }

    /**
     * Fills the toolbar layout from the model in item order and makes it visible at the end; a
     * color of 0 in the model falls back to the toolbar color resources.
     */
    private void initializeToolbar(LinearLayout linearLayout, ToolBar toolBarModel) {
        int backgroundColor = toolBarModel.getBackgroundColor();

        if (backgroundColor == 0) {
            backgroundColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarBackgroundColor);
        }
        linearLayout.setBackgroundColor(backgroundColor);

        int foregroundColor = toolBarModel.getForegroundColor();
        if (foregroundColor == 0) {
            foregroundColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarForegroundColor);
        }

        int selectedColor = toolBarModel.getSelectedColor();
        if (selectedColor == 0) {
            selectedColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarSelectedColor);
        }

        // ToolBar items
        final List<ToolBarItem> items = toolBarModel.getItems();
        if (items != null) {
            // Iterate items
            for (int i = 0; i < items.size(); i++) {
                ToolBarItem toolBarItem = items.get(i);

                Object object = toolBarItem.getFlexibleSpace();
                List segmentedControl = toolBarItem.getSegmentedControl();
                final List<com.fenbevio.iskilibrary.model.Button> buttons = toolBarItem.getButtons();

                // A flexible space is an empty view with weight 1, so several of them share the
                // free width equally.
                if (object != null) {
                    FrameLayout frameLayout = new FrameLayout(linearLayout.getContext());
                    frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1));
                    linearLayout.addView(frameLayout);
                } else if (segmentedControl != null || buttons != null) {
                    TabLayout tabLayout = new TabLayout(linearLayout.getContext());
                    tabLayout.setTabTextColors(foregroundColor, foregroundColor);
                    int maxWidth = 0;

                    String tag;
                    // Buttons reuse the segmented control code path but hide the selection
                    // indicator; the tag lets the reselect handler tell the two kinds apart.
                    if (buttons != null) {
                        tabLayout.setSelectedTabIndicatorHeight(0);
                        tag = "buttons";
                        segmentedControl = buttons;
                    } else {
                        tabLayout.setSelectedTabIndicatorColor(selectedColor);
                        tag = "segmentedControl";
                    }

                    linearLayout.addView(tabLayout);

                    // Each entry is cast to Button, so a segmented control list must hold only
                    // Button objects.
                    for (int j = 0; j < segmentedControl.size(); j++) {
                        final com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControl.get(j);
                        final TabLayout.Tab tab = tabLayout.newTab();
                        tab.setTag(tag);
                        tab.setCustomView(R.layout.tab_tool_bar_custom_view);

                        // Adjust layout parameters and padding for parent view
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        LinearLayout parent = (LinearLayout) tab.getCustomView().getParent();
                        parent.setLayoutParams(layoutParams);
                        parent.setPadding(0, 0, 0, 0);

                        Label label = button.getLabel();
                        TextView textView = tab.getCustomView().findViewById(R.id.textView);
                        if (label != null) {
                            String text = label.getText();
                            if (text == null) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setTextColor(foregroundColor);
                                textView.setText(text);
                                // Keeps the widest label text in pixels, rounded up, to size the
                                // tab layout below.
                                maxWidth = (int) Math.ceil(Math.max(maxWidth, new Paint(textView.getPaint()).measureText(text)));
                            }
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                        Image image = button.getImage();
                        @SuppressLint("ResourceType") ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);
                        if (image != null) {
                            int resourceId = image.getResourceId();
                            // A resource id of 0 or less counts as no image, and the view is
                            // hidden.
                            if (resourceId <= 0) {
                                imageView.setVisibility(View.GONE);
                            } else {
                                imageView.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
                                imageView.setImageResource(resourceId);
                                tab.setIcon(resourceId);
                            }
                        } else {
                            imageView.setVisibility(View.GONE);
                        }

                        // Tabs are added in list order, so a tab's position is its index in the
                        // list used by the listener.
                        tabLayout.addTab(tab, button.isSelected());
                    }

                    if (maxWidth != 0) {
                        // Minimum width is (widest text + 5 dp padding on each side) times the
                        // item size; for example a 60 px text, a 10 px padding and size 3 give (60
                        // + 20) * 3 = 240 px.
                        tabLayout.setMinimumWidth((maxWidth + HelperModule.getPxFromDp(5) * 2) * toolBarItem.getSize());
                    }

                    final List segmentedControlOrButtons = segmentedControl;
                    // Selecting a tab dispatches the click of the button at the same index.
                    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControlOrButtons.get(tab.getPosition());
                            CustomFragment.this.onClick(button.getDispatch(), button.getNavigationDispatch());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            // Only buttons dispatch again on reselect; a segmented control ignores
                            // a tap on the segment that is already selected.
                            if (tab.getTag().toString().compareToIgnoreCase("buttons") == 0) {
                                com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControlOrButtons.get(tab.getPosition());
                                CustomFragment.this.onClick(button.getDispatch(), button.getNavigationDispatch());
                            }
                        }
                    });
                }
            }
        }

        // Display a ChipGroup in the toolbar
        final ChipGroup chipGroup = toolBarModel.getChipGroup();
        if (chipGroup != null) {
            // Flexible space on the left hand side of the ChipGroup
            final FrameLayout frameLayoutLeft = new FrameLayout(linearLayout.getContext());
            // The same weight 1 params are shared by the left and right spacers, which centers the
            // chip group between them.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1);
            frameLayoutLeft.setLayoutParams(layoutParams);
            linearLayout.addView(frameLayoutLeft);

            // Initialize RecyclerView for the ChipGroup
            RecyclerView recyclerView = new RecyclerView(context);
            linearLayout.addView(recyclerView);

            // Flexible space on the right hand side of the ChipGroup
            final FrameLayout frameLayoutRight = new FrameLayout(linearLayout.getContext());
            frameLayoutRight.setLayoutParams(layoutParams);
            linearLayout.addView(frameLayoutRight);

            // Initialize the ChipGroup
            initializeChipGroup(chipGroup, (RecyclerView) linearLayout.getChildAt(1));
        }

        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Marks every chip as selected or unselected by color, then attaches a horizontal adapter; the
     * chip list must not be empty.
     */
    private void initializeChipGroup(ChipGroup chipGroup, RecyclerView recyclerView) {
        // Without a RecyclerView there is nothing to do
        if (recyclerView == null) {
            return;
        }

        recyclerView.addItemDecoration(new ChipGroupItemDecoration(HelperModule.getPxFromDp(8)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Colors for selected and unselected chips
        this.colorChipGroup = chipGroup.getStyle().getColor();

        // Get List of all the chips and
        // Set colors
        this.chips = chipGroup.getChips();
        boolean isAnyChipSelected = false;

        for (int i = 0; i < this.chips.size(); i++) {
            final Chip chip = this.chips.get(i);

            // If chip is not selected
            if (!chip.isSelected()) {
                chip.colorForeground.set(this.colorChipGroup.getUnselected().getForeground());
                chip.colorBackground.set(this.colorChipGroup.getUnselected().getBackground());
            }
            // If this chip has been selected as default
            else {
                chip.colorForeground.set(this.colorChipGroup.getSelected().getForeground());
                chip.colorBackground.set(this.colorChipGroup.getSelected().getBackground());
                isAnyChipSelected = true;
            }
        }

        // If no chip has been defined as selected
        // Select by default the first chip
        if (!isAnyChipSelected) {
            this.chips.get(0).colorForeground.set(this.colorChipGroup.getSelected().getForeground());
            this.chips.get(0).colorBackground.set(this.colorChipGroup.getSelected().getBackground());
        }

        com.fenbevio.iskilibrary.custom.model.Label label = chipGroup.getStyle().getLabel();
        if (label == null) {
            // Without a style label a default label supplies the typeface, size and style.
            label = new com.fenbevio.iskilibrary.custom.model.Label();
        }

        // Set adapter
        recyclerView.setAdapter(new ListAdapterChipGroup(chipGroup.getChips(), this, label.getTypeface(this.context), label.getSize(), label.getStyle()));
    }

    /**
     * A drawer without a list is locked closed so it cannot be opened by swiping; with neither
     * list, the whole layout is locked.
     */
    private void initializeNavigationDrawer(com.fenbevio.iskilibrary.custom.model.List listLeft, com.fenbevio.iskilibrary.custom.model.List listRight) {
        // If no List is defined for either navigation drawer
        if (listLeft == null && listRight == null) {
            this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // If a List has been defined
        else {
            // If List for left hand side navigation drawer defined
            if (listLeft != null) {
                initializeRecyclerView(fragmentCustomBinding.recyclerViewNavigationDrawerLeft, listLeft, true);

                // If no List is defined for the right hand side navigation drawer, than lock that drawer
                if (listRight == null) {
                    this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                }
            }

            // If List for right hand side navigation drawer defined
            if (listRight != null) {
                initializeRecyclerView(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight, listRight, true);

                // If no List is defined for the left hand side navigation drawer, than lock that drawer
                if (listLeft == null) {
                    this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                }
            }
        }
    }

    // DividerItemDecoration
    private void addDivider(RecyclerView recyclerView, com.fenbevio.iskilibrary.custom.model.List list) {
        Separator separator = list.getSeparator();
        // A separator style of "none", in any case, means no divider at all, so existing
        // decorations are also left as they are.
        if (separator != null && separator.getStyle() != null && separator.getStyle().compareToIgnoreCase("none") == 0) {
            return;
        }

        Header header = list.getHeader();
        // The header and item counts tell the decoration where the header rows end and where the
        // list rows end.
        int offset = 0;
        if (header != null) {
            List<Item> headerItems = header.getItems();
            offset = headerItems != null ? headerItems.size() : 0;
        }

        List items = list.getItems();
        int offsetBottom = items != null ? items.size() : 0;

        int size = separator != null ? separator.getSize() : 0;

        // Remove existing DividerItemDecorations
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        // Always removes at index 0 so the count stays valid while decorations shift down; this
        // removes every decoration, the chip spacing included.
        while (itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0);
            itemDecorationCount--;
        }

        // Add DividerItemDecoration
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, R.drawable.divider, offset, offsetBottom, size));
    }

    // Shows only the items of the favorite list, reusing a cached adapter if there is one
    private void filterListByFavorites() {
        final String mapFavoriteParams = HelperModule.getMapFavoriteParams(this.context, favoriteListId);
        // With no stored favorites the active ids are empty.
        final String activeIds = mapFavoriteParams == null ? "" : mapFavoriteParams;
        // A fixed key keeps exactly one favorites adapter in the cache, whatever the favorite list
        // id.
        final String key = "f_a:v#o+r-i/t,e.s";

        // A new map cannot hold a cached adapter, so the lookup is skipped and the adapter is
        // built.
        if (this.listAdapters == null) {
            this.listAdapters = new HashMap<>();
        }
        // Load filtered List
        else {
            final ListAdapter listAdapter = this.listAdapters.get(key);
            if (listAdapter != null) {
                ((ListAdapter.FilterCustom) listAdapter.getFilter()).setActiveIds(activeIds);
                listAdapter.getFilter().filter(this.fragmentCustomBinding.searchView.getQuery());
                fragmentCustomBinding.recyclerView.setAdapter(listAdapter);
                return;
            }
        }
        // Load List again
        if (this.list.getItems() == null) {
            return;
        }

        this.listAdapter = new ListAdapter(this.list, this, this, list.getItems(), this.context.getResources().getInteger(R.integer.appId));
        CharSequence searchQuery = this.fragmentCustomBinding.searchView.getQuery();
        if (searchQuery.length() != 0) {
            this.listAdapter.getFilter().filter(searchQuery);
        }
        ((ListAdapter.FilterCustom) listAdapter.getFilter()).setActiveIds(activeIds);
        this.listAdapter.getFilter().filter(this.fragmentCustomBinding.searchView.getQuery());
        this.listAdapters.put(key, this.listAdapter);
        this.fragmentCustomBinding.recyclerView.setAdapter(this.listAdapter);
    }
}
