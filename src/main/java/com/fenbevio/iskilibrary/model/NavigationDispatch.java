/*
 * Holds one dispatch as Gson fills it from JSON. Each field binds to the JSON key of the same
 * name, and the group comments mark which action kind reads which fields, so a given dispatch
 * fills only the groups its type needs and leaves the rest at their defaults. Only type, id,
 * parameters, params, title, alert, initialDispatch, position and navigationItemData have setters,
 * so code can change these after parsing; every other field is read-only.
 */
package com.fenbevio.iskilibrary.model;

import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;

import java.util.HashMap;
import java.util.List;

/**
 * Gson model of a click that stays inside the current screen (reload, favourite, map category,
 * action sheet ...); the type names the action, CustomFragment carries it out.
 */
public class NavigationDispatch {
    /**
     * Gson binds by field name, so renaming any field here changes the JSON key it reads; the
     * getter names play no part in the binding.
     */
    private String type;
    private String id;
    private String url;
    private String method;
    /**
     * Same HashMap<String, String> type that HttpModule.performHttpPost takes as form parameters;
     * it stays null when the JSON has no such key.
     */
    private HashMap<String, String> parameters;
    /**
     * A String, or an array of strings, as the JSON gives it.
     */
    private Object body;
    private String params;
    /**
     * Primitive fields such as this one stay false, 0 or 0.0 when their key is missing from the
     * JSON, so an absent flag reads the same as an explicit false.
     */
    private boolean disableCaching;
    private String statisticType;
    private String title;
    private String subtitle;
    private Alert alert;

    // Action sheet
    private Label labelTitle;
    private Label labelMessage;
    private Image image;
    private int displayTime;
    private List<ActionSheetItem> items;

    // Favourites and push channels
    private String listId;
    private String itemId;
    private DataFavorite dataIsFavorite;
    private DataFavorite dataNotFavorite;
    private int channelId;
    private DataFavorite dataSubscribed;
    private DataFavorite dataUnsubscribed;

    // Sorting
    private String sortKey;
    private String order;

    // Map
    private int mapType;
    private List<String> customTilesUrls;
    private String category;
    private boolean multipleSelection;
    /**
     * Location holds either degrees or skimap pixels; when the JSON gives only x and y, latitude
     * and longitude read as 0.0, which is also a valid coordinate.
     */
    private Location location;
    private boolean fillScreen;
    /**
     * A missing zoom reads as 0.0f, so readers cannot tell it apart from an explicit zero.
     */
    private float zoomPercentage;
    private Image imageIsSelected;
    private String colorIsSelected;
    private boolean initialDispatch;
    private String keyword;

    // Tracking
    private String trackType;
    private String checkpointsId;
    /**
     * A JSON array binds to this array directly; a missing key leaves it null rather than empty.
     */
    private String[] geometrySets;
    private int maxNumberOfPictures;

    // Navigator
    private int position;
    private int index;
    private String tippId;
    /**
     * Settable, unlike most fields, so code can attach route section data to a dispatch after
     * parsing.
     */
    private NavigationItemData navigationItemData;

    /**
     * Choices for the user interface style dialog; null, not an empty list, when the JSON has
     * none.
     */
    private List<Option> options;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns the field itself, so a caller that adds or removes entries changes this dispatch's
     * parameters.
     */
    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    /**
     * Gson fills an Object field with a String for a JSON string and with a List for a JSON array,
     * so callers must check the type before casting; a cast to String[] would fail.
     */
    public Object getBody() {
        return body;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean getDisableCaching() {
        return disableCaching;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Alert getAlert() {
        return alert;
    }

    public void setAlert(Alert alert) {
        this.alert = alert;
    }

    public Label getLabelTitle() {
        return labelTitle;
    }

    public Label getLabelMessage() {
        return labelMessage;
    }

    public Image getImage() {
        return image;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public List<ActionSheetItem> getItems() {
        return items;
    }

    public String getListId() {
        return listId;
    }

    public String getItemId() {
        return itemId;
    }

    public DataFavorite getDataIsFavorite() {
        return dataIsFavorite;
    }

    public DataFavorite getDataNotFavorite() {
        return dataNotFavorite;
    }

    public int getChannelId() {
        return channelId;
    }

    public DataFavorite getDataSubscribed() {
        return dataSubscribed;
    }

    public DataFavorite getDataUnsubscribed() {
        return dataUnsubscribed;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getOrder() {
        return order;
    }

    public int getMapType() {
        return mapType;
    }

    public List<String> getCustomTilesUrls() {
        return customTilesUrls;
    }

    public String getCategory() {
        return category;
    }

    public boolean getMultipleSelection() {
        return multipleSelection;
    }

    public Location getLocation() {
        return location;
    }

    public boolean getFillScreen() {
        return fillScreen;
    }

    public float getZoomPercentage() {
        return zoomPercentage;
    }

    public Image getImageIsSelected() {
        return imageIsSelected;
    }

    public String getColorIsSelected() {
        return colorIsSelected;
    }

    public boolean getInitialDispatch() {
        return initialDispatch;
    }

    public void setInitialDispatch(boolean initialDispatch) {
        this.initialDispatch = initialDispatch;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getCheckpointsId() {
        return checkpointsId;
    }

    /**
     * Returns the field itself, so changes to the array's elements show up in this dispatch.
     */
    public String[] getGeometrySets() {
        return geometrySets;
    }

    public int getMaxNumberOfPictures() {
        return maxNumberOfPictures;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public String getTippId() {
        return tippId;
    }

    public NavigationItemData getNavigationItemData() {
        return navigationItemData;
    }

    public void setNavigationItemData(NavigationItemData navigationItemData) {
        this.navigationItemData = navigationItemData;
    }

    public List<Option> getOptions() {
        return options;
    }
}
