package com.fenbevio.iskilibrary.deprecated.ar;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A category of the AR screen with its POIs. The type "point" shows the POIs without navigation;
 * ignoreVerticalData is the radius in metres within which the POIs are drawn on the horizon, and
 * maxPois how many of the nearest POIs are listed and shown.
 */
public class Category {
    private ArrayList<POI> listPOIs;
    private String type;
    private String name;
    private Drawable icon;
    private int ignoreVerticalData;
    private int maxPois;

    /**
     * The list is kept as given and shared with the adapter and ARView, so sorting it affects all
     * of them.
     */
    public Category(ArrayList<POI> listPOIs, String type, String name, Drawable icon, int ignoreVerticalData, int maxPois) {
        this.listPOIs = listPOIs;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.ignoreVerticalData = ignoreVerticalData;
        this.maxPois = maxPois;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<POI> getListPOIs() {
        return listPOIs;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIgnoreVerticalData() {
        return ignoreVerticalData;
    }

    public int getMaxPois() {
        return maxPois;
    }
}
