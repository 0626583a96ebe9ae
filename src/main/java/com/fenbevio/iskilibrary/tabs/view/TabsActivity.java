/*
 * Hosts a tabbed screen. onCreate binds the layout and a view model, and onNewData then builds the
 * pager, the tab strip and each tab's views from the model's items. Items typed "irregularOffset"
 * get an empty tab plus a floating button laid over the strip that selects that tab when clicked.
 * In custom-tab-bar mode, lists of views and selected and unselected colours are kept
 * index-aligned with the tabs so the selection listener can recolour them; otherwise all tabs
 * share one foreground colour. Back presses go first to a web view inside the current page, when
 * there is one.
 */
package com.fenbevio.iskilibrary.tabs.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.custom.view.CustomFragment;
import com.fenbevio.iskilibrary.databinding.ActivityTabsBinding;
import com.fenbevio.iskilibrary.databinding.FloatingActionButtonTabBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.tabs.model.Item;
import com.fenbevio.iskilibrary.tabs.model.TabsModel;
import com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewFragment;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsActivity extends BaseActivity implements BaseViewModelListener {

    private ActivityTabsBinding activityTabsBinding;
    private TabsViewModel tabsViewModel;
    private TabsAdapter tabsAdapter;
    /**
     * Index of the tab last reported as selected by the listener, starting at 0. onBackPressed
     * uses it to find the page fragment that gets the first chance at a back press.
     */
    private int tabPosition;
    private boolean customTabBar;
    private boolean disableSwiping;
    /**
     * These six lists are filled only in custom-tab-bar mode, with exactly one entry per tab in
     * tab order. A null entry marks a tab with no such image or label, including every
     * irregularOffset tab, so a lookup by tab position always lands on the right tab.
     */
    private List<Integer> imageSelectedColors;
    private List<Integer> imageUnselectedColors;
    private List<Integer> labelSelectedColors;
    private List<Integer> labelUnselectedColors;
    private List<ImageView> imageViews;
    private List<TextView> textViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTabsBinding = DataBindingUtil.setContentView(this, R.layout.activity_tabs);
        // The activity passes itself as the BaseViewModelListener, whose onNewData builds the tabs
        // once the model data is available.
        tabsViewModel = new TabsViewModel(context, url, this, sendLoginData);
        BaseApplication baseApplication = (BaseApplication)getApplication();
        // The loading overlay takes its icon, size and background colour from application-wide
        // settings.
        HelperModule.styleLoadingView((FrameLayout) activityTabsBinding.viewLoading.getRoot(), baseApplication.getIconLoading(),
                baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        activityTabsBinding.setTabsViewModel(tabsViewModel);
    }

    /**
     * Builds the whole tab UI from the view model's current TabsModel. It sets the adapter, links
     * the tab strip to the pager, decorates each tab, installs the selection listener, applies a
     * requested start tab and finally shows the content.
     */
    @Override
    public void onNewData() {
        TabsModel tabsModel = tabsViewModel.getTabsModel();
        customTabBar = tabsModel.getCustomTabBar();
        disableSwiping = tabsModel.getDisableSwiping();
        tabsAdapter = new TabsAdapter(fragmentManager, context, tabsModel.getItems());
        activityTabsBinding.viewPager.setAdapter(tabsAdapter);
        // Linking creates one tab per adapter page. Because the adapter is built from the same
        // item list, getTabAt(i) below finds a tab for every item index, and this must run before
        // the loops.
        activityTabsBinding.tabLayout.setupWithViewPager(activityTabsBinding.viewPager);
        List<Item> items = tabsModel.getItems();

        if(customTabBar) {
            // Selection is shown by recolouring icons and labels, so the sliding indicator is
            // hidden.
            activityTabsBinding.tabLayout.setSelectedTabIndicatorHeight(0);
            // A custom tab bar always turns off swiping, whatever disableSwiping says.
            activityTabsBinding.viewPager.setSwipeDisabled(true);

            imageSelectedColors = new ArrayList<>();
            imageUnselectedColors = new ArrayList<>();
            labelSelectedColors = new ArrayList<>();
            labelUnselectedColors = new ArrayList<>();
            imageViews = new ArrayList<>();
            textViews = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                TabLayout.Tab tab = activityTabsBinding.tabLayout.getTabAt(i);
                Item item = items.get(i);
                // The type match ignores case, and a null type falls through to a regular tab.
                if (item.getType() != null && item.getType().compareToIgnoreCase("irregularOffset") == 0) {
                    tab.setCustomView(R.layout.empty_view_tab);
                    final FloatingActionButtonTabBinding floatingActionButtonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.floating_action_button_tab, null, false);
                    // The button is sized to a fifth of the display width, or smaller when there
                    // are more than five tabs. Both values use integer division. For example, a
                    // width of 1080 with 3 items gives a size of 1080 / 5 = 216 and a tab width of
                    // 1080 / 3 = 360. With 6 items, both come out as 180.
                    floatingActionButtonTabBinding.setSize(HelperModule.getDisplayWidth() / Math.max(tabsModel.getItems().size(), 5));
                    floatingActionButtonTabBinding.setTabWidth(HelperModule.getDisplayWidth() / tabsModel.getItems().size());
                    floatingActionButtonTabBinding.setPosition(i);
                    floatingActionButtonTabBinding.setBackgroundColor(item.getBackgroundColorCircle());
                    floatingActionButtonTabBinding.setImage(item.getImage());
                    // The tag carries the tab position into the click listener. Selecting that tab
                    // also moves the linked pager and runs the selection listener below.
                    floatingActionButtonTabBinding.getRoot().setTag(i);
                    floatingActionButtonTabBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityTabsBinding.tabLayout.getTabAt((int)v.getTag()).select();
                        }
                    });
                    activityTabsBinding.frameLayoutFloatingActionButtons.addView(floatingActionButtonTabBinding.getRoot());

                    // Fill the empty custom tab lists so their indexes match the corresponding positions
                    labelSelectedColors.add(null);
                    labelUnselectedColors.add(null);
                    textViews.add(null);
                    imageUnselectedColors.add(null);
                    imageSelectedColors.add(null);
                    imageViews.add(null);
                } else {
                    tab.setCustomView(R.layout.tab_custom_view);
                    Label label = item.getLabel(); // Get label
                    TextView textViewCustomLabel = tab.getCustomView().findViewById(R.id.textView);
                    if (label != null) {
                        String textLabel = label.getText(); // Get text
                        if (textLabel != null) {
                            // The first tab starts with its selected colours because the selection
                            // listener is added only after this loop, so the initial selection of
                            // tab 0 never reaches it.
                            if (i > 0) { // First tab label is the selected one
                                textViewCustomLabel.setTextColor(label.getColor()); // Set unselected color
                            } else {
                                // The flag is set on the selected label before each read of its
                                // colour, here and again below.
                                item.getLabelSelected().setAppModeException(true);
                                textViewCustomLabel.setTextColor(item.getLabelSelected().getColor()); // Set selected color
                            }
                            textViewCustomLabel.setText(textLabel); // Set text

                            labelUnselectedColors.add(label.getColor()); // Fill color for unselected state
                            item.getLabelSelected().setAppModeException(true);
                            labelSelectedColors.add(item.getLabelSelected().getColor()); // Fill color for selected state
                            textViews.add(textViewCustomLabel);
                        } else { // No label
                            textViewCustomLabel.setVisibility(View.GONE); // Set view gone
                            // Fill lists with null values so their indexes match the corresponding positions
                            labelSelectedColors.add(null);
                            labelUnselectedColors.add(null);
                            textViews.add(null);
                        }
                    } else { // No label
                        textViewCustomLabel.setVisibility(View.GONE); // Set empty view gone
                        // Fill lists with null values so their indexes match the corresponding positions
                        labelSelectedColors.add(null);
                        labelUnselectedColors.add(null);
                        textViews.add(null);
                    }
                    // Whether an icon shows depends on the item's selected image and its resource
                    // id. The unselected colour comes from the item's plain image, and the
                    // selected colour comes from this selected image.
                    Image image = tabsModel.getItems().get(i).getImageSelected();
                    ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);
                    if (image != null) {
                        int imageResourceId = image.getResourceId();
                        // A resource id of -1 means there is no icon, and that case is handled
                        // like a missing image.
                        if (imageResourceId != -1) { // Has icon
                            if (i > 0) { // First tab image is the selected one
                                imageView.setColorFilter(item.getImage().getColor(), PorterDuff.Mode.SRC_ATOP); // Set unselected color
                            } else {
                                image.setAppModeException(true);
                                imageView.setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP); // Set selected color
                            }
                            imageView.setImageResource(imageResourceId); // Set image
                            tab.setIcon(imageResourceId); // Set icon

                            imageUnselectedColors.add(item.getImage().getColor()); // Fill color for unselected state
                            image.setAppModeException(true);
                            imageSelectedColors.add(image.getColor()); // Fill color for selected state
                            imageViews.add(imageView);
                        } else { // Has not icon
                            imageView.setVisibility(View.GONE); // Set empty view gone
                            // Fill lists with null values so their indexes match the corresponding positions
                            imageUnselectedColors.add(null);
                            imageSelectedColors.add(null);
                            imageViews.add(null);
                        }
                    } else { // Has not icon
                        imageView.setVisibility(View.GONE); // Set empty view gone
                        // Fill lists with null values so their indexes match the corresponding positions
                        imageUnselectedColors.add(null);
                        imageSelectedColors.add(null);
                        imageViews.add(null);
                    }
                }
            }
        } else {
            // Outside custom-tab-bar mode, swiping is turned off only when the model asks for it.
            if(disableSwiping) {
                activityTabsBinding.viewPager.setSwipeDisabled(true);
            }
            for (int i = 0; i < items.size(); i++) {
                TabLayout.Tab tab = activityTabsBinding.tabLayout.getTabAt(i);
                Item item = items.get(i);
                if (item.getType() != null && item.getType().compareToIgnoreCase("irregularOffset") == 0) {
                    tab.setCustomView(R.layout.empty_view_tab);
                    // Same floating-button setup as in the custom branch. Here, though, nothing is
                    // added to the colour or view lists, because those lists are not used in this
                    // mode.
                    final FloatingActionButtonTabBinding floatingActionButtonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.floating_action_button_tab, null, false);
                    floatingActionButtonTabBinding.setSize(HelperModule.getDisplayWidth() / Math.max(tabsModel.getItems().size(), 5));
                    floatingActionButtonTabBinding.setTabWidth(HelperModule.getDisplayWidth() / tabsModel.getItems().size());
                    floatingActionButtonTabBinding.setPosition(i);
                    floatingActionButtonTabBinding.setBackgroundColor(item.getBackgroundColorCircle());
                    floatingActionButtonTabBinding.setImage(item.getImage());
                    floatingActionButtonTabBinding.getRoot().setTag(i);
                    floatingActionButtonTabBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityTabsBinding.tabLayout.getTabAt((int) v.getTag()).select();
                        }
                    });
                    activityTabsBinding.frameLayoutFloatingActionButtons.addView(floatingActionButtonTabBinding.getRoot());
                } else {
                    int color;
                    // A model colour of 0 counts as unset and falls back to the resource colour.
                    // So if the model gives 0, every regular tab uses R.color.tabForegroundColor.
                    // This also means fully transparent (0) cannot be chosen through the model.
                    if (tabsModel.getTabForegroundColor() != 0) {
                        color = tabsModel.getTabForegroundColor(); // Get model color
                    } else {
                        color = resources.getColor(R.color.tabForegroundColor); // Get resources color
                    }
                    tab.setCustomView(R.layout.tab_custom_view);
                    Label label = item.getLabel(); // Get label
                    TextView textViewCustomLabel = tab.getCustomView().findViewById(R.id.textView);
                    if (label != null) {
                        String text = label.getText(); // Get text
                        if (text != null) {
                            textViewCustomLabel.setTextColor(color); // Set color
                            textViewCustomLabel.setText(text); // Set text
                        } else { // No label
                            textViewCustomLabel.setVisibility(View.GONE); // Set view gone
                        }
                    } else { // No label
                        textViewCustomLabel.setVisibility(View.GONE); // Set empty view gone
                    }
                    Image image;
                    // Only "animatedBounce" tabs show their selected image here. All other tabs
                    // show their plain image, in the same single colour, which never changes on
                    // selection in this mode.
                    if (item.getType() != null && item.getType().compareToIgnoreCase("animatedBounce") == 0) {
                        image = tabsModel.getItems().get(i).getImageSelected();
                    } else {
                        image = tabsModel.getItems().get(i).getImage();
                    }
                    ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);
                    if (image != null) {
                        int imageResourceId = image.getResourceId(); // Get icon id
                        if (imageResourceId != -1) { // Has icon
                            imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP); // Set color
                            imageView.setImageResource(imageResourceId); // Set image
                            tab.setIcon(imageResourceId); // Set icon
                        } else { // Has not icon
                            imageView.setVisibility(View.GONE); // Set empty view gone
                        }
                    } else { // Has not icon
                        imageView.setVisibility(View.GONE); // Set empty view gone
                    }
                }
            }
        }

        // The listener is added after the tabs are decorated. It fires for taps, floating-button
        // clicks and page changes of the linked pager, including the start-tab jump below.
        activityTabsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // The adapter may return null for a page it has not created, and that case is
                // skipped.
                Fragment fragmentResume = tabsAdapter.getFragment(tab.getPosition());
                if(fragmentResume != null) {
                    if(fragmentResume instanceof CustomFragment) {
                        // Only CustomFragment pages are told they are visible when their tab is
                        // selected.
                        fragmentResume.setUserVisibleHint(true);
                    }
                }

                if(customTabBar) {
                    // The lists are read by tab position. A null view means that tab has no icon
                    // or label to recolour. These lists exist only when customTabBar is true,
                    // which is why the lookup is guarded by that flag.
                    ImageView imageView = imageViews.get(tab.getPosition());
                    if (imageView != null) { // Has icon
                        imageView.setColorFilter(imageSelectedColors.get(tab.getPosition()), PorterDuff.Mode.SRC_ATOP); // Set selected color
                    }
                    TextView textViewCustomLabel = textViews.get(tab.getPosition());
                    if (textViewCustomLabel != null) { // Has label
                        textViewCustomLabel.setTextColor(labelSelectedColors.get(tab.getPosition())); // Set selected color
                    }
                }

                // Every selection of a tab records that item's dispatch click, including repeated
                // visits and the start-tab jump.
                DispatchModule dispatchModule = DispatchModule.getInstance(context);
                dispatchModule.addClick(tabsModel.getItems().get(tab.getPosition()).getDispatch());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the tab that lost selection to its unselected colours, using the same
                // index-aligned lists.
                if(customTabBar) {
                    ImageView imageView = imageViews.get(tab.getPosition());
                    if (imageView != null) { // Has icon
                        imageView.setColorFilter(imageUnselectedColors.get(tab.getPosition()), PorterDuff.Mode.SRC_ATOP); // Set unselected color
                    }
                    TextView textViewCustomLabel = textViews.get(tab.getPosition());
                    if(textViewCustomLabel != null) { // Has label
                        textViewCustomLabel.setTextColor(labelUnselectedColors.get(tab.getPosition())); // Set unselected color
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A value of -1 means the extra is absent, so tab 0 stays selected. Any other value goes
        // through BaseViewPager.setCurrentItem, which jumps without animation when swiping is
        // disabled. For example, a value of 2 selects tab 2, which recolours it and records its
        // dispatch click through the listener.
        if(extras.getInt("activeTabPosition", -1) != -1) {
            activityTabsBinding.viewPager.setCurrentItem(extras.getInt("activeTabPosition"));
        }

        activityTabsBinding.setTabsViewModel(tabsViewModel);
        // The view model switches to showing content only after every tab has been built.
        tabsViewModel.showContent();
    }


    /**
     * Returns to the first page. When swiping is disabled, the pager jumps there without a scroll
     * animation.
     */
    public void resetTabPosition() {
        activityTabsBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Offers the back press to a web view in the current page first, and falls back to the default
     * behaviour unless that web view reports it went back. Before data arrives, tabsAdapter is
     * null and the default always runs.
     */
    @Override
    public void onBackPressed() {
        boolean handle = false;
        if(tabsAdapter != null) {
            Fragment fragment = tabsAdapter.getFragment(tabPosition);
            if(fragment != null) {
                // WebFragment is checked first. After that, CustomFragment and
                // WalletOverviewFragment pages are handled only when they hold a login web
                // fragment; otherwise handle stays false.
                if(fragment instanceof WebFragment) {
                    handle = ((WebFragment)fragment).webViewGoBack();
                } else if(fragment instanceof CustomFragment && ((CustomFragment)fragment).getWebFragmentLoginScreen() != null) {
                    handle = ((CustomFragment)fragment).getWebFragmentLoginScreen().webViewGoBack();
                } else if(fragment instanceof WalletOverviewFragment) {
                    if(((WalletOverviewFragment)fragment).getWebFragmentLoginScreen() != null ) {
                        handle = ((WalletOverviewFragment)fragment).getWebFragmentLoginScreen().webViewGoBack();
                    }
                }
            }

        }
        if(!handle)
            super.onBackPressed();
    }


    /**
     * Authorization failures reported through the listener interface cause no change to this
     * screen.
     */
    @Override
    public void onAuthorizationFailed() {

    }
}
