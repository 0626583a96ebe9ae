package com.fenbevio.iskilibrary.custom.model;

/**
 * Navigation drawer on the left or right; shows its own structure.
 */
public class SidePanel {
    private Structure structure;

    /**
     * Null when the JSON gives no structure for this panel.
     */
    public Structure getStructure() {
        return structure;
    }
}
