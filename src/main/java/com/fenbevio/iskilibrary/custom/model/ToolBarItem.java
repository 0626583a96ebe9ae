package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Button;

import java.util.List;

/**
 * One entry of a tool bar: a flexible space (any value), a segmented control or a row of buttons.
 */
public class ToolBarItem {
    /**
     * Any value marks the entry as a flexible space; getSize counts such an entry as 0 tabs.
     */
    private Object flexibleSpace;
    private List<Button> segmentedControl;
    private List<Button> buttons;

    public Object getFlexibleSpace() {
        return flexibleSpace;
    }

    public List<Button> getSegmentedControl() {
        return segmentedControl;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    /**
     * The number of tabs the entry shows: its buttons, else its segments; 0 for a flexible space.
     */
    public int getSize() {
        // Buttons win: an entry holding both lists counts only its buttons.
        if (buttons != null) {
            return buttons.size();
        }
        if (segmentedControl != null) {
            return segmentedControl.size();
        }
        return 0;
    }
}
