package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Location;

/**
 * Start or finish of a p2p routing request: the label shown for it, the id of the object it is
 * (both null for a bare position), and its position.
 */
public class P2pStartFinishParameter {
    private String name;
    private String id;
    private Location location;

    /**
     * Pass null for name and id for a bare position; location is then its only content.
     */
    public P2pStartFinishParameter(String name, String id, Location location) {
        this.name = name;
        this.id = id;
        this.location = location;
    }
}
