package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Row of stacked children (texts, images, inputs, nested stacks); webcam headings and webcam
 * stacks are stacks too.
 */
public class ItemStack extends Item {
    /**
     * Null when the JSON gives no children; nested stacks appear here as children.
     */
    private List<ItemStackChild> items;

    public List<ItemStackChild> getItems() {
        return items;
    }
}
