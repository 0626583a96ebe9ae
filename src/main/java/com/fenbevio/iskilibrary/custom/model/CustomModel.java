package com.fenbevio.iskilibrary.custom.model;

/**
 * Root of a custom screen's JSON: the screen configuration, the structure shown and the optional
 * Google Fit and import settings. Built by CustomDeserializer2, which turns every item into the
 * subclass its item type names.
 */
public class CustomModel {
    /**
     * Gson leaves omitted sections null, so the Google Fit and import settings must be
     * null-checked.
     */
    private Configuration configuration;
    private Structure structure;
    private GoogleFitSettingsConfiguration googleFitSettingsConfiguration;
    private ImportListConfiguration importListConfiguration;

    public Configuration getConfiguration() {
        return configuration;
    }

    public Structure getStructure() {
        return structure;
    }

    public GoogleFitSettingsConfiguration getGoogleFitSettingsConfiguration() {
        return googleFitSettingsConfiguration;
    }

    public ImportListConfiguration getImportListConfiguration() {
        return importListConfiguration;
    }
}
