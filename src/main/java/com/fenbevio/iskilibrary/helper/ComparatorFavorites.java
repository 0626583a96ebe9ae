package com.fenbevio.iskilibrary.helper;

import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;

import java.util.Comparator;

/**
 * Orders offline favourites by their saved position, lowest first. Every item must be an
 * ItemMultiline.
 */
public class ComparatorFavorites implements Comparator<Item> {

    @Override
    public int compare(Item left, Item right) {
        int leftPosition = ((ItemMultiline) left).getPosition();
        int rightPosition = ((ItemMultiline) right).getPosition();
        return leftPosition < rightPosition ? -1
                : leftPosition > rightPosition ? 1
                : 0;
    }
}
