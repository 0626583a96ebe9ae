package com.fenbevio.iskilibrary.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.custom.model.ZoomLevelDimension;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a text with its style. The serialized "...Original" values are kept as read from
 * JSON; the transient fields beside them are derived from them on first use (0 or null means "not
 * computed yet"). The setters of an "...Original" value clear the derived cache.
 */
public class Label {
    @SerializedName("text")
    private String textOriginal;
    /**
     * The displayed text; null means the original text is shown.
     */
    private transient String text;

    private String textStart;
    private String textFinish;
    /**
     * Which of textStart and textFinish a p2p heading shows at the moment.
     */
    private transient boolean textStartActive;
    private transient boolean textFinishActive;

    @SerializedName("color")
    private String colorOriginal;
    private transient int color;

    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    private transient int backgroundColor;

    private int size;
    private String font;
    private transient Typeface typeface;

    @SerializedName("style")
    private String styleOriginal;
    private transient int style;

    @SerializedName("alignment")
    private String alignmentOriginal;
    private transient int alignment;

    private int lines;

    private Insets insets;

    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;

    private String navigationId;
    private String optionsId;
    private NavigationItemData navigationItemData;

    /**
     * True keeps this label's colours out of the app-mode overrides in getColor and
     * getBackgroundColor.
     */
    private boolean appModeException;

    /**
     * Built together by getMarkerIcon, with one entry per zoom level, so both lists always have
     * the same length.
     */
    private transient List<Bitmap> markerIcons;
    private transient List<Integer> markerOffsets;

    /**
     * While textStart or textFinish is marked active (p2p heading), that text; otherwise the text
     * set through setText, or else the parsed text.
     */
    public String getText() {
        // When both flags are set, textStart wins over textFinish.
        if (textStartActive && textStart != null)
            return textStart;
        if (textFinishActive && textFinish != null)
            return textFinish;
        if (text != null)
            return text;
        return textOriginal;
    }

    /**
     * Null brings back the parsed text; an active textStart or textFinish still takes precedence
     * over it.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * The text as parsed, before any placeholder was replaced through setText.
     */
    public String getTextOriginal() {
        // When the JSON had no text, the text set through setText is returned instead.
        if (textOriginal == null)
            return text;
        return textOriginal;
    }

    public String getTextStart() {
        return textStart;
    }

    public String getTextFinish() {
        return textFinish;
    }

    public boolean getTextStartActive() {
        return textStartActive;
    }

    public void setTextStartActive(boolean textStartActive) {
        this.textStartActive = textStartActive;
    }

    public boolean getTextFinishActive() {
        return textFinishActive;
    }

    public void setTextFinishActive(boolean textFinishActive) {
        this.textFinishActive = textFinishActive;
    }

    public String getColorOriginal() {
        return colorOriginal;
    }

    public void setColorOriginal(String colorOriginal) {
        this.colorOriginal = colorOriginal;
        // 0 makes the next getColor parse colorOriginal again.
        this.color = 0;
    }

    /**
     * The app-mode text colour is looked up on every call unless this label is an app-mode
     * exception; only the plain colour is cached. No colour gives 0.
     */
    public int getColor() {
        // The app-mode lookup runs before the cache is read, so switching app mode changes the
        // result without clearing the cache.
        if (colorOriginal != null && !appModeException && AppMode.getInstance().isEnabled()) {
            int color = AppMode.getInstance().getTextColor(colorOriginal);
            if (color != AppMode.NO_OVERRIDE)
                return color;
        }

        if (colorOriginal == null)
            return 0;

        // A colour that parses to 0 is parsed again on every call, because 0 also marks the cache
        // as empty.
        if (color == 0)
            color = HelperModule.getColor(colorOriginal);

        return color;
    }

    public String getBackgroundColorOriginal() {
        return backgroundColorOriginal;
    }

    public void setBackgroundColorOriginal(String backgroundColorOriginal) {
        this.backgroundColorOriginal = backgroundColorOriginal;
        this.backgroundColor = 0;
    }

    /**
     * Same lookup as getColor, with the app-mode background colour. No colour gives 0.
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null)
            return 0;

        if (!appModeException && AppMode.getInstance().isEnabled()) {
            int backgroundColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            if (backgroundColor != AppMode.NO_OVERRIDE)
                return backgroundColor;
        }

        // As in getColor, a colour that parses to 0 is parsed again on every call.
        if (backgroundColor == 0)
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);

        return backgroundColor;
    }

    /**
     * The size in sp as parsed; 0 when none is set.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
        // Clears the cached typeface so that the next getTypeface loads the new font.
        this.typeface = null;
    }

    /**
     * Returns null when no font is set. Bold loads the font name with "Bold" appended, e.g.
     * "Roboto" becomes "RobotoBold". The typeface is cached on first call.
     */
    public Typeface getTypeface(Context context) {
        if (font == null)
            return null;
        // The style decides the font file only when the typeface is first loaded; after that the
        // cached typeface is returned.
        if (typeface == null) {
            if (getStyle() != Typeface.BOLD)
                typeface = HelperModule.getTypeface(context, font);
            else
                typeface = HelperModule.getTypeface(context, font + "Bold");
        }
        return typeface;
    }

    /**
     * "bold" and "italic" (any letter case) map to the Typeface constants; anything else or null
     * gives Typeface.NORMAL.
     */
    public int getStyle() {
        if (styleOriginal == null)
            return Typeface.NORMAL;
        // Typeface.NORMAL is 0, so an unrecognised style is compared again on every call.
        if (style == 0) {
            if (styleOriginal.compareToIgnoreCase("bold") == 0)
                style = Typeface.BOLD;
            else if (styleOriginal.compareToIgnoreCase("italic") == 0)
                style = Typeface.ITALIC;
            else if (styleOriginal.compareToIgnoreCase("boldItalic") == 0)
                style = Typeface.BOLD_ITALIC;
        }
        return style;
    }

    public String getAlignmentOriginal() {
        return alignmentOriginal;
    }

    public void setAlignmentOriginal(String alignmentOriginal) {
        this.alignmentOriginal = alignmentOriginal;
        this.alignment = 0;
    }

    /**
     * The alignment as a Gravity value: "left", "right", "center", "centerVertical" and
     * "centerHorizontal" (any letter case). Missing or unknown values give Gravity.NO_GRAVITY.
     */
    public int getAlignment() {
        if (alignmentOriginal == null)
            return Gravity.NO_GRAVITY;
        // Gravity.NO_GRAVITY is 0, so an unknown value is compared again on every call.
        if (alignment == 0) {
            if (alignmentOriginal.compareToIgnoreCase("left") == 0)
                alignment = Gravity.START | Gravity.CENTER_VERTICAL;
            else if (alignmentOriginal.compareToIgnoreCase("right") == 0)
                alignment = Gravity.END | Gravity.CENTER_VERTICAL;
            else if (alignmentOriginal.compareToIgnoreCase("center") == 0)
                alignment = Gravity.CENTER;
            else if (alignmentOriginal.compareToIgnoreCase("centerVertical") == 0)
                alignment = Gravity.CENTER_VERTICAL;
            else if (alignmentOriginal.compareToIgnoreCase("centerHorizontal") == 0)
                alignment = Gravity.CENTER_HORIZONTAL;
        }
        return alignment;
    }

    /**
     * The maximum number of lines; 0 when not limited.
     */
    public int getLines() {
        return lines;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public void setNavigationDispatch(NavigationDispatch navigationDispatch) {
        this.navigationDispatch = navigationDispatch;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public String getOptionsId() {
        return optionsId;
    }

    public NavigationItemData getNavigationItemData() {
        return navigationItemData;
    }

    public boolean getAppModeException() {
        return appModeException;
    }

    public void setAppModeException(boolean appModeException) {
        this.appModeException = appModeException;
    }

    /**
     * The text drawn as a map marker. Icons for all zoom levels are built on the first call only,
     * like Image.getMarkerIcon; later calls ignore context and zoomLevels, and byZoom must be a
     * valid index into the first list.
     */
    public Bitmap getMarkerIcon(Context context, List<ZoomLevelDimension> zoomLevels, int byZoom) {
        // Without text no icons are built, and getMarkerOffsets stays null.
        if (getText() == null)
            return null;

        // Built only once; text or colours changed later are not redrawn.
        if (markerIcons == null) {
            markerIcons = new ArrayList<>();
            markerOffsets = new ArrayList<>();
            for (int i = 0; i < zoomLevels.size(); i++) {
                // The text is 35% of the zoom level's marker width, with a rounded corner of an
                // eighth of that.
                float markerWidth = zoomLevels.get(i).getMarkerWidth() * 0.35f;
                // E.g. a marker width of 100 gives 35.0, which makes a 35 px wide icon with a
                // corner of 4 (4.375 truncated).
                Bitmap tempImage = HelperModule.getBitmap(getText(), (int) markerWidth, getColor(), getBackgroundColor(), (int) (markerWidth / 8), false);
                markerIcons.add(tempImage);
                // Half the icon width, for centring the icon horizontally.
                markerOffsets.add(tempImage.getWidth() / 2);
            }
        }

        // With an empty zoomLevels list the icon list stays empty, so every byZoom throws.
        return markerIcons.get(byZoom);
    }

    /**
     * Null until getMarkerIcon has built the icons; entry i is the offset of icon i.
     */
    public List<Integer> getMarkerOffsets() {
        return markerOffsets;
    }
}
