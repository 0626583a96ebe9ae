package com.fenbevio.iskilibrary.custom.model;

/**
 * Bottom sheet over the screen with its own structure and configuration; its list is filtered by
 * the initial loading parameters.
 */
public class SlideInPanel {
    private Structure structure;
    private Configuration configuration;
    /**
     * Raw strings from the JSON; null when none are given.
     */
    private String[] initialLoadingParams;

    public Structure getStructure() {
        return structure;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String[] getInitialLoadingParams() {
        return initialLoadingParams;
    }
}
