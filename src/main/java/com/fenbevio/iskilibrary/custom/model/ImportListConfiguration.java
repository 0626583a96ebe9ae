/*
 * Holds a single headline Label for an import list.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

public class ImportListConfiguration {

    private Label headline;

    public Label getHeadline() {
        return headline;
    }
}
