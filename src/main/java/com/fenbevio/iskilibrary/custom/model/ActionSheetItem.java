/*
 * Describes one action sheet entry: display text, media fields, a file name, a URL, tap actions, a
 * thumbnail and an optional position with a radius. The position arrives as a model Location and
 * becomes an android.location.Location only when first asked for, after which that object is
 * reused.
 */
package com.fenbevio.iskilibrary.custom.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ActionSheetItem {

    private String title;
    private String album;
    private String artist;
    private String url;
    /**
     * Gson reads the JSON "location" key into this field; getLocation returns null when it is
     * absent, and the transient Android Location below is never serialized.
     */
    @SerializedName("location")
    private com.fenbevio.iskilibrary.model.Location locationOriginal;
    private transient Location location;
    private int radius;
    private Label label;
    private String fileName;
    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;
    private Image imageThumbnail;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public Label getLabel() {
        return label;
    }

    public Location getLocation() {
        if (locationOriginal == null) {
            return null;
        }
        if (location == null) {
            location = new Location("");
            location.setLatitude(locationOriginal.getLatitude());
            location.setLongitude(locationOriginal.getLongitude());
        }
        return location;
    }

    public int getRadius() {
        // A radius of 0, which also covers a missing JSON value, is replaced by 100 and stored, so
        // getRadius never returns 0.
        if (radius == 0) {
            radius = 100;
        }
        return radius;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public Image getImageThumbnail() {
        return imageThumbnail;
    }
}
