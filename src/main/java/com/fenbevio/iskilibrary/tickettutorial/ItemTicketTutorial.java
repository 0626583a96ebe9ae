package com.fenbevio.iskilibrary.tickettutorial;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

/**
 * One page of the ticket tutorial, read from the "items" JSON extra or from a wallet's
 * noTicketConfiguration: a headline, an image, a description and an optional check ("bluetooth"
 * or "location") whose button asks for that permission or setting.
 */
public class ItemTicketTutorial {

    /**
     * Gson fills these fields; any of them is null when missing from the JSON.
     */
    private Label headline;
    private Image image;
    private Label description;
    /**
     * Null when the page has no check button.
     */
    private String check;

    public Label getHeadline() {
        return headline;
    }

    public Image getImage() {
        return image;
    }

    public Label getDescription() {
        return description;
    }

    public String getCheck() {
        return check;
    }
}
