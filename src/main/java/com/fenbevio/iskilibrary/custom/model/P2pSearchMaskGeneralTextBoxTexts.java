package com.fenbevio.iskilibrary.custom.model;

/**
 * Placeholder texts of the start, intermediate and finish boxes of the p2p search mask.
 */
public class P2pSearchMaskGeneralTextBoxTexts {
    private String start;
    /**
     * A single placeholder shared by every intermediate box.
     */
    private String intermediate;
    private String finish;

    public String getStart() {
        return start;
    }

    public String getIntermediate() {
        return intermediate;
    }

    public String getFinish() {
        return finish;
    }
}
