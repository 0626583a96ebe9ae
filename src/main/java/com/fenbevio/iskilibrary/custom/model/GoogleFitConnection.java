package com.fenbevio.iskilibrary.custom.model;

/**
 * The Google Fit connection row of the Google Fit settings, in its two states.
 */
public class GoogleFitConnection {
    /**
     * Either state may be null when missing from the JSON.
     */
    private GoogleFitConnectionStatus enabled;
    private GoogleFitConnectionStatus disabled;

    public GoogleFitConnectionStatus getEnabled() {
        return enabled;
    }

    public GoogleFitConnectionStatus getDisabled() {
        return disabled;
    }
}
