package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * A p2p routing request as sent to the web map (as JSON) and kept with a p2p favourite: start,
 * finish and the ids of the selected routing options.
 */
public class P2pParameters {
    private P2pStartFinishParameter start;
    private P2pStartFinishParameter finish;
    private List<String> optionIds;

    /**
     * There are no getters; the fields are read through the JSON this object is serialized to.
     */
    public P2pParameters(P2pStartFinishParameter start, P2pStartFinishParameter finish, List<String> optionIds) {
        this.start = start;
        this.finish = finish;
        this.optionIds = optionIds;
    }
}
