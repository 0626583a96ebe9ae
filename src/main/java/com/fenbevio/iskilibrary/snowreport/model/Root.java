package com.fenbevio.iskilibrary.snowreport.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.weatherforecast.model.Icon;

import java.util.List;

/**
 * Gson model of the snow report answer. Every section may be missing; the screen shows only the
 * sections that are present.
 */
public class Root {
    private String title;
    private Image banner;
    /**
     * Each section is null when its key is missing from the JSON, because Gson leaves absent
     * fields unset.
     */
    private Snow snow;
    private AvalancheDanger avalancheDanger;
    /**
     * The forecast view holders call size() on these lists without a null check.
     */
    private List<DayHour> hours;
    private List<DayHour> days;

    public String getTitle() {
        return title;
    }

    public Image getBanner() {
        return banner;
    }

    public Snow getSnow() {
        return snow;
    }

    public AvalancheDanger getAvalancheDanger() {
        return avalancheDanger;
    }

    public List<DayHour> getHours() {
        return hours;
    }

    public List<DayHour> getDays() {
        return days;
    }

    /**
     * Snow depths in cm (valley and mountain, either may be 0 when unknown), fresh snow in cm,
     * the snow condition as text and the date of the last snowfall as yyyy-MM-dd.
     */
    public static class Snow {
        /**
         * Nothing here requires depthMin to be at most depthMax. ListItem.getSnowDepth orders the
         * two itself.
         */
        private int depthMin;
        private int depthMax;
        private int fresh;
        private String condition;
        private String lastSnowfall;

        public int getDepthMin() {
            return depthMin;
        }

        public int getDepthMax() {
            return depthMax;
        }

        public int getFresh() {
            return fresh;
        }

        public String getCondition() {
            return condition;
        }

        public String getLastSnowfall() {
            return lastSnowfall;
        }
    }

    /**
     * The avalanche danger: its level (1 to 5, 0 when unknown), a text, an icon given by drawable
     * name and/or URL, and an optional dispatch that opens the full bulletin.
     */
    public static class AvalancheDanger {
        /**
         * 0 both for an unknown level and for a level missing from the JSON.
         */
        private int level;
        private String text;
        /**
         * This is the weather forecast Icon type, so both features share its name and URL fields.
         */
        private Icon icon;
        private Dispatch dispatch;

        public int getLevel() {
            return level;
        }

        public String getText() {
            return text;
        }

        public Icon getIcon() {
            return icon;
        }

        public Dispatch getDispatch() {
            return dispatch;
        }
    }
}
