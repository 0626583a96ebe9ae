package com.fenbevio.iskilibrary.helper;

import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;

import java.util.Comparator;

/**
 * Orders favourites by the time they were saved, oldest first. Every item must be an
 * ItemMultiline.
 */
public class ComparatorFavoritesTimestamp implements Comparator<Item> {

    @Override
    public int compare(Item left, Item right) {
        long leftTimestamp = ((ItemMultiline) left).getTimestamp();
        long rightTimestamp = ((ItemMultiline) right).getTimestamp();
        return leftTimestamp < rightTimestamp ? -1
                : leftTimestamp > rightTimestamp ? 1
                : 0;
    }
}
