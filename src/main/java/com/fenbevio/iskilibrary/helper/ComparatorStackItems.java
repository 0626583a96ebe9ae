/*
 * Orders lists of stack children by the width of each list's first element, widest first, the same
 * rule as the single-item comparator.
 */
package com.fenbevio.iskilibrary.helper;

import com.fenbevio.iskilibrary.custom.model.ItemStackChild;

import java.util.Comparator;
import java.util.List;

public class ComparatorStackItems implements Comparator<List<ItemStackChild>> {
    @Override
    public int compare(List<ItemStackChild> leftList, List<ItemStackChild> rightList) {

        // Each list must hold at least one element, because get(0) on an empty list throws.
        ItemStackChild left = leftList.get(0);
        ItemStackChild right = rightList.get(0);

        left.getWidth();
        return left.getWidth() > right.getWidth() ? -1
                : left.getWidth() < right.getWidth() ? 1
                : 0;    }
}
