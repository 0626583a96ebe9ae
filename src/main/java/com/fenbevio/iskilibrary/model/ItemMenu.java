package com.fenbevio.iskilibrary.model;

import java.io.Serializable;

/**
 * Gson model of one entry of a ticket wallet's menu: the shown text and what it opens.
 */
public class ItemMenu implements Serializable {
    private String text;
    /**
     * What tapping the entry opens. It is serialized with the menu, so Dispatch must stay
     * Serializable.
     */
    private Dispatch dispatch;

    public String getText() {
        return text;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
