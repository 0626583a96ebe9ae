/*
 * Holds the list of Pin entries belonging to a competition.
 */
package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

public class Competition {

    private List<Pin> pins;

    public List<Pin> getPins() {
        return pins;
    }
}
