/*
 * Holds the parsed arguments of one click action as a flat set of fields, most of them optional
 * and left null or false when the JSON omits them, so each reader checks only the fields its type
 * needs. Setters let code rewrite a dispatch before it runs, and two transient fields carry
 * runtime state that neither Gson nor Java serialization keeps.
 */
package com.fenbevio.iskilibrary.model;

import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Gson model of what a click opens: the type names the screen or action (see DispatchModule),
 * the other fields are that screen's or action's arguments. Serializable because
 * TicketWalletScreen passes it between screens.
 */
public class Dispatch implements Serializable {
    /**
     * Java serialization needs the runtime type of each non-transient field to be serializable, as
     * ItemMenu is; otherwise writing the dispatch throws NotSerializableException.
     */
    private String type;
    private String url;
    private HashMap<String, String> parameters;
    private String searchText;
    private String listId;
    private String itemId;
    private String method;
    /**
     * A String, or an array of strings, as the JSON gives it.
     */
    private Object body;
    private Login login;
    private String fileName;
    private String statisticType;
    private ScreenDisplay screenDisplay;
    /**
     * A boolean that is missing from the JSON stays false, as navigationEnabled does too.
     */
    private boolean cacheDestinationUrl;
    /**
     * The elements are untyped: Gson gives maps for JSON objects, Double for numbers and String
     * for strings, so callers must convert them themselves.
     */
    private List<Object> items;
    private String title;
    private String text;
    private String appId;
    private boolean navigationEnabled;

    // Ticket wallet
    private String font;
    /**
     * ItemMenu is Serializable and holds its own Dispatch, so a menu nests dispatches that are
     * written out together with this one.
     */
    private List<ItemMenu> menuItems;
    private ItemTicketTutorial noTicketConfiguration;

    // Call, e-mail and SMS
    private String phoneNumber;
    /**
     * This is null when the JSON omits it, because Gson does not create an empty array.
     */
    private String[] recipients;
    private String subject;

    // Calendar event
    private String startDate;
    private String endDate;

    // Deep link
    private String link;
    private String storeLink;

    /**
     * The text with its placeholders replaced; set before the dispatch is run.
     */
    private transient String textPlaceholderReplaced;
    /**
     * It is transient like textPlaceholderReplaced, so it is false again after Gson parsing or
     * Java deserialization.
     */
    private transient boolean permissionGranted;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getListId() {
        return listId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Callers must check the runtime type, because Gson maps a JSON string to String and an array
     * to a List, not to a String[].
     */
    public Object getBody() {
        return body;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(String statisticType) {
        this.statisticType = statisticType;
    }

    public ScreenDisplay getScreenDisplay() {
        return screenDisplay;
    }

    public boolean getCacheDestinationUrl() {
        return cacheDestinationUrl;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getNavigationEnabled() {
        return navigationEnabled;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public List<ItemMenu> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<ItemMenu> menuItems) {
        this.menuItems = menuItems;
    }

    public ItemTicketTutorial getNoTicketConfiguration() {
        return noTicketConfiguration;
    }

    public void setNoTicketConfiguration(ItemTicketTutorial noTicketConfiguration) {
        this.noTicketConfiguration = noTicketConfiguration;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String[] getRecipients() {
        return recipients;
    }

    public String getSubject() {
        return subject;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLink() {
        return link;
    }

    public String getStoreLink() {
        return storeLink;
    }

    /**
     * Falls back to the raw text until a replaced text is set, e.g. "Hi {name}" comes back
     * unchanged before its placeholder is filled. The result is null only when both are null.
     */
    public String getTextPlaceholderReplaced() {
        return textPlaceholderReplaced != null ? textPlaceholderReplaced : text;
    }

    public void setTextPlaceholderReplaced(String textPlaceholderReplaced) {
        this.textPlaceholderReplaced = textPlaceholderReplaced;
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }
}
