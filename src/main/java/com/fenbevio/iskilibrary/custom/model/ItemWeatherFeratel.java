/*
 * Holds a list of weather entries together with a source string, both returned unchanged.
 */
package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

public class ItemWeatherFeratel extends Item {
    private List<FeratelWeatherItem> items;
    private String source;

    public List<FeratelWeatherItem> getItems() {
        return items;
    }

    public String getSource() {
        return source;
    }
}
