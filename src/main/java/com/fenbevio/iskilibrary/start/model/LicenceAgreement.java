package com.fenbevio.iskilibrary.start.model;

/**
 * The terms the user has to accept before using the app. It is shown again whenever the
 * configured version is newer than the version accepted last, which is stored under
 * "licenceAgreementVersion".
 */
public class LicenceAgreement {

    /**
     * A double, so versions compare as numbers. Written as 1.10, a version counts as 1.1 and so is
     * older than 1.9.
     */
    private double version;
    private String title;
    private String text;

    public double getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
