package com.fenbevio.iskilibrary.helper;

import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.model.Label;

import java.lang.reflect.Field;

/**
 * Orders list items by one of their JSON fields, named by the sort key of a "sort" navigation
 * dispatch. The order "desc" (any letter case) sorts descending, anything else ascending. Numbers
 * compare by value, labels by their text, everything else by its text, ignoring letter case; items without the field or
 * with a null value come last in both orders.
 */
public class Comparator implements java.util.Comparator<Item> {
    private final String sortField;
    private final boolean descending;

    public Comparator(String sortField, String sortOrder) {
        this.sortField = sortField;
        this.descending = sortOrder != null && sortOrder.compareToIgnoreCase("desc") == 0;
    }

    @Override
    public int compare(Item left, Item right) {
        Object leftValue = getValue(left);
        Object rightValue = getValue(right);

        if (leftValue == null && rightValue == null)
            return 0;
        if (leftValue == null)
            return 1;
        if (rightValue == null)
            return -1;

        int result;
        if (leftValue instanceof Number && rightValue instanceof Number)
            result = Double.compare(((Number) leftValue).doubleValue(), ((Number) rightValue).doubleValue());
        else
            result = String.valueOf(leftValue).compareToIgnoreCase(String.valueOf(rightValue));

        return descending ? -result : result;
    }

    /**
     * The value of the field named sortField, looked up in the item's class and its super
     * classes; null when there is none.
     */
    private Object getValue(Item item) {
        if (item == null || sortField == null)
            return null;
        Class<?> type = item.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(sortField);
                field.setAccessible(true);
                Object value = field.get(item);
                // A label sorts by its text.
                if (value instanceof Label)
                    return ((Label) value).getText();
                return value;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
