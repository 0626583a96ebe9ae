/*
 * Holds a weather header: a button with its image, labels and dispatch, plus title, subtitle,
 * time, temperature and wind labels. It also carries sunrise, sunset and UTC offset strings. These
 * strings only feed getSunPosition, which turns them into a float through HelperModule and caches
 * the result in a transient field that Gson never fills.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemWeatherHeader extends Item {
    private Image imageButton, imageBig, imageWindDirection;
    private Label labelButtonTitle, labelButtonSubtitle, labelTitle, labelSubtitleTop, labelSubtitleBottom,
            labelTimeLeft, labelTimeRight, labelMinTemperature, labelMaxTemperature, labelWindSpeed;
    private Dispatch dispatchButton;
    private String sunRise, sunSet, utcOffset;
    private transient float sunPosition;

    public Image getImageButton() {
        return imageButton;
    }

    public Label getLabelButtonTitle() {
        return labelButtonTitle;
    }

    public Label getLabelButtonSubtitle() {
        return labelButtonSubtitle;
    }

    public Dispatch getDispatchButton() {
        return dispatchButton;
    }

    public Label getLabelTitle() {
        return labelTitle;
    }

    public Label getLabelSubtitleTop() {
        return labelSubtitleTop;
    }

    public Label getLabelSubtitleBottom() {
        return labelSubtitleBottom;
    }

    public Image getImageBig() {
        return imageBig;
    }

    public Label getLabelTimeLeft() {
        return labelTimeLeft;
    }

    public Label getLabelTimeRight() {
        return labelTimeRight;
    }

    public Label getLabelMinTemperature() {
        return labelMinTemperature;
    }

    public Label getLabelMaxTemperature() {
        return labelMaxTemperature;
    }

    public Image getImageWindDirection() {
        return imageWindDirection;
    }

    public Label getLabelWindSpeed() {
        return labelWindSpeed;
    }

    /**
     * A cached 0 means the value is not yet computed, so a real result of 0 is worked out again on
     * every call. The strings go to HelperModule.getSunPosition as they are, null included.
     */
    public float getSunPosition() {
        if (sunPosition == 0)
            sunPosition = HelperModule.getSunPosition(sunRise, sunSet, utcOffset);
        return sunPosition;
    }
}
