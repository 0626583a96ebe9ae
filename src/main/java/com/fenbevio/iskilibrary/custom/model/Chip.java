/*
 * Models a selectable chip with text, an optional icon name, selection and multiselect flags and
 * tap actions, plus observable colors for data binding.
 */
package com.fenbevio.iskilibrary.custom.model;

import androidx.databinding.ObservableInt;

import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class Chip {

    private String text;
    private transient int resourceId;
    private String icon;
    private boolean isSelected;
    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;
    /**
     * These are public and transient, so Gson skips them, and nothing in this class writes them.
     */
    public transient ObservableInt colorForeground = new ObservableInt();
    public transient ObservableInt colorBackground = new ObservableInt();
    private boolean multiselect;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public boolean isMultiselect() {
        return multiselect;
    }

    public String getText() {
        return text;
    }

    public int getResourceId() {
        // Without an icon name the result is -1; otherwise the name is resolved once through
        // HelperModule and cached, though a resolved 0 is looked up again on the next call.
        if (icon == null) {
            return -1;
        }
        if (resourceId == 0) {
            resourceId = HelperModule.getResourceId(icon);
        }
        return resourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
