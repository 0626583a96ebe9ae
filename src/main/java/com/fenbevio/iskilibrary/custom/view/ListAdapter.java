/*
 * Turns a list of Item models into RecyclerView rows: header items first, then a filterable body,
 * then footer items, with one data-binding layout per row chosen from each item's type string.
 * getItemViewType turns the type string into an int code through a static map. onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder maps the same position back to an item
 * and pushes it, with the click and view-model listeners, into the binding. The body on screen is
 * filteredItems, which starts as the very same list object as items and is replaced by
 * FilterCustom after keyword, category, id or tipp filtering. Drag reordering and row removal edit
 * filteredItems directly, and the tipp methods append to and trim items in place, so items must be
 * mutable when those are used.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Footer;
import com.fenbevio.iskilibrary.custom.model.Header;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader;
import com.fenbevio.iskilibrary.custom.model.ItemButtons;
import com.fenbevio.iskilibrary.custom.model.ItemChart;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel;
import com.fenbevio.iskilibrary.custom.model.ItemGrid;
import com.fenbevio.iskilibrary.custom.model.ItemHikingList;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.custom.model.ItemInsettedTrackList;
import com.fenbevio.iskilibrary.custom.model.ItemListHeader;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu;
import com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit;
import com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer;
import com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading;
import com.fenbevio.iskilibrary.custom.model.ItemResortList;
import com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage;
import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.model.ItemSnow;
import com.fenbevio.iskilibrary.custom.model.ItemSnowHeader;
import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.model.ItemStackChild;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.ItemTextInput;
import com.fenbevio.iskilibrary.custom.model.ItemTrackList;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsHeader;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsLightHeader;
import com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemWeather;
import com.fenbevio.iskilibrary.custom.model.ItemWeatherFeratel;
import com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader;
import com.fenbevio.iskilibrary.custom.model.ItemWeatherPdsHeader;
import com.fenbevio.iskilibrary.custom.model.ItemWeb;
import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.ListItemAdvancedSearchBinding;
import com.fenbevio.iskilibrary.databinding.ListItemAudioPlayerBinding;
import com.fenbevio.iskilibrary.databinding.ListItemBuddyDetailHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemButtonsBinding;
import com.fenbevio.iskilibrary.databinding.ListItemChartBinding;
import com.fenbevio.iskilibrary.databinding.ListItemChecklistCounterBinding;
import com.fenbevio.iskilibrary.databinding.ListItemExtendedMenuPanelBinding;
import com.fenbevio.iskilibrary.databinding.ListItemGridBinding;
import com.fenbevio.iskilibrary.databinding.ListItemHikingListBinding;
import com.fenbevio.iskilibrary.databinding.ListItemImageBinding;
import com.fenbevio.iskilibrary.databinding.ListItemInsettedTrackListBinding;
import com.fenbevio.iskilibrary.databinding.ListItemListHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemMapBinding;
import com.fenbevio.iskilibrary.databinding.ListItemMultilineBinding;
import com.fenbevio.iskilibrary.databinding.ListItemNavigationSelectionMenuBinding;
import com.fenbevio.iskilibrary.databinding.ListItemNavigationSubmitBinding;
import com.fenbevio.iskilibrary.databinding.ListItemP2pStartFinishContainerBinding;
import com.fenbevio.iskilibrary.databinding.ListItemP2pTextHeadingBinding;
import com.fenbevio.iskilibrary.databinding.ListItemQrCodeBinding;
import com.fenbevio.iskilibrary.databinding.ListItemResortListBinding;
import com.fenbevio.iskilibrary.databinding.ListItemResortMultiImageBinding;
import com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBinding;
import com.fenbevio.iskilibrary.databinding.ListItemSnowBinding;
import com.fenbevio.iskilibrary.databinding.ListItemSnowHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemStackBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTextBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTextInputBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer1Binding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer2Binding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer3Binding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer4Binding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5Binding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5PlusBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsFamilyparkHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsLightHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemVideoPlayerBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherFeratelBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherPdsHeaderBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamHeadingBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamLargeBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamScrollCollectionBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamStackBinding;
import com.fenbevio.iskilibrary.databinding.ListItemWorkoutActivityBinding;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Filterable lets a search field narrow the body rows. The item-touch contract lets a drag helper
 * call onRowMoved, onRowSelected and onRowClear. Holders are typed as the plain
 * RecyclerView.ViewHolder because each row type has its own holder class, and onBindViewHolder
 * tells them apart with instanceof.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Shared by every adapter instance and filled once, by whichever constructor runs first; the
     * skiAreaId passed at that moment fixes the webcam entries for all later adapters in the
     * process. Keys are item type strings as returned by Item.getItemType, and values are the
     * codes below. Several keys can share one code, so a code alone does not tell which type
     * string produced it.
     */
    private static HashMap<String, Integer> viewTypeMapping;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; they run
     * from 0 to 49 without gaps, leaving -1 for unknown types. A new row type needs a code here, a
     * key in initializeViewTypeMapping, a branch in onCreateViewHolder and a branch in
     * onBindViewHolder. Without the create branch it becomes a blank placeholder row. Without the
     * bind branch its holder is never filled.
     */
    private static final int VIEW_TYPE_MULTILINE = 0;
    private static final int VIEW_TYPE_IMAGE = 1;
    private static final int VIEW_TYPE_RESORT_LIST = 2;
    private static final int VIEW_TYPE_BUTTONS = 3;
    private static final int VIEW_TYPE_TEXT = 4;
    private static final int VIEW_TYPE_WEATHER_HEADER = 5;
    private static final int VIEW_TYPE_WEATHER = 6;
    private static final int VIEW_TYPE_SNOW_HEADER = 7;
    private static final int VIEW_TYPE_SNOW = 8;
    private static final int VIEW_TYPE_LIST_HEADER = 9;
    private static final int VIEW_TYPE_TRACK_LIST_HEADER = 10;
    private static final int VIEW_TYPE_TRACK_LIST = 11;
    private static final int VIEW_TYPE_STACK = 12;
    private static final int VIEW_TYPE_BUDDY_DETAIL_HEADER = 13;
    private static final int VIEW_TYPE_MAP = 14;
    private static final int VIEW_TYPE_TRACKING_BUTTONS_HEADER = 15;
    private static final int VIEW_TYPE_ADVANCED_SEARCH = 16;
    private static final int VIEW_TYPE_CHECKLIST_COUNTER = 17;
    private static final int VIEW_TYPE_AUDIO_PLAYER = 18;
    private static final int VIEW_TYPE_HIKING_LIST = 19;
    private static final int VIEW_TYPE_RESORT_MULTI_IMAGE = 20;
    private static final int VIEW_TYPE_WEB = 21;
    private static final int VIEW_TYPE_WEATHER_PDS_HEADER = 22;
    private static final int VIEW_TYPE_TEXT_INPUT = 23;
    private static final int VIEW_TYPE_CHART = 24;
    private static final int VIEW_TYPE_TRACKING_BUTTONS_LIGHT_HEADER = 25;
    private static final int VIEW_TYPE_SCROLL_COLLECTION = 26;
    private static final int VIEW_TYPE_VIDEO_PLAYER = 27;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_1 = 28;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_2 = 29;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_3 = 30;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_4 = 31;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_5 = 32;
    private static final int VIEW_TYPE_TRACK_LIST_CONTAINER_5_PLUS = 33;
    private static final int VIEW_TYPE_WEBCAM = 34;
    private static final int VIEW_TYPE_WEBCAM_LARGE = 35;
    private static final int VIEW_TYPE_WEBCAM_HEADING = 36;
    private static final int VIEW_TYPE_WEBCAM_SCROLL_COLLECTION = 37;
    private static final int VIEW_TYPE_QR_CODE = 38;
    private static final int VIEW_TYPE_P2P_TEXT_HEADING = 39;
    private static final int VIEW_TYPE_P2P_START_FINISH_CONTAINER = 40;
    private static final int VIEW_TYPE_P2P_EXTENDED_MENU_PANEL = 41;
    private static final int VIEW_TYPE_WORKOUT_ACTIVITY = 42;
    private static final int VIEW_TYPE_INSETTED_TRACK_LIST = 43;
    private static final int VIEW_TYPE_GRID = 44;
    private static final int VIEW_TYPE_NAVIGATION_SELECTION_MENU = 45;
    private static final int VIEW_TYPE_NAVIGATION_SUBMIT = 46;
    private static final int VIEW_TYPE_WEBCAM_STACK = 47;
    private static final int VIEW_TYPE_TRACKING_BUTTONS_FAMILYPARK_HEADER = 48;
    private static final int VIEW_TYPE_WEATHER_FERATEL = 49;

    /**
     * Handed to most bindings so their layouts can react to taps. Several row types receive it
     * only when their item carries a dispatch or navigation dispatch.
     */
    private OnClickListener onClickListener;
    /**
     * Handed to bindings whose rows have interactive parts, such as multiline, stack, map, text
     * input, player and p2p rows.
     */
    private CustomViewModelListener customViewModelListener;
    /**
     * Null until setStartDragListener is called. onBindViewHolder wires the multiline drag handle
     * only when this is set, so it must be supplied before the rows are bound.
     */
    private StartDragListener startDragListener;
    /**
     * Full body list as the constructor received it. Filtering reads it without changing it, while
     * addTipps, addNavigatorTipps and removeTipps append to and trim it in place.
     */
    private List<Item> items;
    /**
     * Body rows actually shown. It starts as the same object as items, so removeAt and onRowMoved
     * also change items until a filter result built as a new list replaces it.
     */
    private List<Item> filteredItems;
    /**
     * Cached size of filteredItems. Every position calculation uses this value instead of the list
     * size, so it has to be refreshed whenever filteredItems changes, or positions will point past
     * the end of the list.
     */
    private int filteredItemCount;
    /**
     * Rows drawn before the body. Null when the list model has no header or its header has no
     * items, in which case headerItemCount stays 0 and no position falls into the header range.
     */
    private List<Item> headerItems;
    private int headerItemCount;
    /**
     * Rows drawn after the body. Like the header, a missing footer or item list leaves
     * footerItemCount at 0.
     */
    private List<Item> footerItems;
    private int footerItemCount;
    /**
     * Created lazily by getFilter and reused afterward, so the active params and ids set on it
     * persist from one filter call to the next.
     */
    private FilterCustom filterCustom;
    /**
     * True only for adapters built from a bare item list. It is forwarded to image and stack
     * bindings.
     */
    private boolean scrollCollection;
    /**
     * Number of tipp items most recently appended to the end of items; zero means none are
     * present. While it is above zero, the filter only looks at that tail of items.
     */
    private int sizeOfAddedTipps;

    /**
     * Builds an adapter for a list model with an optional header and footer. If neither the items
     * argument nor the model yields a body list, filteredItems stays null with count 0, and
     * getFilter can later promote header items into the body. Header and footer counts stay 0 when
     * the header, the footer or their item lists are null.
     */
    public ListAdapter(com.fenbevio.iskilibrary.custom.model.List list, OnClickListener onClickListener, CustomViewModelListener customViewModelListener, List<Item> items, int skiAreaId) {
        super();

        // Must run before any position is resolved, because getItemViewType reads the static map
        // without a null check.
        initializeViewTypeMapping(skiAreaId);

        this.onClickListener = onClickListener;
        this.customViewModelListener = customViewModelListener;

        // An explicit items argument replaces the model's own items as the body, even when the
        // model has some.
        if (items == null) {
            this.items = list.getItems();
        } else {
            this.items = items;
        }
        // Filtering starts from the whole body, so the shown list is items itself rather than a
        // copy.
        if (this.items != null) {
            this.filteredItems = this.items;
            this.filteredItemCount = this.items.size();
        }

        Header tempHeader = list.getHeader();
        if (tempHeader != null) {
            headerItems = tempHeader.getItems();
            if (headerItems != null) {
                headerItemCount = headerItems.size();
            }

        }

        Footer tempFooter = list.getFooter();
        if (tempFooter != null) {
            footerItems = tempFooter.getItems();
            if (footerItems != null) {
                footerItemCount = footerItems.size();
            }

        }

    }

    /**
     * Same as the full constructor with no body override, so the body comes from list.getItems().
     */
    public ListAdapter(com.fenbevio.iskilibrary.custom.model.List list, OnClickListener onClickListener, CustomViewModelListener customViewModelListener, int skiAreaId) {
        this(list, onClickListener, customViewModelListener, null, skiAreaId);
    }

    /**
     * Builds a body-only adapter. Header and footer stay null with counts 0, and scrollCollection
     * becomes true, which image and stack rows receive through their bindings.
     */
    public ListAdapter(List<Item> items, OnClickListener onClickListener, CustomViewModelListener customViewModelListener, int skiAreaId) {
        super();

        initializeViewTypeMapping(skiAreaId);

        this.items = items;

        this.onClickListener = onClickListener;
        this.customViewModelListener = customViewModelListener;
        if (this.items != null) {
            this.filteredItems = this.items;
            this.filteredItemCount = this.items.size();
        }

        this.scrollCollection = true;

    }

    /**
     * Turns on drag handles for multiline rows. Rows bound before this call get no touch listener
     * until they are bound again.
     */
    public void setStartDragListener(StartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    /**
     * Fills viewTypeMapping on the first call only; later calls return at once whatever their
     * skiAreaId. Most keys map one to one onto a code. webcamLarge and webcamScrollCollection,
     * however, fall back to the plain image and scroll collection codes unless skiAreaId matches
     * the branch below. For example, if the first adapter is built with any other id, an item
     * typed webcamLarge gets code 1 and is bound as an ItemImage in the image layout.
     */
    private void initializeViewTypeMapping(int skiAreaId) {
        if (viewTypeMapping == null) {
            viewTypeMapping = new HashMap<>();
            viewTypeMapping.put("multiline", VIEW_TYPE_MULTILINE);
            viewTypeMapping.put("image", VIEW_TYPE_IMAGE);
            viewTypeMapping.put("resortList", VIEW_TYPE_RESORT_LIST);
            viewTypeMapping.put("buttons", VIEW_TYPE_BUTTONS);
            viewTypeMapping.put("text", VIEW_TYPE_TEXT);
            viewTypeMapping.put("weatherHeader", VIEW_TYPE_WEATHER_HEADER);
            viewTypeMapping.put("weather", VIEW_TYPE_WEATHER);
            viewTypeMapping.put("snowHeader", VIEW_TYPE_SNOW_HEADER);
            viewTypeMapping.put("snow", VIEW_TYPE_SNOW);
            viewTypeMapping.put("listHeader", VIEW_TYPE_LIST_HEADER);
            viewTypeMapping.put("trackListHeader", VIEW_TYPE_TRACK_LIST_HEADER);
            viewTypeMapping.put("trackList", VIEW_TYPE_TRACK_LIST);
            viewTypeMapping.put("trackListContainer1", VIEW_TYPE_TRACK_LIST_CONTAINER_1);
            viewTypeMapping.put("trackListContainer2", VIEW_TYPE_TRACK_LIST_CONTAINER_2);
            viewTypeMapping.put("trackListContainer3", VIEW_TYPE_TRACK_LIST_CONTAINER_3);
            viewTypeMapping.put("trackListContainer4", VIEW_TYPE_TRACK_LIST_CONTAINER_4);
            viewTypeMapping.put("trackListContainer5", VIEW_TYPE_TRACK_LIST_CONTAINER_5);
            viewTypeMapping.put("trackListContainer5Plus", VIEW_TYPE_TRACK_LIST_CONTAINER_5_PLUS);
            viewTypeMapping.put("stack", VIEW_TYPE_STACK);
            viewTypeMapping.put("buddyDetailHeader", VIEW_TYPE_BUDDY_DETAIL_HEADER);
            viewTypeMapping.put("map", VIEW_TYPE_MAP);
            viewTypeMapping.put("trackingButtonsHeader", VIEW_TYPE_TRACKING_BUTTONS_HEADER);
            viewTypeMapping.put("advancedSearch", VIEW_TYPE_ADVANCED_SEARCH);
            viewTypeMapping.put("checklistCounter", VIEW_TYPE_CHECKLIST_COUNTER);
            viewTypeMapping.put("audioPlayer", VIEW_TYPE_AUDIO_PLAYER);
            viewTypeMapping.put("hikingList", VIEW_TYPE_HIKING_LIST);
            viewTypeMapping.put("resortMultiImage", VIEW_TYPE_RESORT_MULTI_IMAGE);
            viewTypeMapping.put("web", VIEW_TYPE_WEB);
            viewTypeMapping.put("weatherPdsHeader", VIEW_TYPE_WEATHER_PDS_HEADER);
            viewTypeMapping.put("textInput", VIEW_TYPE_TEXT_INPUT);
            viewTypeMapping.put("chart", VIEW_TYPE_CHART);
            viewTypeMapping.put("trackingButtonsLightHeader", VIEW_TYPE_TRACKING_BUTTONS_LIGHT_HEADER);
            viewTypeMapping.put("scrollCollection", VIEW_TYPE_SCROLL_COLLECTION);
            viewTypeMapping.put("videoPlayer", VIEW_TYPE_VIDEO_PLAYER);
            // Only the plain webcam key is fixed here; the large and scroll collection webcam
            // variants depend on the ski area check below.
            viewTypeMapping.put("webcam", VIEW_TYPE_WEBCAM);

            viewTypeMapping.put("trackingButtonsFamilyparkHeader", VIEW_TYPE_TRACKING_BUTTONS_FAMILYPARK_HEADER);
            viewTypeMapping.put("weatherFeratel", VIEW_TYPE_WEATHER_FERATEL);

            // only ski area 2339 uses the dedicated webcam layouts
            if (skiAreaId != 2339) {
                // These reuse existing codes, so the items are inflated with the generic image and
                // scroll collection layouts. They must then be ItemImage and ItemScrollCollection
                // instances to be bound at all.
                viewTypeMapping.put("webcamLarge", VIEW_TYPE_IMAGE);
                viewTypeMapping.put("webcamScrollCollection", VIEW_TYPE_SCROLL_COLLECTION);
            } else {
                // Dedicated codes: a webcamLarge item then goes to WebcamLargeViewHolder, which
                // binds the image fields one by one and may autoplay, and a webcamScrollCollection
                // item goes to the webcam scroll collection layout.
                viewTypeMapping.put("webcamLarge", VIEW_TYPE_WEBCAM_LARGE);
                viewTypeMapping.put("webcamScrollCollection", VIEW_TYPE_WEBCAM_SCROLL_COLLECTION);
            }

            // From here on the keys are registered the same way for every ski area.
            viewTypeMapping.put("webcamHeading", VIEW_TYPE_WEBCAM_HEADING);
            viewTypeMapping.put("qrCode", VIEW_TYPE_QR_CODE);
            viewTypeMapping.put("p2pTextHeading", VIEW_TYPE_P2P_TEXT_HEADING);
            viewTypeMapping.put("p2pStartFinishContainer", VIEW_TYPE_P2P_START_FINISH_CONTAINER);

            // The extendedMenuPanel key uses the constant with the P2P prefix. Only the code value
            // matters when dispatching, so the constant's name has no effect on behaviour.
            viewTypeMapping.put("extendedMenuPanel", VIEW_TYPE_P2P_EXTENDED_MENU_PANEL);
            viewTypeMapping.put("workoutActivity", VIEW_TYPE_WORKOUT_ACTIVITY);
            viewTypeMapping.put("insettedTrackList", VIEW_TYPE_INSETTED_TRACK_LIST);
            viewTypeMapping.put("grid", VIEW_TYPE_GRID);
            viewTypeMapping.put("navigationSelectionMenu", VIEW_TYPE_NAVIGATION_SELECTION_MENU);
            viewTypeMapping.put("navigationSubmit", VIEW_TYPE_NAVIGATION_SUBMIT);
            viewTypeMapping.put("webcamStack", VIEW_TYPE_WEBCAM_STACK);

            // alternative spelling of "checklistCounter"
            viewTypeMapping.put("checkListCounter", VIEW_TYPE_CHECKLIST_COUNTER);
        }
    }


    /**
     * Inflates the data-binding layout for viewType and wraps it in that type's holder.
     * attachToParent is false because RecyclerView adds the view itself. The chain needs one
     * branch per code. Any other value, including -1 from getItemViewType, gets the anonymous
     * holder at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {


        if (viewType == VIEW_TYPE_MULTILINE) {
            ListItemMultilineBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_multiline, parent, false);
            return new MultilineViewHolder(view);
        } else if (viewType == VIEW_TYPE_IMAGE) {
            ListItemImageBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_image, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == VIEW_TYPE_RESORT_LIST) {
            ListItemResortListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_resort_list, parent, false);
            return new ResortListViewHolder(view);
        } else if (viewType == VIEW_TYPE_BUTTONS) {
            ListItemButtonsBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_buttons, parent, false);
            return new ButtonsViewHolder(view);
        } else if (viewType == VIEW_TYPE_TEXT) {
            ListItemTextBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_text, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEATHER_HEADER) {
            ListItemWeatherHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_weather_header, parent, false);
            return new WeatherHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEATHER) {
            ListItemWeatherBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_weather, parent, false);
            return new WeatherViewHolder(view);
        } else if (viewType == VIEW_TYPE_SNOW_HEADER) {
            ListItemSnowHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_snow_header, parent, false);
            return new SnowHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_SNOW) {
            ListItemSnowBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_snow, parent, false);
            return new SnowViewHolder(view);
        } else if (viewType == VIEW_TYPE_LIST_HEADER) {
            ListItemListHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_list_header, parent, false);
            return new ListHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_HEADER) {
            ListItemTrackListHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_header, parent, false);
            return new TrackListHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST) {
            ListItemTrackListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list, parent, false);
            return new TrackListViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_1) {
            ListItemTrackListContainer1Binding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_1, parent, false);
            return new TrackListContainer1ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_2) {
            ListItemTrackListContainer2Binding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_2, parent, false);
            return new TrackListContainer2ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_3) {
            ListItemTrackListContainer3Binding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_3, parent, false);
            return new TrackListContainer3ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_4) {
            ListItemTrackListContainer4Binding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_4, parent, false);
            return new TrackListContainer4ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_5) {
            ListItemTrackListContainer5Binding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_5, parent, false);
            return new TrackListContainer5ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACK_LIST_CONTAINER_5_PLUS) {
            ListItemTrackListContainer5PlusBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_list_container_5_plus, parent, false);
            return new TrackListContainer5PlusViewHolder(view);
        } else if (viewType == VIEW_TYPE_STACK) {
            ListItemStackBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_stack, parent, false);
            return new StackViewHolder(view);
        } else if (viewType == VIEW_TYPE_BUDDY_DETAIL_HEADER) {
            ListItemBuddyDetailHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_buddy_detail_header, parent, false);
            return new BuddyDetailHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_MAP) {
            ListItemMapBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_map, parent, false);
            return new MapViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACKING_BUTTONS_HEADER) {
            ListItemTrackingButtonsHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tracking_buttons_header, parent, false);
            return new TrackingButtonsHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_ADVANCED_SEARCH) {
            ListItemAdvancedSearchBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_advanced_search, parent, false);
            return new AdvancedSearchViewHolder(view);
        } else if (viewType == VIEW_TYPE_CHECKLIST_COUNTER) {
            ListItemChecklistCounterBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_checklist_counter, parent, false);
            return new ChecklistCounterViewHolder(view);
        } else if (viewType == VIEW_TYPE_AUDIO_PLAYER) {
            ListItemAudioPlayerBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_audio_player, parent, false);
            return new AudioPlayerViewHolder(view);
        } else if (viewType == VIEW_TYPE_HIKING_LIST) {
            ListItemHikingListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_hiking_list, parent, false);
            return new HikingListViewHolder(view);
        } else if (viewType == VIEW_TYPE_RESORT_MULTI_IMAGE) {
            ListItemResortMultiImageBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_resort_multi_image, parent, false);
            return new ResortMultiImageViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEB) {
            ListItemWebBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_web, parent, false);
            return new WebViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEATHER_PDS_HEADER) {
            ListItemWeatherPdsHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_weather_pds_header, parent, false);
            return new WeatherPdsHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_TEXT_INPUT) {
            ListItemTextInputBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_text_input, parent, false);
            return new TextInputViewHolder(view);
        } else if (viewType == VIEW_TYPE_CHART) {
            ListItemChartBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_chart, parent, false);
            return new ChartViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACKING_BUTTONS_LIGHT_HEADER) {
            ListItemTrackingButtonsLightHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tracking_buttons_light_header, parent, false);
            return new TrackingButtonsLightHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_SCROLL_COLLECTION) {
            ListItemScrollCollectionBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_scroll_collection, parent, false);
            return new ScrollCollectionViewHolder(view);
        } else if (viewType == VIEW_TYPE_VIDEO_PLAYER) {
            ListItemVideoPlayerBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_player, parent, false);
            return new VideoPlayerViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEBCAM) {
            // Plain webcam rows use their own layout and holder, but their model is an ItemImage,
            // which onBindViewHolder unpacks field by field.
            ListItemWebcamBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_webcam, parent, false);
            return new WebcamViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEBCAM_LARGE) {
            ListItemWebcamLargeBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_webcam_large, parent, false);
            return new WebcamLargeViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEBCAM_HEADING) {
            ListItemWebcamHeadingBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_webcam_heading, parent, false);
            return new WebcamHeadingViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEBCAM_SCROLL_COLLECTION) {
            ListItemWebcamScrollCollectionBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_webcam_scroll_collection, parent, false);
            return new WebcamScrollCollectionViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEBCAM_STACK) {
            ListItemWebcamStackBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_webcam_stack, parent, false);
            return new WebcamStackViewHolder(view);
        } else if (viewType == VIEW_TYPE_QR_CODE) {
            ListItemQrCodeBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_qr_code, parent, false);
            return new QrCodeViewHolder(view);
        } else if (viewType == VIEW_TYPE_P2P_TEXT_HEADING) {
            ListItemP2pTextHeadingBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_p2p_text_heading, parent, false);
            return new P2pTextHeadingViewHolder(view);
        } else if (viewType == VIEW_TYPE_P2P_START_FINISH_CONTAINER) {
            ListItemP2pStartFinishContainerBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_p2p_start_finish_container, parent, false);
            return new P2pStartFinishContainerViewHolder(view);
        } else if (viewType == VIEW_TYPE_P2P_EXTENDED_MENU_PANEL) {
            ListItemExtendedMenuPanelBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_extended_menu_panel, parent, false);
            return new ExtendedMenuPanelViewHolder(view);
        } else if (viewType == VIEW_TYPE_WORKOUT_ACTIVITY) {
            ListItemWorkoutActivityBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_workout_activity, parent, false);
            return new WorkoutActivityViewHolder(view);
        } else if (viewType == VIEW_TYPE_INSETTED_TRACK_LIST) {
            ListItemInsettedTrackListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_insetted_track_list, parent, false);
            return new InsettedTrackListViewHolder(view);
        } else if (viewType == VIEW_TYPE_GRID) {
            ListItemGridBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_grid, parent, false);
            return new GridViewHolder(view);
        } else if (viewType == VIEW_TYPE_NAVIGATION_SELECTION_MENU) {
            ListItemNavigationSelectionMenuBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_navigation_selection_menu, parent, false);
            return new NavigationSelectionMenuViewHolder(view);
        } else if (viewType == VIEW_TYPE_NAVIGATION_SUBMIT) {
            ListItemNavigationSubmitBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_navigation_submit, parent, false);
            return new NavigationSubmitViewHolder(view);
        } else if (viewType == VIEW_TYPE_TRACKING_BUTTONS_FAMILYPARK_HEADER) {
            ListItemTrackingButtonsFamilyparkHeaderBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tracking_buttons_familypark_header, parent, false);
            return new TrackingButtonsFamilyparkHeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_WEATHER_FERATEL) {
            ListItemWeatherFeratelBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_weather_feratel, parent, false);
            return new WeatherFeratelViewHolder(view);
        } else {
            // Placeholder for unknown types: an empty View keeps the row count in step with
            // getItemCount instead of throwing. No branch in onBindViewHolder matches it, so the
            // row stays blank.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    /**
     * Finds the item for a position using the same three ranges as getItemViewType, then picks a
     * branch by holder class. Every branch also checks the item's class; if the item is not the
     * expected model type, nothing is bound and the recycled holder keeps what it showed before.
     * For example, with 2 header items, 5 filtered items and 1 footer item, position 1 reads
     * headerItems[1], position 4 reads filteredItems[2], and position 7 reads footerItems[0].
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        Item item;
        if (position < headerItemCount) {
            item = headerItems.get(position);
        } else if (position >= headerItemCount + filteredItemCount) {
            item = footerItems.get(position - headerItemCount - filteredItemCount);
        } else {
            item = filteredItems.get(position - headerItemCount);
        }

        if (holder instanceof MultilineViewHolder) {
            MultilineViewHolder viewHolder = (MultilineViewHolder) holder;
            if (item instanceof ItemMultiline) {
                viewHolder.getListItemMultilineBinding().setItem((ItemMultiline) item);
                viewHolder.getListItemMultilineBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemMultilineBinding().setCustomViewModelListener(customViewModelListener);

                // The handle gets a touch listener only when a drag listener exists. The drag is
                // requested as soon as the finger goes down, and returning false leaves the touch
                // event unconsumed so other handlers on the handle still see it.
                if (startDragListener != null) {
                    viewHolder.getListItemMultilineBinding().imageViewDrag.setOnTouchListener((view, motionEvent) -> {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            startDragListener.requestDrag(holder);
                        }
                        return false;
                    });
                }
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            if (item instanceof ItemImage) {
                ListItemImageBinding lstImgBinding = viewHolder.getListItemImageBinding();
                lstImgBinding.setItem((ItemImage) item);
                // Items typed webcamLarge reach this holder when the ski area does not get the
                // dedicated webcam layout. For them scrollCollection is not passed, and the main
                // image's original width is set to 0 on the model itself, so the change stays on
                // the item for later binds. Other image items receive the adapter's
                // scrollCollection flag.
                if (!item.getItemType().equalsIgnoreCase("webcamLarge")) {
                    viewHolder.getListItemImageBinding().setScrollCollection(this.scrollCollection);
                } else {
                    ((ItemImage) item).getImageMain().setWidthOriginal(0);
                }
                // The click listener is attached only when the item can dispatch something.
                // Without a dispatch or navigation dispatch, this bind sets no listener.
                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemImageBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof ResortListViewHolder) {
            ResortListViewHolder viewHolder = (ResortListViewHolder) holder;
            if (item instanceof ItemResortList) {
                viewHolder.getListItemResortListBinding().setItem((ItemResortList) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemResortListBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof ButtonsViewHolder) {
            ButtonsViewHolder viewHolder = (ButtonsViewHolder) holder;
            if (item instanceof ItemButtons) {
                viewHolder.getListItemButtonsBinding().setItem((ItemButtons) item);
                viewHolder.getListItemButtonsBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            if (item instanceof ItemText) {
                viewHolder.getListItemTextBinding().setItem((ItemText) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemTextBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof WeatherHeaderViewHolder) {
            WeatherHeaderViewHolder viewHolder = (WeatherHeaderViewHolder) holder;
            if (item instanceof ItemWeatherHeader) {
                viewHolder.getListItemWeatherHeaderBinding().setItem((ItemWeatherHeader) item);

                // Weather headers also count their separate button dispatch, so a header whose
                // only action is the button still gets the click listener.
                if (item.getDispatch() != null || item.getNavigationDispatch() != null || ((ItemWeatherHeader) item).getDispatchButton() != null) {
                    viewHolder.getListItemWeatherHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof WeatherViewHolder) {
            WeatherViewHolder viewHolder = (WeatherViewHolder) holder;
            if (item instanceof ItemWeather) {
                viewHolder.getListItemWeatherBinding().setItem((ItemWeather) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemWeatherBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof SnowHeaderViewHolder) {
            SnowHeaderViewHolder viewHolder = (SnowHeaderViewHolder) holder;
            if (item instanceof ItemSnowHeader) {
                viewHolder.getListItemSnowHeaderBinding().setItem((ItemSnowHeader) item);

                // Snow headers follow the same rule as weather headers: a button dispatch alone is
                // enough to attach the click listener.
                if (item.getDispatch() != null || item.getNavigationDispatch() != null || ((ItemSnowHeader) item).getDispatchButton() != null) {
                    viewHolder.getListItemSnowHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof SnowViewHolder) {
            SnowViewHolder viewHolder = (SnowViewHolder) holder;
            if (item instanceof ItemSnow) {
                viewHolder.getListItemSnowBinding().setItem((ItemSnow) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemSnowBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof ListHeaderViewHolder) {
            ListHeaderViewHolder viewHolder = (ListHeaderViewHolder) holder;
            if (item instanceof ItemListHeader) {
                viewHolder.getListItemListHeaderBinding().setItem((ItemListHeader) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemListHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof TrackListHeaderViewHolder) {
            TrackListHeaderViewHolder viewHolder = (TrackListHeaderViewHolder) holder;
            if (item instanceof ItemTrackListHeader) {
                viewHolder.getListItemTrackListHeaderBinding().setItem((ItemTrackListHeader) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemTrackListHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof TrackListViewHolder) {
            TrackListViewHolder viewHolder = (TrackListViewHolder) holder;
            if (item instanceof ItemTrackList) {
                viewHolder.getListItemTrackListBinding().setItem((ItemTrackList) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemTrackListBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof TrackListContainer1ViewHolder) {
            TrackListContainer1ViewHolder viewHolder = (TrackListContainer1ViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer1Binding().setItem((ItemTrackListContainer) item);

                // Track list containers get the click listener whether or not the container has a
                // dispatch. All six container layouts bind the same ItemTrackListContainer model
                // in the same way. Which one is used depends only on the item's type key,
                // trackListContainer1 through trackListContainer5Plus.
                viewHolder.getListItemTrackListContainer1Binding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackListContainer2ViewHolder) {
            TrackListContainer2ViewHolder viewHolder = (TrackListContainer2ViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer2Binding().setItem((ItemTrackListContainer) item);

                viewHolder.getListItemTrackListContainer2Binding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackListContainer3ViewHolder) {
            TrackListContainer3ViewHolder viewHolder = (TrackListContainer3ViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer3Binding().setItem((ItemTrackListContainer) item);

                viewHolder.getListItemTrackListContainer3Binding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackListContainer4ViewHolder) {
            TrackListContainer4ViewHolder viewHolder = (TrackListContainer4ViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer4Binding().setItem((ItemTrackListContainer) item);

                viewHolder.getListItemTrackListContainer4Binding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackListContainer5ViewHolder) {
            TrackListContainer5ViewHolder viewHolder = (TrackListContainer5ViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer5Binding().setItem((ItemTrackListContainer) item);

                viewHolder.getListItemTrackListContainer5Binding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackListContainer5PlusViewHolder) {
            TrackListContainer5PlusViewHolder viewHolder = (TrackListContainer5PlusViewHolder) holder;
            if (item instanceof ItemTrackListContainer) {
                viewHolder.getListItemTrackListContainer5PlusBinding().setItem((ItemTrackListContainer) item);

                viewHolder.getListItemTrackListContainer5PlusBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof StackViewHolder) {
            StackViewHolder viewHolder = (StackViewHolder) holder;
            if (item instanceof ItemStack) {
                viewHolder.getListItemStackBinding().setItem((ItemStack) item);
                viewHolder.getListItemStackBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemStackBinding().setCustomViewModelListener(customViewModelListener);

                // Stack rows receive the same scrollCollection flag as image rows, which is true
                // only for body-only adapters.
                viewHolder.getListItemStackBinding().setScrollCollection(scrollCollection);
            }
        }else if (holder instanceof WebcamStackViewHolder) {
            WebcamStackViewHolder viewHolder = (WebcamStackViewHolder) holder;
            // Before binding, the model is trimmed for the webcam stack. The second child's
            // original width and height and its text's top and bottom insets go to 0, and so do
            // the third child's original height and text top inset. These writes change the shared
            // model objects.
            if (item instanceof ItemStack) {
                ItemStack itemStack = (ItemStack) item;
                List<ItemStackChild> itemStackChildren = itemStack.getItems();
                // The size check covers the second child. A missing third child, a null text or
                // null insets throws inside the try; the exception is printed, and any writes made
                // before it stay in effect.
                if (itemStackChildren != null && itemStackChildren.size() >= 2) {
                    try {
                        itemStackChildren.get(1).setWidthOriginal(0);
                        itemStackChildren.get(1).setHeightOriginal(0);
                        itemStackChildren.get(1).getTextMain().getInsets().setTop(0);
                        itemStackChildren.get(1).getTextMain().getInsets().setBottom(0);
                        itemStackChildren.get(2).setHeightOriginal(0);
                        itemStackChildren.get(2).getTextMain().getInsets().setTop(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Binding comes after the adjustments so the layout reads the zeroed sizes and
                // insets.
                viewHolder.getListItemWebcamStackBinding().setItem(itemStack);
                viewHolder.getListItemWebcamStackBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemWebcamStackBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof BuddyDetailHeaderViewHolder) {
            BuddyDetailHeaderViewHolder viewHolder = (BuddyDetailHeaderViewHolder) holder;
            if (item instanceof ItemBuddyDetailHeader) {
                viewHolder.getListItemBuddyDetailHeaderBinding().setItem((ItemBuddyDetailHeader) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemBuddyDetailHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof MapViewHolder) {
            // Map, tracking header, advanced search and tracking light header rows get the
            // view-model listener and the click listener unconditionally, with no dispatch check.
            MapViewHolder viewHolder = (MapViewHolder) holder;
            if (item instanceof ItemMap) {
                viewHolder.getListItemMapBinding().setItem((ItemMap) item);
                viewHolder.getListItemMapBinding().setCustomViewModelListener(customViewModelListener);
                viewHolder.getListItemMapBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackingButtonsHeaderViewHolder) {
            TrackingButtonsHeaderViewHolder viewHolder = (TrackingButtonsHeaderViewHolder) holder;
            if (item instanceof ItemTrackingButtonsHeader) {
                viewHolder.getListItemTrackingButtonsHeaderBinding().setItem((ItemTrackingButtonsHeader) item);
                viewHolder.getListItemTrackingButtonsHeaderBinding().setCustomViewModelListener(customViewModelListener);
                viewHolder.getListItemTrackingButtonsHeaderBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof AdvancedSearchViewHolder) {
            AdvancedSearchViewHolder viewHolder = (AdvancedSearchViewHolder) holder;
            if (item instanceof ItemAdvancedSearch) {
                viewHolder.getListItemAdvancedSearchBinding().setItem((ItemAdvancedSearch) item);
                viewHolder.getListItemAdvancedSearchBinding().setCustomViewModelListener(customViewModelListener);
                viewHolder.getListItemAdvancedSearchBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof ChecklistCounterViewHolder) {
            // Checklist counters, audio players, text inputs, both p2p row types and the
            // familypark tracking header get only the view-model listener and no click listener.
            ChecklistCounterViewHolder viewHolder = (ChecklistCounterViewHolder) holder;
            if (item instanceof ItemChecklistCounter) {
                viewHolder.getListItemChecklistCounterBinding().setItem((ItemChecklistCounter) item);
                viewHolder.getListItemChecklistCounterBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof AudioPlayerViewHolder) {
            AudioPlayerViewHolder viewHolder = (AudioPlayerViewHolder) holder;
            if (item instanceof ItemAudioPlayer) {
                viewHolder.getListItemAudioPlayerBinding().setItem((ItemAudioPlayer) item);
                viewHolder.getListItemAudioPlayerBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof HikingListViewHolder) {
            HikingListViewHolder viewHolder = (HikingListViewHolder) holder;
            if (item instanceof ItemHikingList) {
                viewHolder.getListItemHikingListBinding().setItem((ItemHikingList) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemHikingListBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof ResortMultiImageViewHolder) {
            ResortMultiImageViewHolder viewHolder = (ResortMultiImageViewHolder) holder;
            if (item instanceof ItemResortMultiImage) {
                viewHolder.getListItemResortMultiImageBinding().setItem((ItemResortMultiImage) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemResortMultiImageBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof WebViewHolder) {
            WebViewHolder viewHolder = (WebViewHolder) holder;
            if (item instanceof ItemWeb) {
                viewHolder.getListItemWebBinding().setItem((ItemWeb) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemWebBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof WeatherPdsHeaderViewHolder) {
            WeatherPdsHeaderViewHolder viewHolder = (WeatherPdsHeaderViewHolder) holder;
            if (item instanceof ItemWeatherPdsHeader) {
                viewHolder.getListItemWeatherPdsHeaderBinding().setItem((ItemWeatherPdsHeader) item);

                if (item.getDispatch() != null || item.getNavigationDispatch() != null) {
                    viewHolder.getListItemWeatherPdsHeaderBinding().setOnClickListener(this.onClickListener);
                }
            }
        } else if (holder instanceof TextInputViewHolder) {
            TextInputViewHolder viewHolder = (TextInputViewHolder) holder;
            if (item instanceof ItemTextInput) {
                viewHolder.getListItemTextInputBinding().setItem((ItemTextInput) item);
                viewHolder.getListItemTextInputBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof ChartViewHolder) {
            // Chart rows, like feratel weather rows further down, bind just the item and receive
            // neither listener.
            ChartViewHolder viewHolder = (ChartViewHolder) holder;
            if (item instanceof ItemChart) {
                viewHolder.getListItemChartBinding().setItem((ItemChart) item);
            }
        } else if (holder instanceof TrackingButtonsLightHeaderViewHolder) {
            TrackingButtonsLightHeaderViewHolder viewHolder = (TrackingButtonsLightHeaderViewHolder) holder;
            if (item instanceof ItemTrackingButtonsLightHeader) {
                viewHolder.getListItemTrackingButtonsLightHeaderBinding().setItem((ItemTrackingButtonsLightHeader) item);
                viewHolder.getListItemTrackingButtonsLightHeaderBinding().setCustomViewModelListener(customViewModelListener);
                viewHolder.getListItemTrackingButtonsLightHeaderBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof ScrollCollectionViewHolder) {
            ScrollCollectionViewHolder viewHolder = (ScrollCollectionViewHolder) holder;
            // If the collection's first child has the type webcam, compared without regard to
            // case, the collection's own original height is set to 0 before binding. A null or
            // empty child list, or a first child without a type, throws inside the try. The
            // exception is printed and binding continues with the height unchanged.
            if (item instanceof ItemScrollCollection) {
                try {
                    ItemScrollCollection itemScrollCollection = (ItemScrollCollection) item;
                    Item firstItem = itemScrollCollection.getItems().get(0);
                    if (firstItem.getItemType().compareToIgnoreCase("webcam") == 0) {
                        item.setHeightOriginal(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Scroll collection rows pass both listeners down so the nested rows can use them.
                viewHolder.getListItemScrollCollectionBinding().setItem((ItemScrollCollection) item);
                viewHolder.getListItemScrollCollectionBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemScrollCollectionBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof VideoPlayerViewHolder) {
            VideoPlayerViewHolder viewHolder = (VideoPlayerViewHolder) holder;
            if (item instanceof ItemVideoPlayer) {
                viewHolder.getListItemVideoPlayerBinding().setItem((ItemVideoPlayer) item);
                viewHolder.getListItemVideoPlayerBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemVideoPlayerBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof WebcamViewHolder) {
            // The webcam layout binds separate fields rather than a whole item. An image item
            // without a main image binds nothing, so the recycled row keeps its old content.
            WebcamViewHolder viewHolder = (WebcamViewHolder) holder;
            if (item instanceof ItemImage) {
                Image image = ((ItemImage) item).getImageMain();
                if (image != null) {
                    ListItemWebcamBinding listItemWebcamBinding = viewHolder.getListItemWebcamBinding();
                    listItemWebcamBinding.setUrl(image.getUrl());

                    List<Label> labels = image.getLabelsBottom();
                    Label label;
                    if (labels != null) {
                        // Labels come from the bottom list. With two or more labels, index 1
                        // becomes the title and index 0 the subtitle, and any labels after index 1
                        // are ignored. With exactly one, it becomes the title and the subtitle
                        // keeps its previous value. For example, bottom labels [A, B, C] give
                        // title B and subtitle A.
                        if (labels.size() >= 2) {
                            label = labels.get(1);
                            listItemWebcamBinding.setTitle(label.getText());
                            listItemWebcamBinding.setTitleSize(label.getSize());
                            listItemWebcamBinding.setTitleColor(label.getColor());
                            listItemWebcamBinding.setTitleBackgroundColor(label.getBackgroundColor());

                            label = labels.get(0);
                            listItemWebcamBinding.setSubtitle(label.getText());
                            listItemWebcamBinding.setSubtitleSize(label.getSize());
                            listItemWebcamBinding.setSubtitleColor(label.getColor());
                            listItemWebcamBinding.setSubtitleBackgroundColor(label.getBackgroundColor());
                        } else if (labels.size() > 0) {
                            label = labels.get(0);
                            listItemWebcamBinding.setTitle(label.getText());
                            listItemWebcamBinding.setTitleSize(label.getSize());
                            listItemWebcamBinding.setTitleColor(label.getColor());
                            listItemWebcamBinding.setTitleBackgroundColor(label.getBackgroundColor());
                        }
                    }
                    // Dispatches are taken from the image rather than the item. The click listener
                    // is set even when both are null.
                    listItemWebcamBinding.setDispatch(image.getDispatch());
                    listItemWebcamBinding.setNavigationDispatch(image.getNavigationDispatch());
                    listItemWebcamBinding.setOnClickListener(onClickListener);
                }
            }
        } else if (holder instanceof WebcamLargeViewHolder) {
            WebcamLargeViewHolder viewHolder = (WebcamLargeViewHolder) holder;
            if (item instanceof ItemImage) {
                ItemImage itemImage = ((ItemImage) item);
                Image image = itemImage.getImageMain();
                if (image != null) {
                    // Autoplay is switched on only for the row at adapter position 0, and that
                    // count includes header rows, so a webcam first in the body after a header is
                    // not started here. The flag lives on the model and nothing in this adapter
                    // resets it, so a later bind at another position leaves it true.
                    if (position == 0) {
                        itemImage.play.set(true);
                    }

                    ListItemWebcamLargeBinding listItemWebcamLargeBinding = viewHolder.getListItemWebcamLargeBinding();
                    listItemWebcamLargeBinding.setUrl(image.getUrl());
                    listItemWebcamLargeBinding.setVideoUrl(image.getVideoUrl());
                    // The binding receives the play object itself rather than its current boolean
                    // value.
                    listItemWebcamLargeBinding.setPlay(itemImage.play);
                    listItemWebcamLargeBinding.setImage(image);

                    // Title and subtitle are filled by the same two-label rule as the plain webcam
                    // row.
                    List<Label> labels = image.getLabelsBottom();
                    Label label;
                    if (labels != null) {
                        if (labels.size() >= 2) {
                            label = labels.get(1);
                            listItemWebcamLargeBinding.setTitle(label.getText());
                            listItemWebcamLargeBinding.setTitleSize(label.getSize());
                            listItemWebcamLargeBinding.setTitleColor(label.getColor());
                            listItemWebcamLargeBinding.setTitleBackgroundColor(label.getBackgroundColor());

                            label = labels.get(0);
                            listItemWebcamLargeBinding.setSubtitle(label.getText());
                            listItemWebcamLargeBinding.setSubtitleSize(label.getSize());
                            listItemWebcamLargeBinding.setSubtitleColor(label.getColor());
                            listItemWebcamLargeBinding.setSubtitleBackgroundColor(label.getBackgroundColor());
                        } else if (labels.size() > 0) {
                            label = labels.get(0);
                            listItemWebcamLargeBinding.setTitle(label.getText());
                            listItemWebcamLargeBinding.setTitleSize(label.getSize());
                            listItemWebcamLargeBinding.setTitleColor(label.getColor());
                            listItemWebcamLargeBinding.setTitleBackgroundColor(label.getBackgroundColor());
                        }
                    }
                    listItemWebcamLargeBinding.setDispatch(image.getDispatch());
                    listItemWebcamLargeBinding.setNavigationDispatch(image.getNavigationDispatch());
                    listItemWebcamLargeBinding.setOnClickListener(onClickListener);
                }
            }
        } else if (holder instanceof WebcamHeadingViewHolder) {
            WebcamHeadingViewHolder viewHolder = (WebcamHeadingViewHolder) holder;
            if (item instanceof ItemStack) {
                List<ItemStackChild> itemStackChildren = ((ItemStack) item).getItems();
                if (itemStackChildren != null) {
                    ListItemWebcamHeadingBinding listItemWebcamHeadingBinding = viewHolder.getListItemWebcamHeadingBinding();
                    listItemWebcamHeadingBinding.setResourceId(-1); // reset before a child sets its icon
                    // Children are applied in order, so later ones overwrite earlier ones. The
                    // last child with a main image sets icon and color, and the last child with
                    // only text sets the title, size, colors and dispatches. A child with both
                    // counts only as an image. If no child has text, no click listener is set here
                    // and the title fields keep their previous values.
                    for (int x = 0; x < itemStackChildren.size(); x++) {
                        ItemStackChild itemStackChild = itemStackChildren.get(x);
                        if (itemStackChild.getImageMain() != null) {
                            Image image = itemStackChild.getImageMain();
                            listItemWebcamHeadingBinding.setResourceId(image.getResourceId());
                            listItemWebcamHeadingBinding.setColor(image.getColor());
                        } else if (itemStackChild.getTextMain() != null) {
                            Label label = itemStackChild.getTextMain();
                            listItemWebcamHeadingBinding.setTitle(label.getText());
                            listItemWebcamHeadingBinding.setTitleSize(label.getSize());
                            listItemWebcamHeadingBinding.setTitleColor(label.getColor());
                            listItemWebcamHeadingBinding.setBackgroundColor(label.getBackgroundColor());

                            listItemWebcamHeadingBinding.setDispatch(label.getDispatch());
                            listItemWebcamHeadingBinding.setNavigationDispatch(label.getNavigationDispatch());

                            listItemWebcamHeadingBinding.setOnClickListener(onClickListener);
                        }
                    }
                }
            }
        } else if (holder instanceof WebcamScrollCollectionViewHolder) {
            WebcamScrollCollectionViewHolder viewHolder = (WebcamScrollCollectionViewHolder) holder;
            if (item instanceof ItemScrollCollection) {
                // Webcam scroll collections are bound as a whole item, with no height adjustment,
                // unlike the generic scroll collection branch.
                viewHolder.getListItemWebcamScrollCollectionBinding().setItem((ItemScrollCollection) item);
                viewHolder.getListItemWebcamScrollCollectionBinding().setOnClickListener(this.onClickListener);
                viewHolder.getListItemWebcamScrollCollectionBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof QrCodeViewHolder) {
            QrCodeViewHolder viewHolder = (QrCodeViewHolder) holder;
            // QR rows use the same two-label rule as webcam rows. With two or more labels, the
            // typeface (resolved through the root view's context) and the style are bound as well.
            // A single label sets no typeface or style.
            if (item instanceof ItemImage) {
                Image image = ((ItemImage) item).getImageMain();
                if (image != null) {
                    ListItemQrCodeBinding listItemQrCodeBinding = viewHolder.getListItemQrCodeBinding();
                    listItemQrCodeBinding.setUrl(image.getUrl());

                    List<Label> labels = image.getLabelsBottom();
                    Label label;
                    if (labels != null) {
                        if (labels.size() >= 2) {
                            label = labels.get(1);
                            listItemQrCodeBinding.setTitle(label.getText());
                            listItemQrCodeBinding.setTitleSize(label.getSize());
                            listItemQrCodeBinding.setTitleColor(label.getColor());
                            listItemQrCodeBinding.setTitleTypeface(label.getTypeface(listItemQrCodeBinding.getRoot().getContext()));
                            listItemQrCodeBinding.setTitleStyle(label.getStyle());
                            listItemQrCodeBinding.setTitleBackgroundColor(label.getBackgroundColor());

                            label = labels.get(0);
                            listItemQrCodeBinding.setSubtitle(label.getText());
                            listItemQrCodeBinding.setSubtitleSize(label.getSize());
                            listItemQrCodeBinding.setSubtitleColor(label.getColor());
                            listItemQrCodeBinding.setSubtitleTypeface(label.getTypeface(listItemQrCodeBinding.getRoot().getContext()));
                            listItemQrCodeBinding.setSubtitleStyle(label.getStyle());
                            listItemQrCodeBinding.setSubtitleBackgroundColor(label.getBackgroundColor());
                        } else if (labels.size() > 0) {
                            label = labels.get(0);
                            listItemQrCodeBinding.setTitle(label.getText());
                            listItemQrCodeBinding.setTitleSize(label.getSize());
                            listItemQrCodeBinding.setTitleColor(label.getColor());
                            listItemQrCodeBinding.setTitleBackgroundColor(label.getBackgroundColor());
                        }
                    }
                    // As with webcams, the click target is whatever the image declares.
                    listItemQrCodeBinding.setDispatch(image.getDispatch());
                    listItemQrCodeBinding.setNavigationDispatch(image.getNavigationDispatch());
                    listItemQrCodeBinding.setOnClickListener(onClickListener);
                }
            }
        } else if (holder instanceof P2pTextHeadingViewHolder) {
            P2pTextHeadingViewHolder viewHolder = (P2pTextHeadingViewHolder) holder;
            if (item instanceof ItemP2pTextHeading) {
                viewHolder.getListItemP2pTextHeadingBinding().setItem((ItemP2pTextHeading) item);
                viewHolder.getListItemP2pTextHeadingBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof P2pStartFinishContainerViewHolder) {
            P2pStartFinishContainerViewHolder viewHolder = (P2pStartFinishContainerViewHolder) holder;
            if (item instanceof ItemP2pStartFinishContainer) {
                viewHolder.getListItemP2pStartFinishContainerBinding().setItem((ItemP2pStartFinishContainer) item);
                viewHolder.getListItemP2pStartFinishContainerBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof ExtendedMenuPanelViewHolder) {
            ExtendedMenuPanelViewHolder viewHolder = (ExtendedMenuPanelViewHolder) holder;
            if (item instanceof ItemExtendedMenuPanel) {
                viewHolder.getListItemExtendedMenuPanelBinding().setItem((ItemExtendedMenuPanel) item);
                // Extended menu, workout, insetted track list, grid and navigation rows get the
                // click listener unconditionally and no view-model listener.
                viewHolder.getListItemExtendedMenuPanelBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof WorkoutActivityViewHolder) {
            WorkoutActivityViewHolder viewHolder = (WorkoutActivityViewHolder) holder;
            if (item instanceof ItemWorkoutActivity) {
                viewHolder.getListItemWorkoutActivityBinding().setItem((ItemWorkoutActivity) item);
                viewHolder.getListItemWorkoutActivityBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof InsettedTrackListViewHolder) {
            InsettedTrackListViewHolder viewHolder = (InsettedTrackListViewHolder) holder;
            if (item instanceof ItemInsettedTrackList) {
                viewHolder.getListItemInsettedTrackListBinding().setItem((ItemInsettedTrackList) item);
                viewHolder.getListItemInsettedTrackListBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            if (item instanceof ItemGrid) {
                viewHolder.getListItemGridBinding().setItem((ItemGrid) item);
                viewHolder.getListItemGridBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof NavigationSelectionMenuViewHolder) {
            NavigationSelectionMenuViewHolder viewHolder = (NavigationSelectionMenuViewHolder) holder;
            if (item instanceof ItemNavigationSelectionMenu) {
                viewHolder.getListItemNavigationSelectionMenuBinding().setItem((ItemNavigationSelectionMenu) item);
                viewHolder.getListItemNavigationSelectionMenuBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof NavigationSubmitViewHolder) {
            NavigationSubmitViewHolder viewHolder = (NavigationSubmitViewHolder) holder;
            if (item instanceof ItemNavigationSubmit) {
                viewHolder.getListItemNavigationSubmitBinding().setItem((ItemNavigationSubmit) item);
                viewHolder.getListItemNavigationSubmitBinding().setOnClickListener(this.onClickListener);
            }
        } else if (holder instanceof TrackingButtonsFamilyparkHeaderViewHolder) {
            TrackingButtonsFamilyparkHeaderViewHolder viewHolder = (TrackingButtonsFamilyparkHeaderViewHolder) holder;
            if (item instanceof ItemTrackingButtonsFamilyparkHeader) {
                viewHolder.getListItemTrackingButtonsFamilyparkHeaderBinding().setItem((ItemTrackingButtonsFamilyparkHeader) item);
                viewHolder.getListItemTrackingButtonsFamilyparkHeaderBinding().setCustomViewModelListener(customViewModelListener);
            }
        } else if (holder instanceof WeatherFeratelViewHolder) {
            WeatherFeratelViewHolder viewHolder = (WeatherFeratelViewHolder) holder;
            if (item instanceof ItemWeatherFeratel) {
                viewHolder.getListItemWeatherFeratelBinding().setItem((ItemWeatherFeratel) item);
            }
        }
    }

    /**
     * Maps the row's item type string through viewTypeMapping, using the same header, body and
     * footer ranges as onBindViewHolder. A type not in the map, including a null type, yields -1.
     * For example, a body item typed checkListCounter returns 17, the same code as
     * checklistCounter.
     */
    @Override
    public int getItemViewType(int position) {
        String itemType;

        if (position < headerItemCount) {
            itemType = headerItems.get(position).getItemType();
            if (viewTypeMapping.containsKey(itemType)) {
                return viewTypeMapping.get(itemType);
            }
        } else if (position < headerItemCount + filteredItemCount) {
            itemType = filteredItems.get(position - headerItemCount).getItemType();
            if (viewTypeMapping.containsKey(itemType)) {
                return viewTypeMapping.get(itemType);
            }
        } else {
            // Any position at or past the end of the body range is treated as a footer row.
            itemType = footerItems.get(position - headerItemCount - filteredItemCount).getItemType();
            if (viewTypeMapping.containsKey(itemType)) {
                return viewTypeMapping.get(itemType);
            }
        }

        // -1 matches no code, so onCreateViewHolder returns its empty placeholder for this row.
        return -1;
    }


    /**
     * Total row count built from the cached counts. A list changed without updating its count is
     * out of step with what RecyclerView is told.
     */
    @Override
    public int getItemCount() {
        return headerItemCount + filteredItemCount + footerItemCount;
    }

    /**
     * Creates the filter on first use and returns the same instance afterward. On that first call,
     * if the body is null but the header has items, the header becomes the body: items and
     * filteredItems point to the header list and the header range disappears. For example, 3
     * header items and no body become 3 filterable body rows at the same positions, 0 to 2.
     */
    @Override
    public Filter getFilter() {
        if (filterCustom == null) {
            if (this.filteredItems == null && this.headerItems != null) {
                this.items = this.headerItems;
                this.filteredItems = this.headerItems;
                this.filteredItemCount = this.headerItems.size();
                this.headerItems = null;
                this.headerItemCount = 0;
            }
            filterCustom = new ListAdapter.FilterCustom();
        }
        return filterCustom;
    }

    /**
     * Returns the list object itself; changes made through it do not update the cached counts.
     */
    public List<Item> getItems() {
        return items;
    }

    public List<Item> getHeaderItems() {
        return headerItems;
    }

    public List<Item> getFooterItems() {
        return footerItems;
    }

    /**
     * Removes a row from the shown body and returns how many body rows remain, not counting header
     * and footer rows. While filteredItems is the same object as items, the entry is removed from
     * items as well. The same number is the index into filteredItems and the adapter position
     * reported to RecyclerView. notifyItemRangeChanged rebinds from that position on, with the new
     * body size as the count.
     */
    public int removeAt(int position) {
        filteredItems.remove(position);
        filteredItemCount = filteredItems.size();
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, filteredItems.size());
        return filteredItemCount;
    }

    /**
     * Runs performFiltering on the Filter's worker thread and publishResults on the main thread.
     * Besides the search text, it narrows by category params or, when those are null, by an id
     * string, and by the tipp tail of items. Changing params or ids does not refilter on its own;
     * a filter call must follow.
     */
    public class FilterCustom extends Filter {

        /**
         * Category filter. When non-null it takes priority, and activeIds is then not checked at
         * all.
         */
        private List<String> activeParams;
        /**
         * Id filter held as one string. An item matches when its id occurs anywhere inside it, as
         * a plain substring.
         */
        private String activeIds;

        public void setActiveParams(List<String> activeParams) {
            this.activeParams = activeParams;
        }

        public List<String> getActiveParams() {
            return activeParams;
        }

        public void setActiveIds(String activeIds) {
            this.activeIds = activeIds;
        }

        /**
         * Returns items unchanged when no text, params, ids or tipps are active; otherwise builds
         * a new list in the order of items. Each item must pass the params or ids check, then the
         * tipp range check, then the keyword check, and only then is it kept. An empty text keeps
         * every item that passed the first two checks.
         */
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // In this branch the result is the items object itself, so after publishing,
            // filteredItems once again shares items.
            if ((charSequence == null || charSequence.length() == 0) && activeParams == null && sizeOfAddedTipps == 0 && activeIds == null) {
                results.values = items;
                results.count = items.size();
            } else {
                String keyword;

                List<Item> filteredItemsList = new ArrayList<>();

                // The loop index i, not a count of kept items, decides the tipp range check. For
                // example, 10 items with 3 tipps consider only indices 7, 8 and 9, so every
                // original item drops out whatever the search text.
                for (int i = 0; i < ListAdapter.this.items.size(); i++) {
                    Item item = ListAdapter.this.items.get(i);

                    boolean noMatch = true;

                    // Category check: an item passes when any param string contains its category
                    // id as a substring, and items without a category id never pass while params
                    // are set. For example, with params ["12,15"] an item of category 5 passes,
                    // because "12,15" contains "5".
                    if (activeParams != null) {
                        if (item.getCategoryId() != null) {
                            noMatch = true;
                            for (String param : activeParams) {
                                if (param.contains(item.getCategoryId())) {
                                    noMatch = false;
                                }
                            }
                        }

                        if (noMatch) {
                            continue;
                        }
                    } else if (activeIds != null) {
                        noMatch = true;

                        if (item.getNavigationDispatch() != null) {
                            if (item.getNavigationDispatch().getId() != null) {
                                if (activeIds.contains(item.getNavigationDispatch().getId())) {
                                    noMatch = false;
                                }
                            }
                        } else {
                            if (item.getFavoriteItemId() != null) {
                                if (activeIds.contains(item.getFavoriteItemId())) {
                                    noMatch = false;
                                }
                            }
                        }
                        if (noMatch) {
                            continue;
                        }

                    }


                    // while tipps are added, only the added tipps are taken into account
                    if (ListAdapter.this.sizeOfAddedTipps <= 0 || i >= (ListAdapter.this.items.size() - ListAdapter.this.sizeOfAddedTipps)) {
                        // With no search text, every item that reached this point is kept.
                        if (charSequence == null || charSequence.length() == 0) {
                            filteredItemsList.add(item);
                        } else {

                            // Keywords match as case-insensitive substrings: the item is kept when
                            // any of its keywords contains the text. Items with null keywords
                            // never match a non-empty text. The break after adding makes sure each
                            // item is added once at most.
                            String[] keywords = item.getKeywords();
                            if (keywords != null) {
                                boolean match = false;
                                for (int y = 0; y < keywords.length; y++) {
                                    keyword = keywords[y];
                                    // When the text contains this separator, it is split into
                                    // several terms, and an item matches if any keyword contains
                                    // any term. The inner break and the match flag leave both
                                    // loops after the first hit, so the item is still added once.
                                    // For example, "lift" and "hut" joined by the separator keep
                                    // items with a keyword containing either word.
                                    if (charSequence.toString().contains("gc0p4Jq0M2Yt08jU534c0p")) {
                                        String[] searchTerms = charSequence.toString().split("gc0p4Jq0M2Yt08jU534c0p");
                                        for (String searchTerm : searchTerms) {
                                            if (keyword.toLowerCase().contains(searchTerm.toLowerCase())) {
                                                filteredItemsList.add(item);
                                                match = true;
                                                break;
                                            }
                                        }
                                        if (match) {
                                            break;
                                        }
                                    } else {
                                        if (keyword.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                            filteredItemsList.add(item);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                results.values = filteredItemsList;
                results.count = filteredItemsList.size();
            }
            return results;
        }

        /**
         * Runs on the main thread and replaces the body wholesale. The count is refreshed before
         * notifyDataSetChanged so the redraw sees the new range. Header and footer rows are not
         * touched.
         */
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            filteredItems = (List<Item>) filterResults.values;
            filteredItemCount = filteredItems.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Moves one body row by swapping it step by step with its neighbours, so the rows in between
     * shift by one instead of trading places. For example, moving from 1 to 4 in [A, B, C, D, E]
     * gives [A, C, D, E, B]. The positions serve directly as filteredItems indices and in
     * notifyItemMoved. While filteredItems shares items, items gets the new order too.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(filteredItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(filteredItems, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Gives a multiline row a gray background while it is being dragged. Other row types get no
     * highlight.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        if (myViewHolder instanceof MultilineViewHolder) {
            MultilineViewHolder multilineViewHolder = (MultilineViewHolder) myViewHolder;
            multilineViewHolder.getListItemMultilineBinding().getRoot().setBackgroundColor(Color.parseColor("#C0C0C0"));

        }
    }

    /**
     * Clears the row's background entirely instead of restoring an earlier one, so a background
     * the layout set on its root is dropped as well.
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        if (myViewHolder instanceof MultilineViewHolder) {
            MultilineViewHolder multilineViewHolder = (MultilineViewHolder) myViewHolder;
            multilineViewHolder.getListItemMultilineBinding().getRoot().setBackground(null);
        }
    }

    /**
     * Appends the tipps to items, so items must be a mutable list. It records how many were added
     * so the filter can restrict itself to them and removeTipps can strip them again.
     * filteredItems is reset to alias items and its count is set to the full size before
     * filtering. The filter then runs
     * asynchronously and replaces the list shown here.
     */
    public void addTipps(List<ItemMultiline> itemsAdded, String keywordToFilter) {
        // Counts only this batch. If tipps were already present, the earlier count is overwritten,
        // and removeTipps will trim only this many entries from the end.
        sizeOfAddedTipps = itemsAdded.size();
        this.items.addAll(itemsAdded);
        // Showing the whole items list and notifying first keeps positions valid between the
        // append and the filter result, which arrives asynchronously.
        this.filteredItems = this.items;
        this.filteredItemCount = this.filteredItems.size();
        notifyDataSetChanged();
        // The filter runs with the tipp count already set, so the published list holds only tipps
        // that pass the active params or ids and match the keyword.
        getFilter().filter(keywordToFilter);
    }

    /**
     * Does nothing when no tipps are recorded. Otherwise it deletes the last sizeOfAddedTipps
     * entries of items in place through a sublist view, resets the count and refilters. For
     * example, 13 items with 3 tipps lose indices 10 to 12, leaving the original 10.
     */
    public void removeTipps(String keywordToFilter) {
        if (sizeOfAddedTipps > 0) {
            this.items.subList(items.size() - sizeOfAddedTipps, items.size()).clear();
            sizeOfAddedTipps = 0;
            this.filteredItems = this.items;
            this.filteredItemCount = this.filteredItems.size();
            notifyDataSetChanged();
            getFilter().filter(keywordToFilter);
        }
    }

    /**
     * Same steps as addTipps, but it accepts any Item type, so the tail can hold rows other than
     * multiline ones. removeTipps trims them the same way.
     */
    public void addNavigatorTipps(List<Item> itemsAdded, String keywordToFilter) {
        sizeOfAddedTipps = itemsAdded.size();
        this.items.addAll(itemsAdded);
        this.filteredItems = this.items;
        this.filteredItemCount = this.filteredItems.size();
        notifyDataSetChanged();
        getFilter().filter(keywordToFilter);
    }
}
