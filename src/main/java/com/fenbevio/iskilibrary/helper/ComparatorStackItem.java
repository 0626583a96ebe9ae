/*
 * Orders stack children by width, widest first: a larger getWidth() sorts earlier, so widths 5, 9,
 * 7 sort as 9, 7, 5.
 */
package com.fenbevio.iskilibrary.helper;

import com.fenbevio.iskilibrary.custom.model.ItemStackChild;

import java.util.Comparator;

public class ComparatorStackItem implements Comparator<ItemStackChild> {

    @Override
    public int compare(ItemStackChild left, ItemStackChild right) {
        left.getWidth();
        return left.getWidth() > right.getWidth() ? -1
                : left.getWidth() < right.getWidth() ? 1
                : 0;    }
}
