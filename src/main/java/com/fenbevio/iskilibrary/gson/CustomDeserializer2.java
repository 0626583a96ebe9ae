package com.fenbevio.iskilibrary.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.fenbevio.iskilibrary.custom.model.CustomModel;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.model.ItemArrangedImage;
import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader;
import com.fenbevio.iskilibrary.custom.model.ItemButtons;
import com.fenbevio.iskilibrary.custom.model.ItemChart;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel;
import com.fenbevio.iskilibrary.custom.model.ItemGrid;
import com.fenbevio.iskilibrary.custom.model.ItemHikingList;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.custom.model.ItemInclinometer;
import com.fenbevio.iskilibrary.custom.model.ItemInsettedTrackList;
import com.fenbevio.iskilibrary.custom.model.ItemListHeader;
import com.fenbevio.iskilibrary.custom.model.ItemListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemListP2pFavorites;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu;
import com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit;
import com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer;
import com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading;
import com.fenbevio.iskilibrary.custom.model.ItemResortList;
import com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage;
import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.model.ItemSkimap;
import com.fenbevio.iskilibrary.custom.model.ItemSnow;
import com.fenbevio.iskilibrary.custom.model.ItemSnowHeader;
import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.ItemTextInput;
import com.fenbevio.iskilibrary.custom.model.ItemTrackList;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListOffline;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gson deserializer of a custom screen (registered for CustomModel). Every item of the screen,
 * wherever it sits (list, header, footer, pages, pop-over, scroll collection, map sub headers), is
 * created as the Item subclass that its "itemType" names; the names are those of ListAdapter's
 * view-type mapping plus the page items. An unknown or missing type gives a plain Item, which the
 * list shows as an empty row.
 */
public class CustomDeserializer2 implements JsonDeserializer<CustomModel> {

    /**
     * One shared instance, so the weather PDS workaround flag applies to every caller.
     */
    private static CustomDeserializer2 instance;

    /**
     * Item type name to model class; "weatherPdsHeader" is only added while the workaround is on.
     */
    private static final HashMap<String, Class<? extends Item>> ITEM_CLASSES = new HashMap<>();

    static {
        // Keys are matched case-sensitively against "itemType".
        ITEM_CLASSES.put("multiline", ItemMultiline.class);
        ITEM_CLASSES.put("image", ItemImage.class);
        ITEM_CLASSES.put("arrangedImage", ItemArrangedImage.class);
        ITEM_CLASSES.put("resortList", ItemResortList.class);
        ITEM_CLASSES.put("buttons", ItemButtons.class);
        ITEM_CLASSES.put("text", ItemText.class);
        ITEM_CLASSES.put("weatherHeader", ItemWeatherHeader.class);
        ITEM_CLASSES.put("weather", ItemWeather.class);
        ITEM_CLASSES.put("snowHeader", ItemSnowHeader.class);
        ITEM_CLASSES.put("snow", ItemSnow.class);
        ITEM_CLASSES.put("listHeader", ItemListHeader.class);
        ITEM_CLASSES.put("trackListHeader", ItemTrackListHeader.class);
        ITEM_CLASSES.put("trackList", ItemTrackList.class);
        // the container picks its own layout name from its number of rows
        ITEM_CLASSES.put("trackListContainer", ItemTrackListContainer.class);
        ITEM_CLASSES.put("stack", ItemStack.class);
        ITEM_CLASSES.put("buddyDetailHeader", ItemBuddyDetailHeader.class);
        ITEM_CLASSES.put("map", ItemMap.class);
        ITEM_CLASSES.put("trackingButtonsHeader", ItemTrackingButtonsHeader.class);
        ITEM_CLASSES.put("trackingButtonsLightHeader", ItemTrackingButtonsLightHeader.class);
        ITEM_CLASSES.put("trackingButtonsFamilyparkHeader", ItemTrackingButtonsFamilyparkHeader.class);
        ITEM_CLASSES.put("advancedSearch", ItemAdvancedSearch.class);
        ITEM_CLASSES.put("checklistCounter", ItemChecklistCounter.class);
        // Both spellings map to the same class because the lookup is case-sensitive.
        ITEM_CLASSES.put("checkListCounter", ItemChecklistCounter.class);
        ITEM_CLASSES.put("audioPlayer", ItemAudioPlayer.class);
        ITEM_CLASSES.put("hikingList", ItemHikingList.class);
        ITEM_CLASSES.put("resortMultiImage", ItemResortMultiImage.class);
        ITEM_CLASSES.put("web", ItemWeb.class);
        ITEM_CLASSES.put("textInput", ItemTextInput.class);
        ITEM_CLASSES.put("chart", ItemChart.class);
        ITEM_CLASSES.put("scrollCollection", ItemScrollCollection.class);
        ITEM_CLASSES.put("videoPlayer", ItemVideoPlayer.class);
        // webcam rows are images, stacks and scroll collections in their own layouts
        ITEM_CLASSES.put("webcam", ItemImage.class);
        ITEM_CLASSES.put("webcamLarge", ItemImage.class);
        ITEM_CLASSES.put("webcamHeading", ItemStack.class);
        ITEM_CLASSES.put("webcamStack", ItemStack.class);
        ITEM_CLASSES.put("webcamScrollCollection", ItemScrollCollection.class);
        // QR code rows are read as images.
        ITEM_CLASSES.put("qrCode", ItemImage.class);
        ITEM_CLASSES.put("p2pTextHeading", ItemP2pTextHeading.class);
        ITEM_CLASSES.put("p2pStartFinishContainer", ItemP2pStartFinishContainer.class);
        ITEM_CLASSES.put("extendedMenuPanel", ItemExtendedMenuPanel.class);
        ITEM_CLASSES.put("workoutActivity", ItemWorkoutActivity.class);
        ITEM_CLASSES.put("insettedTrackList", ItemInsettedTrackList.class);
        ITEM_CLASSES.put("grid", ItemGrid.class);
        ITEM_CLASSES.put("navigationSelectionMenu", ItemNavigationSelectionMenu.class);
        ITEM_CLASSES.put("navigationSubmit", ItemNavigationSubmit.class);
        ITEM_CLASSES.put("weatherFeratel", ItemWeatherFeratel.class);
        // page items
        ITEM_CLASSES.put("trackListOffline", ItemTrackListOffline.class);
        ITEM_CLASSES.put("inclinometer", ItemInclinometer.class);
        ITEM_CLASSES.put("listOffline", ItemListOffline.class);
        ITEM_CLASSES.put("listP2pFavorites", ItemListP2pFavorites.class);
        ITEM_CLASSES.put("skimap", ItemSkimap.class);
    }

    /**
     * Reads the screen with the item deserializer below registered for Item, so every list of
     * items in the model is typed by item.
     */
    private final Gson gson;

    /**
     * Reads items whose type is unknown; it has no item deserializer, so it cannot recurse.
     */
    private final Gson gsonPlain = new Gson();

    /**
     * The weather PDS header is an item of app 2336 only: while this is on, "weatherPdsHeader"
     * items become ItemWeatherPdsHeader; otherwise they stay plain items.
     */
    private boolean workaroundWeatherPdsHeader;

    private CustomDeserializer2() {
        // registerTypeAdapter matches Item exactly and not its subclasses. Fields declared as Item
        // or List<Item> go through getItem; a field declared as a subclass is read reflectively.
        gson = new GsonBuilder().registerTypeAdapter(Item.class, new JsonDeserializer<Item>() {
            @Override
            public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return getItem(json, context);
            }
        }).create();
    }

    public static synchronized CustomDeserializer2 getInstance() {
        if (instance == null) {
            instance = new CustomDeserializer2();
        }
        return instance;
    }

    /**
     * Affects every later parse by the shared instance, including direct getItems calls.
     */
    public void setWorkaroundWeatherPdsHeader(boolean workaroundWeatherPdsHeader) {
        this.workaroundWeatherPdsHeader = workaroundWeatherPdsHeader;
    }

    @Override
    public CustomModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A missing or JSON null screen gives a null model.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Parsed with this deserializer's own Gson, not the outer context, so the Item adapter
        // applies whatever the caller's Gson has registered.
        return gson.fromJson(json, CustomModel.class);
    }

    /**
     * Turns a JSON array of items into items of their classes; null entries stay null. Without a
     * context (null) the deserializer's own reader is used.
     */
    public List<Item> getItems(JsonArray items, JsonDeserializationContext context) {
        // A null array gives null, not an empty list.
        if (items == null) {
            return null;
        }
        List<Item> result = new ArrayList<>();
        // Keeps the order and count of the array, including null entries.
        for (int i = 0; i < items.size(); i++) {
            result.add(getItem(items.get(i), context));
        }
        return result;
    }

    /**
     * One item as the class its "itemType" names.
     */
    private Item getItem(JsonElement json, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonObject()) {
            // A non-null element that is not an object, such as a string, fails the whole parse.
            throw new JsonParseException("item is not an object: " + json);
        }
        Class<? extends Item> itemClass = getItemClass(json.getAsJsonObject());
        if (itemClass == null) {
            // gsonPlain has no Item adapter, so items nested inside this one are all read as plain
            // Items as well.
            return gsonPlain.fromJson(json, Item.class);
        }
        if (context != null) {
            // Reading as the concrete subclass does not reach the Item adapter again, because that
            // adapter matches Item exactly; items nested inside still do.
            return context.deserialize(json, itemClass);
        }
        // Reached from getItems with a null context; the own Gson keeps the Item adapter for
        // nested items.
        return gson.fromJson(json, itemClass);
    }

    private Class<? extends Item> getItemClass(JsonObject jsonObject) {
        JsonElement itemType = jsonObject.get("itemType");
        // A missing itemType, or one that is an object or array, gives a plain Item. A number is
        // read as its string and, with no key like that, also gives a plain Item.
        if (itemType == null || !itemType.isJsonPrimitive()) {
            return null;
        }
        String type = itemType.getAsString();
        // Checked before the map, which has no entry for this name.
        if (workaroundWeatherPdsHeader && type.compareTo("weatherPdsHeader") == 0) {
            return ItemWeatherPdsHeader.class;
        }
        return ITEM_CLASSES.get(type);
    }
}
