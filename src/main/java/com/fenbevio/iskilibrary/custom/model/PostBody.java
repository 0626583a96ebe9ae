package com.fenbevio.iskilibrary.custom.model;

import java.util.HashMap;
import java.util.List;

/**
 * Body of a screen's POST request, serialized with Gson: either the text inputs of the screen
 * (input id to text) or the ranged beacons. The field not given stays null and is left out of the
 * JSON.
 */
public class PostBody {
    private HashMap<String, String> textInputs;
    private List<Beacon> beacons;

    /**
     * Each constructor fills one field; Gson leaves out null fields by default, so the JSON has
     * one key.
     */
    public PostBody(HashMap<String, String> textInputs) {
        this.textInputs = textInputs;
    }

    public PostBody(List<Beacon> beacons) {
        this.beacons = beacons;
    }
}
