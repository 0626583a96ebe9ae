package com.fenbevio.iskilibrary.snowreport.model;

import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

/**
 * One row of the snow report list. The screen builds it from a section of {@link Root} and sets
 * the texts it formats itself; the remaining display values are derived here.
 */
public class ListItem {

    /**
     * Shared by all rows; setUnitsModule must run before getSnowDepth is called.
     */
    private static UnitsModule unitsModule;

    /**
     * Decides which view holder and layout the row gets, through Type's layout id.
     */
    private Type type;
    private Image banner;
    private Root.Snow snow;
    private Root.AvalancheDanger avalancheDanger;
    private List<DayHour> hours;
    private List<DayHour> days;

    private String freshSnow;
    private String snowCondition;
    private String lastSnowfall;

    private String forecastHeading;
    private String forecastTotal;
    private String unit;

    public static UnitsModule getUnitsModule() {
        return unitsModule;
    }

    public static void setUnitsModule(UnitsModule unitsModule) {
        ListItem.unitsModule = unitsModule;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Image getBanner() {
        return banner;
    }

    public void setBanner(Image banner) {
        this.banner = banner;
    }

    public Root.Snow getSnow() {
        return snow;
    }

    public void setSnow(Root.Snow snow) {
        this.snow = snow;
    }

    public Root.AvalancheDanger getAvalancheDanger() {
        return avalancheDanger;
    }

    public void setAvalancheDanger(Root.AvalancheDanger avalancheDanger) {
        this.avalancheDanger = avalancheDanger;
    }

    public List<DayHour> getHours() {
        return hours;
    }

    public void setHours(List<DayHour> hours) {
        this.hours = hours;
    }

    public List<DayHour> getDays() {
        return days;
    }

    public void setDays(List<DayHour> days) {
        this.days = days;
    }

    /**
     * The snow depth with unit: a range "min-max" when both depths are known and differ, else the
     * one known depth; an empty string when there is no depth at all.
     */
    public String getSnowDepth() {
        // A section that exists but has both depths at 0 shows nothing, the same as a missing
        // section.
        if (snow == null || (snow.getDepthMin() == 0 && snow.getDepthMax() == 0)) {
            return "";
        }
        // Reached when only the maximum is known, or both depths are the same. One value is shown,
        // for example 80 and 80 gives "80" and not "80-80".
        if (snow.getDepthMin() == 0 || snow.getDepthMin() == snow.getDepthMax()) {
            return unitsModule.getSnowDepth(snow.getDepthMax());
        }
        // Here depthMin is nonzero and differs from depthMax, so only the minimum is known.
        if (snow.getDepthMax() == 0) {
            return unitsModule.getSnowDepth(snow.getDepthMin());
        }
        // The depths are ordered here, so swapped values still read low to high: min 120 and max
        // 40 give the range 40 to 120.
        return unitsModule.getSnowDepth(Math.min(snow.getDepthMin(), snow.getDepthMax()), Math.max(snow.getDepthMin(), snow.getDepthMax()));
    }

    public String getFreshSnow() {
        return freshSnow;
    }

    public void setFreshSnow(String freshSnow) {
        this.freshSnow = freshSnow;
    }

    public String getSnowCondition() {
        return snowCondition;
    }

    public void setSnowCondition(String snowCondition) {
        this.snowCondition = snowCondition;
    }

    public String getLastSnowfall() {
        return lastSnowfall;
    }

    public void setLastSnowfall(String lastSnowfall) {
        this.lastSnowfall = lastSnowfall;
    }

    /**
     * The bundled drawable of the avalanche danger icon, or -1 when the icon has no name or no
     * drawable of that name exists (then the URL is used).
     */
    public int getAvalancheDangerIcon() {
        // The name must be present to look up a bundled drawable. An icon with only a URL falls
        // through to getAvalancheDangerIconUrl.
        if (avalancheDanger == null || avalancheDanger.getIcon() == null || avalancheDanger.getIcon().getName() == null) {
            return -1;
        }
        int resourceId = HelperModule.getResourceId(avalancheDanger.getIcon().getName());
        // A result of 0 counts as no drawable of that name, and becomes -1, the value callers test
        // for.
        return resourceId != 0 ? resourceId : -1;
    }

    public String getAvalancheDangerIconUrl() {
        // Null when the icon or its URL is absent, so callers must handle null as well as the
        // bundled icon.
        if (avalancheDanger == null || avalancheDanger.getIcon() == null) {
            return null;
        }
        return avalancheDanger.getIcon().getUrl();
    }

    public String getAvalancheDangerText() {
        if (avalancheDanger == null) {
            return "";
        }
        // The section can exist without a text, so this may return null even though a missing
        // section gives "".
        return avalancheDanger.getText();
    }

    public Dispatch getAvalancheDangerDispatch() {
        if (avalancheDanger == null) {
            return null;
        }
        return avalancheDanger.getDispatch();
    }

    public String getForecastHeading() {
        return forecastHeading;
    }

    public void setForecastHeading(String forecastHeading) {
        this.forecastHeading = forecastHeading;
    }

    public String getForecastTotal() {
        return forecastTotal;
    }

    public void setForecastTotal(String forecastTotal) {
        this.forecastTotal = forecastTotal;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
