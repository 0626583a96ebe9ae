package com.fenbevio.iskilibrary.custom.view;
import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.MediaControllerCustom;
import com.fenbevio.iskilibrary.model.AnimatedCircle;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Acts as the callback target for the list items, the map, sensors, permissions, beacons and the
 * skimap panels, so the bound views and state from all of those live in the fields below.
 */
public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener , CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;

    private MapView mapView;
    private MapView mapFragment;

    private boolean showProgressDialog;
    private boolean hideProgressDialog;

    private HashMap<String, String> parameters;
    private MediaControllerCustom mediaController;

    private boolean bound;

    private List<ItemMultiline> activeItems;
    private List<ImageView> activeImageViews;
    private List<AnimatedCircleView> activeAnimatedCircleViews;
    private List<Image> activeImages;

    private List<String> favoriteIdsOnStartup;
    private long timestampOfflineFavorites;

    private String searchText;

    private String searchViewSlideInPanelBottomText;

    private boolean mapFavoriteEnabled;
    private String mapFavoriteListId;
    private String mapFavoriteJson;

    private DataFavorite mapFavoriteNotFavorite;
    private DataFavorite mapFavoriteIsFavorite;

    private VideoView videoView;
    private FrameLayout frameLayoutVideoView;
    private ImageView imageViewMediaController;

    private int videoViewWidth;
    private int videoViewHeight;

    private ListAdapter listAdapterSlideInPanelBottom;

    private String p2pTextHeadingStart;
    private String p2pTextHeadingFinish;

    private TextView textViewP2pTextHeading;

    private TextView textViewP2pStart;
    private TextView textViewP2pFinish;

    private ImageView imageViewP2pStart;
    private ImageView imageViewP2pFinish;

    private Label p2pTextHeadingLabel;

    private boolean listP2pFavorites;

    private String p2pIdStart;
    private String p2pIdFinish;

    private String p2pMarkerColorStart;
    private String p2pMarkerColorFinish;

    private boolean adjustSkimap;

    private Camera camera;

    private boolean listOffline;

    private ListAdapter listAdapter;

    private TextView textViewNotificationCounter;

    private boolean isServiceRunning;

    private boolean inclinometer;

    private ListAdapter listAdapterScrollCollection;
    private boolean navigationDispatchShowOnlyFavoritesActive;
    private boolean navigationDispatchShowAllMapFavoritesActive;

    private GoogleMap googleMap;

    private Handler handler;

    @Override
    public void onBindItemVideoPlayer(VideoView videoView, ItemVideoPlayer itemVideoPlayer) {
        this.frameLayoutVideoView = (FrameLayout) videoView.getParent();
        this.videoView = videoView;
        if (itemVideoPlayer.getUrl() != null) {
            videoView.setVideoURI(Uri.parse(itemVideoPlayer.getUrl()));
            mediaController = new MediaControllerCustom(getActivity());
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(mediaController);
            mediaController.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The attach callback fires every time the controller is shown. The null check
                    // installs the click listener only once.
                    if (imageViewMediaController == null) {
                        imageViewMediaController = mediaController.getImageView();
                        // Toggles the video between fullscreen and inline display
                        imageViewMediaController.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The media controller icon's tag stores the drawable id that is
                                // currently shown, so it must be an Integer before the first
                                // click. The toggle reads the tag and not the image, and each
                                // branch writes the image and the tag together so they stay in
                                // step.
                                if ((int) imageViewMediaController.getTag() == R.drawable.icon_fullscreen) {
                                    imageViewMediaController.setImageResource(R.drawable.icon_minimize);
                                    imageViewMediaController.setTag(R.drawable.icon_minimize);
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    if (fragmentCustomBinding.toolbar.getVisibility() == View.VISIBLE) {
                                        fragmentCustomBinding.toolbar.setVisibility(View.GONE);
                                        // This marks that the toolbar was visible before going
                                        // fullscreen, so minimizing shows it again only in that
                                        // case.
                                        fragmentCustomBinding.toolbar.setTag("showInPortraitMode");
                                    }
                                    ViewGroup.LayoutParams frameLayoutParams = frameLayoutVideoView.getLayoutParams();
                                    // Save the inline size before it is overwritten, because the
                                    // minimize branch restores exactly these values.
                                    videoViewWidth = frameLayoutParams.width;
                                    videoViewHeight = frameLayoutParams.height;
                                    frameLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                                    frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                                    // Scales the frame so its height fills the display height
                                    // while the inline aspect is kept. For example, with an inline
                                    // height of 600 and a display of 1920x1080, the ratio is 1.8
                                    // and the frame becomes 3456x1080. The inline height must be a
                                    // positive pixel size, since a MATCH_PARENT height of -1 would
                                    // give a negative ratio. The MATCH_PARENT values set just
                                    // above are replaced here.
                                    float ratio = (float) HelperModule.getDisplayHeight() / videoViewHeight;
                                    frameLayoutParams.width = (int) Math.ceil(HelperModule.getDisplayWidth() * ratio);
                                    frameLayoutParams.height = (int) Math.ceil(videoViewHeight * ratio);
                                    frameLayoutVideoView.requestLayout();
                                    // Scroll to the top so the enlarged video frame is in view.
                                    fragmentCustomBinding.recyclerView.scrollToPosition(0);
                                    FrameLayout.LayoutParams videoViewLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                                    videoViewLayoutParams.gravity = Gravity.CENTER;
                                    // A negative left margin shifts the oversized frame so its
                                    // centre lines up with the screen centre. With the numbers
                                    // above it is -(1728 - 960) = -768.
                                    videoViewLayoutParams.leftMargin = (frameLayoutParams.width / 2 - HelperModule.getDisplayWidth() / 2) * -1;
                                    videoView.setLayoutParams(videoViewLayoutParams);
                                    // The controller is kept at display width so its buttons stay
                                    // on screen while the video frame is wider.
                                    mediaController.getLayoutParams().width = HelperModule.getDisplayWidth();
                                    mediaController.requestLayout();
                                    frameLayoutVideoView.setBackgroundColor(Color.BLACK);
                                    ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(true);
                                    fragmentCustomBinding.swipeRefreshLayout.setEnabled(false);
                                } else if ((int) imageViewMediaController.getTag() == R.drawable.icon_minimize) {
                                    imageViewMediaController.setImageResource(R.drawable.icon_fullscreen);
                                    imageViewMediaController.setTag(R.drawable.icon_fullscreen);
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    if (fragmentCustomBinding.toolbar.getTag() != null && fragmentCustomBinding.toolbar.getTag().toString().compareToIgnoreCase("showInPortraitMode") == 0) {
                                        fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);
                                    }
                                    ViewGroup.LayoutParams frameLayoutParams = frameLayoutVideoView.getLayoutParams();
                                    frameLayoutParams.width = videoViewWidth;
                                    frameLayoutParams.height = videoViewHeight;
                                    frameLayoutVideoView.requestLayout();
                                    FrameLayout.LayoutParams videoViewLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                                    videoViewLayoutParams.gravity = Gravity.TOP;
                                    videoViewLayoutParams.leftMargin = 0;
                                    videoView.setLayoutParams(videoViewLayoutParams);
                                    mediaController.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    mediaController.requestLayout();
                                    frameLayoutVideoView.setBackgroundColor(Color.TRANSPARENT);
                                    ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(false);
                                    fragmentCustomBinding.swipeRefreshLayout.setEnabled(true);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    frameLayoutVideoView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    // Playback starts muted and right away once the stream is prepared.
                    mediaPlayer.setVolume(0, 0);
                    videoView.start();
                }
            });
            // The orientation is unlocked only when this fragment is not inside a tab and is still
            // attached, since getActivity() is non-null only while it is added.
            if (!isTabContent) {
                if (isAdded()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }
    }

    @Override
    public void onBindItemP2pTextHeading(TextView textViewP2pTextHeading, Label label) {
        this.textViewP2pTextHeading = textViewP2pTextHeading;
        p2pTextHeadingStart = label.getTextStart();
        p2pTextHeadingFinish = label.getTextFinish();
        p2pTextHeadingLabel = label;
    }

    @Override
    public void onBindItemP2pStartFinishContainerText(TextView textViewP2pStartFinish, String type) {
        // Any type other than "start", compared ignoring case, is treated as finish.
        if (type.compareToIgnoreCase("start") == 0) {
            textViewP2pStart = textViewP2pStartFinish;
        } else {
            textViewP2pFinish = textViewP2pStartFinish;
        }
    }

    @Override
    public void onBindItemP2pStartFinishContainerImage(ImageView imageViewP2pStartFinish, String p2pMarkerColor, String type) {
        if (type.compareToIgnoreCase("start") == 0) {
            imageViewP2pStart = imageViewP2pStartFinish;
            imageViewP2pStartFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the start point resets the heading to the start prompt and blanks
                    // its text and icon. The marker removal on the web view runs even when no
                    // heading view is bound.
                    p2pIdStart = null;
                    if (textViewP2pTextHeading != null) {
                        textViewP2pTextHeading.setText(p2pTextHeadingStart);
                        p2pTextHeadingLabel.setTextStartActive(true);
                        p2pTextHeadingLabel.setTextFinishActive(false);
                        textViewP2pStart.setText("");
                        imageViewP2pStart.setVisibility(View.INVISIBLE);
                    }
                    // true asks the map page to remove the start marker, and false (below) the
                    // finish marker.
                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + true + ")");
                }
            });
            p2pMarkerColorStart = p2pMarkerColor;
        } else {
            imageViewP2pFinish = imageViewP2pStartFinish;
            imageViewP2pStartFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    p2pIdFinish = null;
                    if (textViewP2pTextHeading != null) {
                        textViewP2pTextHeading.setText(p2pTextHeadingFinish);
                        p2pTextHeadingLabel.setTextStartActive(false);
                        p2pTextHeadingLabel.setTextFinishActive(true);
                        textViewP2pFinish.setText("");
                        imageViewP2pFinish.setVisibility(View.INVISIBLE);
                    }
                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + false + ")");
                }
            });
            p2pMarkerColorFinish = p2pMarkerColor;
        }
    }

    @Override
    public void onBindGoogleSignInButton(SignInButton signInButton, final NavigationDispatch navigationDispatch) {
        signInButton.setSize(SignInButton.SIZE_WIDE);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null view is passed, so the dispatch is handled as though the click came
                // without a source view.
                CustomFragment.this.onClick(null, navigationDispatch);
            }
        });
    }

    @Override
    public void onScrollCollectionListAdapterSet(ListAdapter listAdapter) {
        listAdapterScrollCollection = listAdapter;
    }

    @Override
    public void displayImageIsSelected(final ImageView imageView, final ItemMultiline item) {
        // A delay of 0 defers the work until after the current binding pass. The runnable then
        // runs on the looper of the thread that created this Handler.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                NavigationDispatch navigationDispatch = item.getNavigationDispatch();
                navigationDispatch.setInitialDispatch(false);
                Image image = navigationDispatch.getImageIsSelected();
                activeImageViews.add(imageView);
                activeItems.add(item);
                item.setImageRight(image);
                // The selected image is drawn at a fixed 32x32 size.
                HelperModule.styleImageView(imageView, image, 32, 32);
            }
        }, 0);
    }

    @Override
    public void displayColorIsSelected(final AnimatedCircleView animatedCircleView, final Image image) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                NavigationDispatch navigationDispatch = image.getNavigationDispatch();
                navigationDispatch.setInitialDispatch(false);
                // The selection circle uses a 1 dp stroke in the dispatch's selected colour.
                AnimatedCircle animatedCircle = new AnimatedCircle(0, 0, navigationDispatch.getColorIsSelected(), HelperModule.getPxFromDp(1));
                activeAnimatedCircleViews.add(animatedCircleView);
                activeImages.add(image);
                image.setAnimatedCircle(animatedCircle);
                View parentView = (View) animatedCircleView.getParent();
                View imageView = parentView.findViewById(R.id.imageView);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                // The circle takes the size of the sibling image view so it outlines the image
                // exactly.
                HelperModule.setViewDimensions(animatedCircleView, layoutParams.width, layoutParams.height, 0, 0);
                animatedCircleView.initialize(animatedCircle);
                animatedCircleView.setVisibility(View.VISIBLE);
            }
        }, 0);
    }

    @Override
    public void onBindNotificationCounter(TextView textView) {
        textViewNotificationCounter = textView;
    }

    @Override
    public void onTouch(boolean onTouch) {
        ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setMapTouched(onTouch);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isServiceRunning) {
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        if (mapFavoriteEnabled && mapFavoriteJson != null) {
            String itemId = new Gson().fromJson(mapFavoriteJson, OfflineFavorite.class).getItemId();
            // A null stored value means the item is not a favorite, so the "not favorite" icon and
            // tint are shown.
            if (SharedPreferencesModule.getString(context, mapFavoriteListId, itemId) == null) {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            } else {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            }
            if (navigationDispatchShowAllMapFavoritesActive) {
                String activeIds = HelperModule.getMapFavoriteParams(context, mapFavoriteListId);
                // No stored ids becomes an empty string, so the filter always gets a non-null
                // value.
                if (activeIds == null) {
                    activeIds = "";
                }
                ((ListAdapter.FilterCustom) listAdapterSlideInPanelBottom.getFilter()).setActiveIds(activeIds);
                // The filter is re-run with the last search text so that favorites changed
                // elsewhere are reflected.
                listAdapterSlideInPanelBottom.getFilter().filter(searchViewSlideInPanelBottomText);
            }
        }
        if (navigationDispatchShowOnlyFavoritesActive) {
            filterListByFavorites();
        }
        checkScreenAge();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        if (inclinometer) {
            if (camera == null) {
                // The camera is requested under permission request code 3 only when none is held
                // yet.
                checkPermissions(3, Manifest.permission.CAMERA, this);
            }
            registerSensorEventListener();
        }
        // This is a one-shot flag. Moving the camera to its own current position makes the map
        // apply any pending adjustment.
        if (adjustSkimap) {
            adjustSkimap = false;
            if (googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(googleMap.getCameraPosition()));
            }
        }
        if (listId != null) {
            long timestamp = SharedPreferencesModule.getLong(context, listId, "timestamp");
            // A timestamp that differs from the one recorded for the offline favorites means the
            // list changed while this screen was away, so the URL is rebuilt and the list is
            // reloaded.
            if (timestamp != timestampOfflineFavorites) {
                url = HelperModule.adaptUrl(context, urlOriginal, parameters, searchText, listId);
                reload(url, parameters, method);
            }
        }
        // A dialog request that arrived while the fragment was not resumed is applied now. A
        // pending show takes precedence over a pending hide, and each flag is cleared so it fires
        // only once.
        if (showProgressDialog) {
            showProgressDialog = false;
            showProgressDialog();
        } else if (hideProgressDialog) {
            hideProgressDialog = false;
            hideProgressDialog();
        }
        if (fragmentCustomBinding.imageViewAccessKey.getVisibility() == View.VISIBLE) {
            // The access key button is red when no access key id is stored and green otherwise.
            if (SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "accessKeyId") == null) {
                fragmentCustomBinding.imageViewAccessKey.setImageResource(R.drawable.access_key_button_red);
            } else {
                fragmentCustomBinding.imageViewAccessKey.setImageResource(R.drawable.access_key_button_green);
            }
        }
        if (textViewNotificationCounter != null) {
            HelperModule.styleNotificationCounter(textViewNotificationCounter, true, null);
        }
        executeStatefulTicketActionType();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        if (inclinometer) {
            if (camera != null) {
                releaseCamera();
            }
            unregisterSensorEventListener();
        }
        // Before Android N the video is paused here. From N on, a paused activity can stay visible
        // in multi-window mode, so playback is left to stop in onStop.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The periodic updateView callback is removed together with the unbind, so it does not run
        // against a disconnected service.
        if (bound) {
            context.unbindService(serviceConnection);

            bound = false;

            handler.removeCallbacks(updateView);
        }
        if (videoView != null) {
            // stopPlayback releases the player. Any later playback needs the URI to be set again
            // by a new bind.
            videoView.stopPlayback();
        }
        if (listOffline) {
            List<Item> items = listAdapter.getItems();
            // The current items are compared in order, ignoring case, with the ids captured at
            // startup. If the size and every id match, nothing changed and nothing is saved.
            if (items.size() == favoriteIdsOnStartup.size()) {
                int i = 0;
                while (true) {
                    if (i < items.size()) {
                        // Items in an offline list are expected to be ItemMultiline, since the
                        // cast assumes it.
                        if (((ItemMultiline) items.get(i)).getItemId().compareToIgnoreCase(favoriteIdsOnStartup.get(i)) != 0) {
                            break;
                        }
                        i++;
                    } else {
                        return;
                    }
                }
            }
            // The changed order or content is saved either as offline favorites or as
            // point-to-point favorites, depending on the kind of list.
            if (!listP2pFavorites) {
                updateOfflineFavorite(items);
            } else {
                updateP2pFavorite(items);
            }
        }
    }
}
