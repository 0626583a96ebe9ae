package com.fenbevio.iskilibrary.custom.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewBinding;
import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewDesign1Binding;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.developeroptions.DeveloperOptionsActivity;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener,
        MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer,
        SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource,
        P2pOnClickListener, ChipSelectionOnClickListener {

    public static int resourceIdNavigationItemRightGlobal;
    public static Bitmap bitmapNavigationItemRightGlobal;
    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;
    private ActionBar actionBar;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private String actionBarCustomDesign;
    private int actionBarTintColor;
    private boolean actionBarInitialized;
    private int resourceIdNavigationItemRight = -1;
    private Bitmap bitmapNavigationItemRight;
    private ImageView imageViewStatefulTicketAction;
    private int colorStatefulTicketAction = -1;
    private boolean isVisibleToUser;
    private int navigationBarItemRightOfflineFavoriteResourceId = -1;
    private ImageView imageViewItemRight0;
    private int navigationBarItemRightOfflineFavoriteColor;
    private int navigationBarItemRightPushChannelResourceId = -1;
    private ImageView imageViewItemRight1;
    private int navigationBarItemRightPushChannelColor;
    private boolean backNavigationShouldReloadScreen;
    private String statefulTicketActionType;
    private Handler handler;
    private Menu menu_2;
    private Dispatch dispatch;




    /**
     * This method initializes the Action Bar.
     * <p>
     * Depending on the custom model, a specific action bar design may be created.
     */
    private void initializeActionBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentCustomBinding.toolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // A non-null custom design takes this branch and replaces the standard title, navigation
        // icon and drawer handling below; a null design falls through to the standard toolbar path
        // in the else branch.
        if ((actionBarCustomDesign = HelperModule.getNavigationBarCustomDesign(customViewModel.getCustomModel())) != null) {
            int color;

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            // Sets the background color
            color = HelperModule.getNavigationBarBackgroundColor(customViewModel.getCustomModel());
            // The background color is stored on the application even when it is 0, so later
            // screens read 0 as "no override" rather than a stale value from an earlier screen.
            baseApplication.setActionBarBackgroundColor(color);
            if (color != 0) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

            // Set the tint color
            actionBarTintColor = HelperModule.getNavigationBarTintColor(customViewModel.getCustomModel());
            baseApplication.setActionBarTintColor(actionBarTintColor);
            // Destroy the right navigation bar items, if necessary, before inflating them
            if (menu_2 != null) {
                menu_2.removeItem(R.id.itemRight);
            }

            // Only the "navigationBar_d1" design is built here; any other non-null design name
            // gets the colors set above but no custom view, toolbar visibility or listeners.
            if (actionBarCustomDesign.compareToIgnoreCase("navigationBar_d1") == 0) {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                actionBar.setDisplayShowCustomEnabled(true);

                ActionBarCustomViewDesign1Binding actionBarCustomViewDesign1Binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.action_bar_custom_view_design_1, null, false);

                actionBarCustomViewDesign1Binding.setCustomViewModelListener(this);

                NavigationBarItem navigationBarItemLeft = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), true);

                // With a left item, the design handles it itself; only when no left item is
                // configured does the toolbar get the standard up button, and tab content gets
                // none at all.
                if (navigationBarItemLeft != null) {
                    // An image marked for navigation bar overflow is drawn in a separate frame
                    // outside the custom view, so it can extend past the bar's height; otherwise
                    // the design binding draws the item inline.
                    if (navigationBarItemLeft.getImage() != null &&
                            navigationBarItemLeft.getNavigationBarOverflow()) {

                        Image imageLeft = navigationBarItemLeft.getImage();

                        // The shadow is a 4dp elevation on the overflow frame; without the shadow
                        // flag the frame keeps its layout elevation.
                        if (imageLeft.getShadow()) {
                            fragmentCustomBinding.frameLayoutItemLeft.setElevation(HelperModule.getPxFromDp(4));
                        }

                        fragmentCustomBinding.frameLayoutItemLeft.setVisibility(View.VISIBLE);
                        fragmentCustomBinding.imageViewItemLeft.setImage(imageLeft);

                        Dispatch dispatch = navigationBarItemLeft.getDispatch();
                        NavigationDispatch navigationDispatch = navigationBarItemLeft.getNavigationDispatch();

                        // A click listener is attached only when there is something to dispatch,
                        // so an item with neither dispatch stays non-clickable.
                        if (dispatch != null || navigationDispatch != null) {
                            fragmentCustomBinding.frameLayoutItemLeft.findViewById(R.id.imageViewItemLeft).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CustomFragment.this.onClick(dispatch, navigationDispatch);
                                }
                            });
                        }
                    } else {
                        actionBarCustomViewDesign1Binding.setNavigationBarItemLeft(navigationBarItemLeft);
                    }
                } else {
                    if (!isTabContent) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setHomeButtonEnabled(true);

                        // Only the first ImageButton among the toolbar children is tinted, on the
                        // assumption that it is the navigation button; the loop stops there so
                        // other buttons keep their colors.
                        if (actionBarTintColor != 0) {
                            for (int i = 0; i < fragmentCustomBinding.toolbar.getChildCount(); ++i) {
                                View view = fragmentCustomBinding.toolbar.getChildAt(i);
                                if (view instanceof ImageButton) {
                                    ((ImageButton) view).getDrawable().setColorFilter(actionBarTintColor, PorterDuff.Mode.SRC_ATOP);
                                    break;
                                }
                            }
                        }

                        fragmentCustomBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When backNavigationShouldReloadScreen is set, back reloads the
                                // current P2P content instead of closing the activity.
                                if (!backNavigationShouldReloadScreen) {
                                    getActivity().finish();
                                } else {
                                    reloadP2p();
                                }
                            }
                        });
                    }
                }

                Label labelScreenTitle = HelperModule.getNavigationBarLabelScreenTitle(customViewModel.getCustomModel());
                if (labelScreenTitle != null) {
                    actionBarCustomViewDesign1Binding.setLabelScreenTitle(labelScreenTitle);
                }

                // A list of right items takes priority; a single right item is used only when no
                // list exists, and is wrapped in a one-element list so both cases share the loop
                // below.
                List<NavigationBarItem> navigationBarItemsRight = HelperModule.getNavigationBarItemsRight(customViewModel.getCustomModel());
                if (navigationBarItemsRight == null) {
                    NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
                    if (navigationBarItemRight != null) {
                        navigationBarItemsRight = new ArrayList<>();
                        navigationBarItemsRight.add(navigationBarItemRight);
                    }
                }

                if (navigationBarItemsRight != null) {
                    int index = 0;
                    // At most four right items are shown. index counts only items with a usable
                    // image resource (not -1), so skipped items do not use up a slot; with items
                    // [A(no image), B, C] B goes to slot 0 and C to slot 1.
                    for (int i = 0; i < navigationBarItemsRight.size() && index != 4; i++) {
                        if (navigationBarItemsRight.get(i).getImage() != null &&
                                navigationBarItemsRight.get(i).getImage().getResourceId() != -1) {
                            if (index == 0) {
                                // Slot 0 is reserved for the offline favorite indicator: when a
                                // favorite resource id was set, it replaces the configured icon
                                // and color, and the image view is kept so its state can be
                                // updated later.
                                if (navigationBarItemRightOfflineFavoriteResourceId != -1) {
                                    navigationBarItemsRight.get(i).getImage().overrideResourceId(navigationBarItemRightOfflineFavoriteResourceId);
                                    navigationBarItemsRight.get(i).getImage().overrideColor(navigationBarItemRightOfflineFavoriteColor);
                                    imageViewItemRight0 = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight0).findViewById(R.id.imageView));
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight0(navigationBarItemsRight.get(i));
                            } else if (index == 1) {
                                // Slot 1 works the same way for the push channel indicator, using
                                // its own resource id and color.
                                if (navigationBarItemRightPushChannelResourceId != -1) {
                                    navigationBarItemsRight.get(i).getImage().overrideResourceId(navigationBarItemRightPushChannelResourceId);
                                    navigationBarItemsRight.get(i).getImage().overrideColor(navigationBarItemRightPushChannelColor);
                                    imageViewItemRight1 = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight1).findViewById(R.id.imageView));
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight1(navigationBarItemsRight.get(i));
                            } else if (index == 2) {
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight2(navigationBarItemsRight.get(i));
                            } else if (index == 3) {
                                // Slot 3 is the only slot that can hold a stateful ticket action;
                                // items placed earlier are never treated as stateful even if
                                // flagged.
                                if (navigationBarItemsRight.get(i).getStatefulTicketAction() ||
                                        navigationBarItemsRight.get(i).getStatefulTicketActionType() != null) {

                                    imageViewStatefulTicketAction = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight3).findViewById(R.id.imageView));
                                    statefulTicketActionType = navigationBarItemsRight.get(i).getStatefulTicketActionType();
                                    // A stateful item with no explicit type defaults to
                                    // "adjustVisibilityColor".
                                    statefulTicketActionType = statefulTicketActionType != null ? statefulTicketActionType : "adjustVisibilityColor";
                                    int statefulColor = executeStatefulTicketActionType();
                                    Image imageStatefulTicketAction = navigationBarItemsRight.get(i).getImage();
                                    if (imageStatefulTicketAction != null) {
                                        // The configured color is saved before it is overridden,
                                        // so the original color is still known when the stateful
                                        // color is applied again later.
                                        colorStatefulTicketAction = imageStatefulTicketAction.getColor();
                                        imageStatefulTicketAction.setAppModeException(true);
                                        // -1 from executeStatefulTicketActionType means no
                                        // stateful color applies, and the item then keeps its
                                        // configured color.
                                        if (statefulColor != -1) {
                                            imageStatefulTicketAction.overrideColor(statefulColor);
                                        } else {
                                            imageStatefulTicketAction.overrideColor(imageStatefulTicketAction.getColor());
                                        }
                                    }
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight3(navigationBarItemsRight.get(i));
                            }
                            index++;
                        }
                    }
                }

                actionBarCustomViewDesign1Binding.setOnClickListener(this);

                ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT);

                actionBar.setCustomView(actionBarCustomViewDesign1Binding.getRoot(), layoutParams);

                // Content insets are cleared so the custom view fills the toolbar edge to edge
                // instead of starting after the default start inset.
                fragmentCustomBinding.toolbar.setContentInsetsAbsolute(0, 0);
                fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);

                Image imageScreenTitle = HelperModule.getNavigationBarImageScreenTitle(customViewModel.getCustomModel());
                if (imageScreenTitle != null && imageScreenTitle.getNavigationBarOverflow()) {
                    if (imageScreenTitle.getShadow()) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.setElevation(HelperModule.getPxFromDp(4));
                    }
                    fragmentCustomBinding.frameLayoutImageScreenTitle.setVisibility(View.VISIBLE);
                    fragmentCustomBinding.imageViewScreenTitle.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }
                }
            }
        } else {
            // As tab content the right item is not drawn here; its resource id and bitmap are
            // kept, and copied to the static globals only while this tab is visible, so a hidden
            // tab does not override the icon of the visible one.
            if (isTabContent) {
                NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
                if (navigationBarItemRight != null) {
                    Image imageRight = navigationBarItemRight.getImage();

                    if (imageRight != null) {
                        resourceIdNavigationItemRight = imageRight.getResourceId();

                        bitmapNavigationItemRight = customViewModel.getBitmapNavigationItemRight();

                        if (isVisibleToUser) {
                            resourceIdNavigationItemRightGlobal = resourceIdNavigationItemRight;
                            bitmapNavigationItemRightGlobal = bitmapNavigationItemRight;
                        }
                    }
                }
            } else {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            // Try to acquire the Label that will be used as the text for the title
            Label labelScreenTitle = HelperModule.getNavigationBarLabelScreenTitle(customViewModel.getCustomModel());
            Image imageScreenTitle = HelperModule.getNavigationBarImageScreenTitle(customViewModel.getCustomModel());
            if (imageScreenTitle != null) {
                if (imageScreenTitle.getNavigationBarOverflow()) {
                    // The title is set to an empty string so the toolbar's default title text does
                    // not show under the overflow image.
                    actionBar.setTitle("");

                    if (imageScreenTitle.getShadow()) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.setElevation(HelperModule.getPxFromDp(4));
                    }
                    fragmentCustomBinding.frameLayoutImageScreenTitle.setVisibility(View.VISIBLE);
                    fragmentCustomBinding.imageViewScreenTitle.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }
                } else {
                    // A screen title image without overflow is shown as the toolbar's custom view,
                    // replacing the text title.
                    ActionBarCustomViewBinding actionBarCustomViewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(context),
                                    R.layout.action_bar_custom_view, null, false);

                    actionBarCustomViewBinding.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        actionBarCustomViewBinding.getRoot().findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }

                    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                            ActionBar.LayoutParams.MATCH_PARENT,
                            ActionBar.LayoutParams.MATCH_PARENT);

                    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    actionBar.setDisplayShowCustomEnabled(true);
                    actionBar.setCustomView(actionBarCustomViewBinding.getRoot(), layoutParams);
                }
            } else if (labelScreenTitle != null) {
                String screenTitle = labelScreenTitle.getText();

                // A label with null text clears the title instead of leaving the previous screen's
                // title.
                if (screenTitle != null) {
                    int screenTitleColor = labelScreenTitle.getColor();
                    baseApplication.setActionBarTextColor(screenTitleColor);

                    // Must change the text color?
                    if (screenTitleColor != 0) {
                        Spannable spannableABTitle = new SpannableString(screenTitle);
                        spannableABTitle.setSpan(
                                new ForegroundColorSpan(screenTitleColor),
                                0, screenTitle.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        actionBar.setTitle(spannableABTitle);
                    } else {
                        actionBar.setTitle(screenTitle);
                    }
                } else {
                    actionBar.setTitle("");
                }
            } else {
                actionBar.setTitle("");
            }

            // Define the background color
            int color = HelperModule.getNavigationBarBackgroundColor(customViewModel.getCustomModel());
            baseApplication.setActionBarBackgroundColor(color);
            if (color != 0) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

            // Set the tint color
            actionBarTintColor = HelperModule.getNavigationBarTintColor(customViewModel.getCustomModel());
            baseApplication.setActionBarTintColor(actionBarTintColor);
            if (actionBarTintColor != 0) {
                for (int i = 0; i < fragmentCustomBinding.toolbar.getChildCount(); ++i) {
                    View view = fragmentCustomBinding.toolbar.getChildAt(i);
                    if (view instanceof ImageButton) {
                        ((ImageButton) view).getDrawable().setColorFilter(actionBarTintColor, PorterDuff.Mode.SRC_ATOP);
                        break;
                    }
                }
            }

            NavigationBarItem navigationBarItemLeft = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), true);

            // With no left item, back closes the activity or reloads P2P content; a configured
            // left item runs its own dispatch instead.
            fragmentCustomBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (navigationBarItemLeft == null) {
                        if (!backNavigationShouldReloadScreen) {
                            getActivity().finish();
                        } else {
                            reloadP2p();
                        }
                    } else {
                        CustomFragment.this.onClick(navigationBarItemLeft.getDispatch(), navigationBarItemLeft.getNavigationDispatch());
                    }
                }
            });

            // This is set before addNavigationItemRight, which may depend on the action bar
            // already being initialized.
            actionBarInitialized = true;

            addNavigationItemRight();

            // Tapping the toolbar ten times opens the developer options
            fragmentCustomBinding.toolbar.setOnClickListener(new View.OnClickListener() {
                int count;

                @Override
                public void onClick(View view) {
                    // count is kept in the anonymous listener, so taps add up across clicks and
                    // reset to 0 after each opening of the developer options.
                    if (++count >= 10) {
                        count = 0;
                        startActivity(new Intent(context, DeveloperOptionsActivity.class));
                    }
                }
            });

            fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);

            if (navigationBarItemLeft != null) {

                if (isTabContent) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                }

                Image imageLeft = navigationBarItemLeft.getImage();
                Label labelLeft = navigationBarItemLeft.getLabel();
                if (labelLeft != null) {
                    // The label is drawn off-screen first, then its drawing cache is captured into
                    // a bitmap and used as the navigation icon, since a navigation icon must be a
                    // drawable and cannot be a text view.
                    final ViewTreeObserver viewTreeObserver = fragmentCustomBinding.textViewNavigationBarItemLeft.getRoot().getViewTreeObserver();
                    final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.setDrawingCacheEnabled(true);
                            fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.buildDrawingCache();

                            // The cache is copied with createBitmap because the drawing cache
                            // bitmap belongs to the view and can be recycled or rebuilt.
                            Bitmap overlayBitmap = Bitmap.createBitmap(fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.getDrawingCache());

                            BitmapDrawable customIcon = new BitmapDrawable(resources, overlayBitmap);
                            fragmentCustomBinding.toolbar.setNavigationIcon(customIcon);

                            final ViewTreeObserver.OnDrawListener self = this;

                            // The listener is removed 100ms later instead of inside onDraw,
                            // because ViewTreeObserver listeners cannot be removed while a draw is
                            // being dispatched; until then each frame recaptures the icon.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewTreeObserver.removeOnDrawListener(self);
                                }
                            }, 100);
                        }
                    };
                    viewTreeObserver.addOnDrawListener(onDrawListener);

                    fragmentCustomBinding.textViewNavigationBarItemLeft.setLabel(labelLeft);
                    fragmentCustomBinding.textViewNavigationBarItemLeft.setDefaultWidth(ActionBar.LayoutParams.WRAP_CONTENT);
                    fragmentCustomBinding.textViewNavigationBarItemLeft.setDefaultHeight(ActionBar.LayoutParams.WRAP_CONTENT);
                } else if (imageLeft != null && imageLeft.getResourceId() != -1) {
                    // The icon is rendered through the composite view only when it has corner or
                    // center overlays or a background color that differs from the bar's; a
                    // background equal to the bar color would not show, so the plain resource is
                    // used instead.
                    if (imageLeft.getImageTopLeft() != null ||
                            imageLeft.getImageTopRight() != null ||
                            imageLeft.getImageBottomLeft() != null ||
                            imageLeft.getImageBottomRight() != null ||
                            imageLeft.getImageCenter() != null ||

                            (
                                    imageLeft.getBackgroundColor() != 0 &&
                                            imageLeft.getBackgroundColor() != color)) {

                        final ViewTreeObserver viewTreeObserver = fragmentCustomBinding.imageViewNavigationBarItemLeft.getRoot().getViewTreeObserver();
                        final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
                            @Override
                            public void onDraw() {
                                fragmentCustomBinding.frameLayoutNavigationBarItemLeft.setDrawingCacheEnabled(true);
                                fragmentCustomBinding.frameLayoutNavigationBarItemLeft.buildDrawingCache();

                                Bitmap overlayBitmap = Bitmap.createBitmap(fragmentCustomBinding.frameLayoutNavigationBarItemLeft.getDrawingCache());

                                BitmapDrawable customIcon = new BitmapDrawable(resources, overlayBitmap);
                                fragmentCustomBinding.toolbar.setNavigationIcon(customIcon);

                                final ViewTreeObserver.OnDrawListener self = this;

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewTreeObserver.removeOnDrawListener(self);
                                    }
                                }, 100);
                            }
                        };
                        viewTreeObserver.addOnDrawListener(onDrawListener);

                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setImage(imageLeft);
                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setDefaultWidth(ActionBar.LayoutParams.WRAP_CONTENT);
                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setDefaultHeight(ActionBar.LayoutParams.WRAP_CONTENT);
                    } else if (imageLeft.getColor() != 0) {
                        fragmentCustomBinding.toolbar.setNavigationIcon(HelperModule.getColoredDrawable(imageLeft.getResourceId(), imageLeft.getColor(), resources));
                    } else {
                        fragmentCustomBinding.toolbar.setNavigationIcon(imageLeft.getResourceId());
                    }
                } else {
                    // A left item with neither a label nor a usable image resource becomes the
                    // drawer toggle.
                    actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), fragmentCustomBinding.drawerLayout,
                            R.string.appName, R.string.appName);

                    // A left image with a nonzero color tints the drawer arrow.
                    if (imageLeft != null && imageLeft.getColor() != 0) {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(imageLeft.getColor());
                    }

                    // syncState is posted so it runs after the drawer layout has restored its open
                    // or closed state; run at once, it could show the wrong arrow state.
                    fragmentCustomBinding.drawerLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            actionBarDrawerToggle.syncState();
                        }
                    });

                    fragmentCustomBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
                }
            }
        }
    }

}
