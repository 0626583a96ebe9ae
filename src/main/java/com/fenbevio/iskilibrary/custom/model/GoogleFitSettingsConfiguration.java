/*
 * Pairs a headline label with a connection settings object, both exposed through getters only.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

public class GoogleFitSettingsConfiguration {

    private Label headline;
    private GoogleFitConnection googleFitConnection;

    public Label getHeadline() {
        return headline;
    }

    public GoogleFitConnection getGoogleFitConnection() {
        return googleFitConnection;
    }
}
