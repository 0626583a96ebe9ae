package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * Root of the configuration JSON loaded at app start: the app settings (backend URLs, loading
 * screen, licence agreement, pop-up and more) and the dispatch of the home screen. Parsed by Gson,
 * so the field names are the JSON keys.
 */
public class ConfigurationModel {

    /**
     * Null when the JSON has no appSettings key, because Gson leaves absent fields unset.
     */
    private AppSettings appSettings;
    /**
     * The screen opened once the start screen is done, usually a "tabs" dispatch.
     */
    private Dispatch dispatch;

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
