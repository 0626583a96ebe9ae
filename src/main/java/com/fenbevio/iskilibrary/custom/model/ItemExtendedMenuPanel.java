/*
 * Builds a menu panel item from JSON. Its headline Label is assembled from separate text, color,
 * size and font fields, and each entry Label gets a navigation dispatch made from its options id
 * when it has none.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemExtendedMenuPanel extends Item {
    private String color;
    private Image imageLeft;
    private String font;
    private int size;
    private String headlineText;
    private transient Label label;
    private List<Label> items;
    private MenuPanelSectionConfiguration menuPanelSectionConfiguration;

    public List<Label> getItems() {
        if (items == null) {
            return null;
        }
        // An empty list is reported as null, like a missing one. Only the first entry is checked:
        // if it already has a dispatch, all are assumed set, so calls after the first filling
        // return at once. Each generated dispatch has type "optionsId".
        if (items.size() <= 0) {
            return null;
        }
        if (items.get(0).getNavigationDispatch() != null) {
            return items;
        }
        for (int i = 0; i < items.size(); i++) {
            NavigationDispatch navigationDispatch = new NavigationDispatch();
            navigationDispatch.setId(items.get(i).getOptionsId());
            navigationDispatch.setType("optionsId");
            items.get(i).setNavigationDispatch(navigationDispatch);
        }
        return items;
    }

    public Image getImageLeft() {
        return imageLeft;
    }

    public MenuPanelSectionConfiguration getMenuPanelSectionConfiguration() {
        return menuPanelSectionConfiguration;
    }

    /**
     * Built once on the first call and reused afterwards.
     */
    public Label getLabel() {
        if (label == null) {
            label = new Label();
            label.setText(headlineText);
            label.setColorOriginal(color);
            label.setSize(size);
            label.setFont(font);
        }
        return label;
    }

    @Override
    public NavigationDispatch getNavigationDispatch() {
        // The inherited dispatch defaults to type "extendedMenuPanel", and that default is stored.
        if (navigationDispatch == null) {
            navigationDispatch = new NavigationDispatch();
            navigationDispatch.setType("extendedMenuPanel");
        }
        return navigationDispatch;
    }
}
