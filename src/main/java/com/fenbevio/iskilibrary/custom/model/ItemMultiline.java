/*
 * Models a multi-line list row, filled by Gson from JSON, with transient view state kept next to
 * the data. replaceImDistance and replaceImPermission rewrite the text lines in place from each
 * Label's original text, so every call starts over from the unreplaced text. Three ObservableInt
 * fields drive view visibility through data binding: the p2p button turns visible when the right
 * image dispatches p2pReload, the error button toggles, and callers set the checkmark. When Item
 * has no navigation dispatch, getNavigationDispatch builds one from the p2p id and location, the
 * label, or the options id, in that order.
 */
package com.fenbevio.iskilibrary.custom.model;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.model.Alert;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.Location;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemMultiline extends Item {
    private Image imageLeft;
    private Image imageLeftSecond;
    private List<Label> lines;
    /**
     * The JSON key imageDisclosure maps to this field, and getImageRight returns it.
     */
    @SerializedName("imageDisclosure")
    private Image imageRight;
    private Image labelLeft;
    private Image labelLeftSecond;
    /**
     * Transient, so Gson neither reads nor writes it; it is view state for data binding and starts
     * as View.GONE.
     */
    private transient ObservableInt errorButtonVisibility = new ObservableInt(View.GONE);
    private transient ObservableInt checkmarkVisibility = new ObservableInt(View.GONE);

    private transient ObservableInt p2pButtonVisibility = new ObservableInt(View.GONE);

    /**
     * Callers set these through setters rather than JSON; transient keeps them out of Gson.
     */
    private transient String listId;
    private transient String itemId;

    /**
     * Filled from the JSON key isActive and read through isActive().
     */
    @SerializedName("isActive")
    private boolean active;

    private boolean showDisclosureIndicator;
    private String optionsId;
    private Alert alert;
    private Label label;
    private Image secondImageDisclosure;

    /**
     * p2pId and p2pLocation work only as a pair: getNavigationDispatch builds a p2pId dispatch
     * only when both are non-null.
     */
    private String p2pId;
    private Location p2pLocation;

    /**
     * Transient and reached only through its getter and setter; no other code in this class reads
     * it.
     */
    private transient NavigationDispatch navigationDispatchGoogleFitSignIn;

    public Image getImageLeft() {
        return imageLeft;
    }

    public void setImageLeft(Image imageLeft) {
        this.imageLeft = imageLeft;
    }

    public Image getImageLeftSecond() {
        return this.imageLeftSecond;
    }

    public Image getLabelLeft() {
        return this.labelLeft;
    }

    public Image getLabelLeftSecond() {
        return this.labelLeftSecond;
    }

    public Image getImageRight() {
        return imageRight;
    }

    public void setImageRight(Image imageRight) {
        this.imageRight = imageRight;
    }

    public List<Label> getLines() {
        return lines;
    }

    public void setLines(List<Label> lines) {
        this.lines = lines;
    }

    /**
     * Once the right image's dispatch type equals p2pReload, ignoring case, the value is set to
     * VISIBLE. Nothing here sets it back to GONE, so it stays visible on later calls. The same
     * ObservableInt instance is always returned, so bindings keep observing it.
     */
    public ObservableInt getP2pButtonVisibility() {
        if (imageRight != null && imageRight.getNavigationDispatch() != null && imageRight.getNavigationDispatch().getType().compareToIgnoreCase("p2pReload") == 0){
            p2pButtonVisibility.set(View.VISIBLE);
        }
        return p2pButtonVisibility;
    }

    public ObservableInt getErrorButtonVisibility() {
        return errorButtonVisibility;
    }

    /**
     * Toggles rather than sets: GONE becomes VISIBLE, and any other value, INVISIBLE included,
     * becomes GONE. Starting from GONE, two calls return it to GONE.
     */
    public void setErrorButtonVisibility() {
        if(errorButtonVisibility.get() == View.GONE) {
            errorButtonVisibility.set(View.VISIBLE);
        } else {
            errorButtonVisibility.set(View.GONE);
        }
    }

    public ObservableInt getCheckmarkVisibility() {
        return checkmarkVisibility;
    }

    /**
     * The value is stored unchecked, so it should be a View visibility constant to match the
     * initial View.GONE.
     */
    public void setCheckmarkVisibility(final int checkmarkState) {
        checkmarkVisibility.set(checkmarkState);
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public boolean getShowDisclosureIndicator() {
        return showDisclosureIndicator;
    }

    public Label getLabel() {
        return label;
    }

    public Image getSecondImageDisclosure() {
        return secondImageDisclosure;
    }

    public NavigationDispatch getNavigationDispatchGoogleFitSignIn() {
        return navigationDispatchGoogleFitSignIn;
    }

    public void setNavigationDispatchGoogleFitSignIn(NavigationDispatch navigationDispatchGoogleFitSignIn) {
        this.navigationDispatchGoogleFitSignIn = navigationDispatchGoogleFitSignIn;
    }

    /**
     * Replaces every IM_DISTANCE in each line's original text and writes the result as the display
     * text, skipping lines with no original text. For example, "IM_DISTANCE away" with "1.2 km"
     * gives "1.2 km away". Because each pass starts from getTextOriginal, repeated calls with new
     * distances do not compound. replaceAll treats $ and backslash in the replacement string
     * specially.
     */
    @Override
    public void replaceImDistance(String imDistanceReplacementString) {
        if (this.lines != null) {
            for (int index = 0; index < lines.size(); index++) {
                final Label line = lines.get(index);
                final String textOriginal = line.getTextOriginal();
                if (textOriginal != null) {
                    line.setText(textOriginal.replaceAll("IM_DISTANCE", imDistanceReplacementString));
                }
            }
        }
    }

    // Replacements are expected in the order GPS, camera, photos, calendar, notifications.
    public void replaceImPermission(String[] imPermissionReplacementStrings) {
        // Index i is read only when its token occurs. For example, text containing
        // IM_PERMISSION_NOTIFICATIONS reads index 4, and a shorter array then throws
        // ArrayIndexOutOfBoundsException. Every line with original text is rewritten even when it
        // has no tokens, so an earlier distance replacement on the same lines is reset to the
        // original text.
        if (this.lines != null) {
            for (int i = 0; i < lines.size(); i++) {
                final Label line = lines.get(i);
                final String textOriginal = line.getTextOriginal();
                if (textOriginal != null) {
                    String replacedText = textOriginal;
                    // Each token is replaced in turn on the running result, so one line may carry
                    // several permission tokens.
                    if (replacedText.contains("IM_PERMISSION_GPS")) {
                        replacedText = replacedText.replaceAll("IM_PERMISSION_GPS", imPermissionReplacementStrings[0]);
                    }
                    if (replacedText.contains("IM_PERMISSION_CAMERA")) {
                        replacedText = replacedText.replaceAll("IM_PERMISSION_CAMERA", imPermissionReplacementStrings[1]);
                    }
                    if (replacedText.contains("IM_PERMISSION_PHOTOS")) {
                        replacedText = replacedText.replaceAll("IM_PERMISSION_PHOTOS", imPermissionReplacementStrings[2]);
                    }
                    if (replacedText.contains("IM_PERMISSION_CALENDAR")) {
                        replacedText = replacedText.replaceAll("IM_PERMISSION_CALENDAR", imPermissionReplacementStrings[3]);
                    }
                    if (replacedText.contains("IM_PERMISSION_NOTIFICATIONS")) {
                        replacedText = replacedText.replaceAll("IM_PERMISSION_NOTIFICATIONS", imPermissionReplacementStrings[4]);
                    }
                    line.setText(replacedText);
                }
            }
        }
    }

    /**
     * Returns Item's dispatch when present. Otherwise it derives one, trying the p2p pair first,
     * then the label, then the options id.
     */
    @Override
    public NavigationDispatch getNavigationDispatch() {
        NavigationDispatch navigationDispatch = super.getNavigationDispatch();
        if (navigationDispatch == null) {

            // For the p2p target the type is p2pId and the id is p2pId;latitude;longitude, so "7"
            // at 46.5 and 10.2 gives "7;46.5;10.2". The title is the first line's current text
            // when any lines exist.
            if (p2pId != null && p2pLocation != null) {
                // The built dispatch is assigned to the inherited navigationDispatch field as well
                // as returned. A new object is built on each call while Item's getter still
                // reports null.
                this.navigationDispatch = new NavigationDispatch();
                this.navigationDispatch.setType("p2pId");
                this.navigationDispatch.setId(p2pId + ";" + p2pLocation.getLatitude() + ";" + p2pLocation.getLongitude());
                if (this.lines != null && this.lines.size() > 0) {
                    this.navigationDispatch.setTitle(this.lines.get(0).getText());
                }
                return this.navigationDispatch;
            } else if (this.label != null) {
                this.navigationDispatch = new NavigationDispatch();
                this.navigationDispatch.setType("p2pUserLocation");
                this.navigationDispatch.setTitle(this.label.getText());
                return this.navigationDispatch;
            } else if (this.optionsId != null) {
                this.navigationDispatch = new NavigationDispatch();
                this.navigationDispatch.setType("optionsId");
                this.navigationDispatch.setId(this.optionsId);

                if (this.alert != null) {
                    this.navigationDispatch.setAlert(alert);
                }
                return this.navigationDispatch;
            } else {
                // None of the sources is set, so the null from Item is returned.
                return navigationDispatch;
            }
        } else {
            return navigationDispatch;
        }
    }

    public boolean isActive() {
        return active;
    }
}
