/*
 * Describes a configurable icon, picture or text badge read through Gson, and turns its raw
 * strings and point sizes into Android colors, pixel sizes, scale types, drawables and bitmaps on
 * demand. Most serialized source fields are paired with a transient derived field that a getter
 * fills lazily and caches; a cached 0 counts as not computed yet and is recomputed on the next
 * call. When AppMode is enabled, the color getters first ask it for an override and use the parsed
 * value only when it returns NO_OVERRIDE. Corner badges in imagesCorner are sorted into five slots
 * and given margins the first time any slot getter runs.
 */
package com.fenbevio.iskilibrary.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.custom.model.ZoomLevelDimension;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.ArrayList;
import java.util.List;

public class Image {
    private String name;

    /**
     * Resource id looked up from name by getResourceId; 0 means not resolved yet, and
     * setResourceId, setFavoriteImage and overrideResourceId set it directly.
     */
    private transient int resourceId;

    @SerializedName("color")
    private String colorOriginal;
    /**
     * ARGB value parsed from colorOriginal and cached by getColor; since 0 means unparsed, a
     * source that parses to 0 is parsed again on every call.
     */
    private transient int color;

    private String url;

    @SerializedName("width")
    private int widthOriginal;
    /**
     * Pixel width converted from widthOriginal points by getWidth and cached; it stays 0 when the
     * source width is 0.
     */
    private transient int width;

    @SerializedName("height")
    private int heightOriginal;
    private transient int height;

    private float aspectRatio;
    /**
     * Inner padding in pixels, written as a side effect of getBackgroundDrawable or by setPadding,
     * so it reads 0 until one of them has run.
     */
    private transient int padding;

    private transient ImageView.ScaleType scaleType;

    @SerializedName("contentMode")
    private String contentMode;

    private boolean backgroundRound;
    private boolean backgroundRoundedCorners;

    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    private transient int backgroundColor;
    /**
     * Built once by getBackgroundDrawable; later changes to color, shape or activeBorder are not
     * picked up unless setBackgroundDrawable replaces it.
     */
    private transient Drawable backgroundDrawable;

    private boolean pushNotificationCounter;

    @SerializedName("cornerRadius")
    private int cornerRadiusOriginal = -1;
    private transient int cornerRadius;

    private Label labelTop;
    private Label labelBottom;

    private List<Label> labelsTop;
    private List<Label> labelsBottom;
    private boolean labelsBottomOverlap;
    private boolean labelsTopOverlap;
    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;

    private Insets insets;

    private transient Image imageTopLeft;
    private transient Image imageTopRight;
    private transient Image imageBottomLeft;
    private transient Image imageBottomRight;
    private transient Image imageCenter;
    /**
     * Serialized badge list that setImages distributes into the five transient slot fields above.
     */
    private List<Image> imagesCorner;

    /**
     * Four values ordered left, top, right, bottom: on a parent, the space reserved for badges
     * that stick out; on a badge, its own margins. A non-null value also makes setImages skip its
     * work.
     */
    private transient int[] margins;

    /**
     * Set true on images placed as badges by setImages; it switches getBackgroundDrawable's
     * default padding from 4dp to 15% of the larger side.
     */
    private transient boolean imageCorner;
    /**
     * Set by getColor when colorOriginal has more than 7 characters and starts with "#00"; nothing
     * resets it to false.
     */
    private transient boolean colorHasAlpha;
    private transient boolean clipToOutline;
    private int offsetTop;
    private int offsetBottom;
    private int offsetLeft;
    private int offsetRight;
    /**
     * Badge slot matched case-insensitively by setImages against topLeft, topRight, bottomLeft and
     * bottomRight; any other non-null value makes the badge the center image.
     */
    private String position;

    private AnimatedCircle animatedCircle;

    private boolean navigationBarOverflow;

    private transient boolean labelsBottomReversed;

    /**
     * When true, getUrl returns the url with sendLoginData=true appended as a query parameter.
     */
    private boolean sendLoginData;

    private boolean shadow;

    private String shape;

    private Border border;

    /**
     * Marker bitmaps built once; markerIcons and markerOffsets are filled together by the
     * zoom-aware getMarkerIcon and share the same indexes.
     */
    private transient Bitmap markerIcon;
    private transient List<Bitmap> markerIcons;
    private transient List<Integer> markerOffsets;
    /**
     * Used in place of border by the generic-shape branch of getBackgroundDrawable while
     * isActive() is true.
     */
    private Border activeBorder;

    private transient Bitmap bitmapText;

    private String text;

    private String videoUrl;
    /**
     * When true, getColor skips the AppMode image-color override; getBackgroundColor still applies
     * its own override.
     */
    private boolean appModeException;
    /**
     * When true, getWidth and getHeight return 0 whatever the source size.
     */
    private boolean preferAspectRatio;

    private String customDesign;

    public String getColorOriginal() {
        return colorOriginal;
    }

    /**
     * Order: no source string gives 0, then an enabled AppMode override wins, then the parsed
     * color cached in backgroundColor. The AppMode result is not cached, so switching AppMode
     * takes effect on the next call.
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null)
            return 0;

        if (AppMode.getInstance().isEnabled()) {
            int backgroundColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            if (backgroundColor != AppMode.NO_OVERRIDE)
                return backgroundColor;
        }

        if (backgroundColor == 0)
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);

        return backgroundColor;
    }

    /**
     * Returns a cached drawable, building it on the first call that gets past the checks, and sets
     * padding (and clipToOutline for rounded rectangles) as a side effect.
     */
    public Drawable getBackgroundDrawable(Context context) {
        // roundedCornersRectangle is handled first and is built even when the background color is
        // 0.
        if (shape != null && shape.compareToIgnoreCase("roundedCornersRectangle") == 0) {
            if (backgroundDrawable == null) {
                // Padding is 20% of the larger side, e.g. 50 x 40 px gives 10 px; with no known
                // size the earlier padding, 0 by default, is kept.
                if (getWidth() != 0 || getHeight() != 0)
                    padding = (int) (Math.max(getWidth(), getHeight()) * 0.2);
                // This overload takes no context and reads only border, so activeBorder has no
                // effect on rounded rectangles.
                backgroundDrawable = HelperModule.getBackgroundDrawable(getBackgroundColor(), getCornerRadius(), border);
                clipToOutline = true;
            }

            return backgroundDrawable;
        } else if (getBackgroundColor() == 0 || (!backgroundRoundedCorners && !backgroundRound && this.shape == null))
            return null;

        // Reaching here needs a non-zero background color plus backgroundRound,
        // backgroundRoundedCorners or a shape; otherwise null was returned above.
        if (backgroundDrawable == null) {
            // Default padding is 4dp; a corner badge uses 15% of its larger side instead, e.g. a
            // 40 px badge gets 6 px.
            if (!imageCorner)
                padding = HelperModule.getPxFromDp(4);
            else
                padding = (int) (Math.max(getWidth(), getHeight()) * 0.15);

            // Any other shape replaces that padding with 20% of the larger side when a size is
            // known, and uses the padding as corner radius only if backgroundRoundedCorners is
            // set.
            if (this.shape != null) {
                if (getWidth() != 0 || getHeight() != 0)
                    padding = (int) (Math.max(getWidth(), getHeight()) * 0.2);

                int cornerRadius = 0;
                if (backgroundRoundedCorners)
                    cornerRadius = padding;

                Border border = this.border;
                // The border is chosen once here, because the drawable is cached and not rebuilt
                // when activeBorder later changes state.
                if (activeBorder != null && activeBorder.isActive())
                    border = activeBorder;

                backgroundDrawable = HelperModule.getBackgroundDrawable(context, shape, getBackgroundColor(), cornerRadius, getWidth(), getHeight(), border);
            } else {
                // Without a shape, rounded corners use the padding as radius; backgroundRound
                // alone gets the plain-color drawable in this branch.
                if (backgroundRoundedCorners)
                    backgroundDrawable = HelperModule.getBackgroundDrawable(getBackgroundColor(), padding);
                else
                    backgroundDrawable = HelperModule.getBackgroundDrawable(getBackgroundColor());
            }
        }

        return backgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Like getBackgroundColor, but appModeException opts out of AppMode, and an "#00"-prefixed
     * source longer than 7 characters sets colorHasAlpha and skips the AppMode lookup, so the
     * parsed color is used.
     */
    public int getColor() {
        if (colorOriginal != null && AppMode.getInstance().isEnabled() && !appModeException) {
            int color = AppMode.NO_OVERRIDE;
            if (colorOriginal.length() > 7 && colorOriginal.startsWith("#00"))
                colorHasAlpha = true;
            else
                color = AppMode.getInstance().getImageColor(colorOriginal);
            if (color != AppMode.NO_OVERRIDE)
                return color;
        }

        if (colorOriginal == null)
            return 0;

        // 0 means unparsed; overrideColor and setFavoriteImage store color directly and leave
        // colorOriginal as an empty string so the null check above does not return 0.
        if (color == 0) {
            if (colorOriginal.length() > 7 && colorOriginal.startsWith("#00"))
                colorHasAlpha = true;
            color = HelperModule.getColor(colorOriginal);
        }

        return color;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Returns -1 when there is neither name nor text and -2 for a text-only image; otherwise the
     * id is looked up from name once and cached.
     */
    public int getResourceId() {
        if (name == null) {
            if (text == null)
                return -1;
            else
                return -2;
        }

        if (resourceId == 0)
            resourceId = HelperModule.getResourceId(name);

        return resourceId;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Maps contentMode case-insensitively: scaleAspectFill to CENTER_CROP, scaleToFill to FIT_XY,
     * scaleAspectFitTop to MATRIX, anything else to FIT_CENTER. A null contentMode is not cached,
     * but once a mode is mapped, setContentMode no longer changes the result.
     */
    public ImageView.ScaleType getScaleType() {
        if (contentMode == null)
            return ImageView.ScaleType.FIT_CENTER;

        if (scaleType == null) {
            if (contentMode.compareToIgnoreCase("scaleAspectFill") == 0)
                scaleType = ImageView.ScaleType.CENTER_CROP;
            else if (contentMode.compareToIgnoreCase("scaleToFill") == 0)
                scaleType = ImageView.ScaleType.FIT_XY;
            else if (contentMode.compareToIgnoreCase("scaleAspectFitTop") == 0)
                scaleType = ImageView.ScaleType.MATRIX;
            else
                scaleType = ImageView.ScaleType.FIT_CENTER;
        }

        return scaleType;
    }

    /**
     * Converts heightOriginal from points to pixels once; returns 0 without caching when there is
     * no height or preferAspectRatio is set.
     */
    public int getHeight() {
        if (heightOriginal == 0)
            return 0;

        if (preferAspectRatio) {
            return 0;
        }

        if (height == 0)
            height = HelperModule.getPxFromPt(heightOriginal);

        return height;
    }

    public void setWidthOriginal(int widthOriginal) {
        this.widthOriginal = widthOriginal;
    }

    /**
     * Same rules as getHeight; setWidthOriginal does not clear an already cached width, so it only
     * matters before the first conversion.
     */
    public int getWidth() {
        if (widthOriginal == 0)
            return 0;

        if (preferAspectRatio) {
            return 0;
        }

        if (width == 0)
            width = HelperModule.getPxFromPt(widthOriginal);

        return width;
    }

    /**
     * An empty url is overwritten in the field with the literal "empty url"; with sendLoginData
     * set, e.g. a url whose query is b=1 comes back with b=1&sendLoginData=true.
     */
    public String getUrl() {
        if (url != null && url.length() == 0) {
            url = "empty url";
        }

        if (!sendLoginData)
            return url;

        return adaptUrl();
    }

    /**
     * Rebuilds the url through Uri.Builder, keeping existing query parameters. The field is never
     * changed, so each call appends to the stored url afresh; if building throws, the stack trace
     * is printed and the stored url returned.
     */
    private String adaptUrl() {
        if (url == null)
            return null;

        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("sendLoginData", "true");

            return builder.build().toString();
        } catch (Exception ex) {
            //just return original url
            ex.printStackTrace();
        }

        return url;
    }

    public boolean getBackgroundRound() {
        return backgroundRound;
    }

    public boolean getBackgroundRoundedCorners() {
        return backgroundRoundedCorners;
    }

    public Label getLabelTop() {
        return labelTop;
    }

    public Label getLabelBottom() {
        return labelBottom;
    }

    /**
     * Single-size marker: null when there is neither a named resource nor a bottom label;
     * otherwise a 32-size bitmap built once from the bottom label's text and color when present,
     * else from resourceId.
     */
    public Bitmap getMarkerIcon(Context context) {
        // Calling getResourceId here also resolves and caches resourceId, which the bitmap calls
        // below read directly from the field.
        if (getResourceId() == -1 && labelBottom == null)
            return null;

        if (markerIcon == null) {
            // Corner radius is 4 when either rounding flag is set, else 0.
            int roundedCorner = backgroundRoundedCorners || backgroundRound ? 4 : 0;
            if (labelBottom == null)
                markerIcon = HelperModule.getBitmap(context, resourceId, 32, getColor(), getBackgroundColor(), roundedCorner, backgroundRound);
            else
                markerIcon = HelperModule.getBitmap(labelBottom.getText(), 32, labelBottom.getColor(), getBackgroundColor(), roundedCorner, backgroundRound);
        }

        return markerIcon;
    }

    /**
     * Zoom-aware marker: the first call builds one bitmap per zoomLevels entry, each 35% of that
     * level's marker width, e.g. 100 px gives 35 px with radius 4 (35 / 8). Later calls ignore
     * zoomLevels and only index the cache, so byZoom must fall within the first list's size.
     */
    public Bitmap getMarkerIcon(Context context, List<ZoomLevelDimension> zoomLevels, int byZoom) {
        if (getResourceId() == -1 && labelBottom == null)
            return null;

        if (markerIcons == null) {
            markerIcons = new ArrayList<>();
            markerOffsets = new ArrayList<>();
            for (int i = 0; i < zoomLevels.size(); i++) {
                float markerWidth = zoomLevels.get(i).getMarkerWidth() * 0.35f;
                Bitmap tempImage;
                // A shape takes priority over the bottom label and draws resourceId with radius
                // width / 8 and the border.
                if (shape != null) {
                    tempImage = HelperModule.getBitmap(context, resourceId, (int) markerWidth, getColor(), getBackgroundColor(), (int) (markerWidth / 8), shape, border);
                } else {

                    int roundedCorner = backgroundRoundedCorners || backgroundRound ? (int) (markerWidth / 8) : 0;
                    if (labelBottom == null)
                        tempImage = HelperModule.getBitmap(context, resourceId, (int) markerWidth, getColor(), getBackgroundColor(), roundedCorner, backgroundRound);
                    else
                        tempImage = HelperModule.getBitmap(labelBottom.getText(), (int) markerWidth, labelBottom.getColor(), getBackgroundColor(), roundedCorner, backgroundRound);
                }
                markerIcons.add(tempImage);
                // The offset is half the bitmap's width, stored at the same index as its icon.
                markerOffsets.add(tempImage.getWidth() / 2);
            }
        }

        return markerIcons.get(byZoom);
    }

    public List<Integer> getMarkerOffsets() {
        return markerOffsets;
    }

    public boolean getColorHasAlpha() {
        return colorHasAlpha;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public List<Label> getLabelsTop() {
        return labelsTop;
    }

    public List<Label> getLabelsBottom() {
        return labelsBottom;
    }

    public Insets getInsets() {
        return insets;
    }

    public AnimatedCircle getAnimatedCircle() {
        return animatedCircle;
    }

    public void setAnimatedCircle(AnimatedCircle animatedCircle) {
        this.animatedCircle = animatedCircle;
    }

    public Border getActiveBorder() {
        return activeBorder;
    }

    public boolean getLabelsTopOverlap() {
        return labelsTopOverlap;
    }

    public boolean getLabelsBottomOverlap() {
        return labelsBottomOverlap;
    }

    /**
     * Each slot getter runs setImages first, so the slots fill lazily on first access from any of
     * them.
     */
    public Image getImageTopLeft() {
        setImages();
        return imageTopLeft;
    }

    public Image getImageTopRight() {
        setImages();
        return imageTopRight;
    }

    public Image getImageBottomLeft() {
        setImages();
        return imageBottomLeft;
    }

    public Image getImageBottomRight() {
        setImages();
        return imageBottomRight;
    }

    public Image getImageCenter() {
        setImages();
        return imageCenter;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setImageCorner(boolean imageCorner) {
        this.imageCorner = imageCorner;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public void setBackgroundRoundedCorners(boolean backgroundRoundedCorners) {
        this.backgroundRoundedCorners = backgroundRoundedCorners;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBackgroundRound(boolean backgroundRound) {
        this.backgroundRound = backgroundRound;
    }

    /**
     * Runs once per parent: it returns early when there is no badge list or margins are already
     * set, including through setMargins. The first pass reserves, per side, the largest pixel size
     * of any negative offset; the second gives each badge margins relative to that reserve and
     * stores it in its slot.
     */
    private void setImages() {
        if (imagesCorner == null || margins != null)
            return;

        margins = new int[]{0, 0, 0, 0};
        for (int i = 0; i < imagesCorner.size(); i++) {
            Image badge = imagesCorner.get(i);
            // Badges without a position are ignored in both passes; a later badge with the same
            // position replaces an earlier one in its slot.
            if (badge.position == null)
                continue;

            // E.g. a topLeft badge with top -5 and left 3 reserves only the top side: margins[1]
            // becomes px(5), and left stays 0 because the offset is positive.
            if (badge.position.compareToIgnoreCase("topLeft") == 0) {
                if (badge.offsetTop < 0)
                    margins[1] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetTop)), margins[1]);

                if (badge.offsetLeft < 0)
                    margins[0] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetLeft)), margins[0]);
            } else if (badge.position.compareToIgnoreCase("topRight") == 0) {
                if (badge.offsetTop < 0)
                    margins[1] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetTop)), margins[1]);

                if (badge.offsetRight < 0)
                    margins[2] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetRight)), margins[2]);
            } else if (badge.position.compareToIgnoreCase("bottomLeft") == 0) {
                if (badge.offsetBottom < 0)
                    margins[3] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetBottom)), margins[3]);

                if (badge.offsetLeft < 0)
                    margins[0] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetLeft)), margins[0]);
            } else if (badge.position.compareToIgnoreCase("bottomRight") == 0) {
                if (badge.offsetBottom < 0)
                    margins[3] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetBottom)), margins[3]);

                if (badge.offsetRight < 0)
                    margins[2] = Math.max(HelperModule.getPxFromPt(Math.abs(badge.offsetRight)), margins[2]);
            }
        }

        for (int i = 0; i < imagesCorner.size(); i++) {
            Image badge = imagesCorner.get(i);
            if (badge.position == null)
                continue;

            if (badge.position.compareToIgnoreCase("topLeft") == 0) {
                int[] margins = new int[]{0, 0, 0, 0};
                // Badge margin is the reserve minus an outward offset or plus an inward one, so
                // top -5 against a px(5) reserve puts the badge at 0 while the parent keeps px(5)
                // clear.
                if (badge.offsetTop < 0)
                    margins[1] = this.margins[1] - HelperModule.getPxFromPt(Math.abs(badge.offsetTop));
                else
                    margins[1] = this.margins[1] + HelperModule.getPxFromPt(badge.offsetTop);

                if (badge.offsetLeft < 0)
                    margins[0] = this.margins[0] - HelperModule.getPxFromPt(Math.abs(badge.offsetLeft));
                else
                    margins[0] = this.margins[0] + HelperModule.getPxFromPt(badge.offsetLeft);

                badge.setMargins(margins);
                badge.setImageCorner(true);
                imageTopLeft = badge;
            } else if (badge.position.compareToIgnoreCase("topRight") == 0) {
                int[] margins = new int[]{0, 0, 0, 0};
                if (badge.offsetTop < 0)
                    margins[1] = this.margins[1] - HelperModule.getPxFromPt(Math.abs(badge.offsetTop));
                else
                    margins[1] = this.margins[1] + HelperModule.getPxFromPt(badge.offsetTop);

                if (badge.offsetRight < 0)
                    margins[2] = this.margins[2] - HelperModule.getPxFromPt(Math.abs(badge.offsetRight));
                else
                    margins[2] = this.margins[2] + HelperModule.getPxFromPt(badge.offsetRight);

                badge.setMargins(margins);
                badge.setImageCorner(true);
                imageTopRight = badge;
            } else if (badge.position.compareToIgnoreCase("bottomLeft") == 0) {
                int[] margins = new int[]{0, 0, 0, 0};
                if (badge.offsetBottom < 0)
                    margins[3] = this.margins[3] - HelperModule.getPxFromPt(Math.abs(badge.offsetBottom));
                else
                    margins[3] = this.margins[3] + HelperModule.getPxFromPt(badge.offsetBottom);

                if (badge.offsetLeft < 0)
                    margins[0] = this.margins[0] - HelperModule.getPxFromPt(Math.abs(badge.offsetLeft));
                else
                    margins[0] = this.margins[0] + HelperModule.getPxFromPt(badge.offsetLeft);

                badge.setMargins(margins);
                badge.setImageCorner(true);
                imageBottomLeft = badge;
            } else if (badge.position.compareToIgnoreCase("bottomRight") == 0) {
                int[] margins = new int[]{0, 0, 0, 0};
                if (badge.offsetBottom < 0)
                    margins[3] = this.margins[3] - HelperModule.getPxFromPt(Math.abs(badge.offsetBottom));
                else
                    margins[3] = this.margins[3] + HelperModule.getPxFromPt(badge.offsetBottom);

                if (badge.offsetRight < 0)
                    margins[2] = this.margins[2] - HelperModule.getPxFromPt(Math.abs(badge.offsetRight));
                else
                    margins[2] = this.margins[2] + HelperModule.getPxFromPt(badge.offsetRight);

                badge.setMargins(margins);
                badge.setImageCorner(true);
                imageBottomRight = badge;
            } else {
                // Any other position becomes the center badge, with no margins computed for it.
                badge.setImageCorner(true);
                imageCenter = badge;
            }

        }
    }

    /**
     * Swaps this image's icon and color for the favorite or not-favorite variant, chosen by
     * whether SharedPreferences holds a string for the item id under the list id;
     * navigationDispatch must be non-null. Empty name and colorOriginal let getResourceId and
     * getColor pass their null checks and return the copied values when those are non-zero.
     */
    public void setFavoriteImage(Context context) {
        DataFavorite data = null;
        String id = navigationDispatch.getItemId();
        if (SharedPreferencesModule.getString(context, navigationDispatch.getListId(), id) == null) {
            data = navigationDispatch.getDataNotFavorite();
        } else {
            data = navigationDispatch.getDataIsFavorite();
        }
        if (data != null) {
            Image img = data.getImage();
            if (img != null) {
                name = "";
                resourceId = img.getResourceId();
                colorOriginal = "";
                color = img.getColor();
            }
        }
    }

    /**
     * Renders the text once at the color and pixel size current at that moment; later changes to
     * them do not redraw it.
     */
    public Bitmap getBitmapText() {
        if (text == null)
            return null;

        if (bitmapText == null) {
            bitmapText = HelperModule.getBitmap(text, getColor(), getWidth(), getHeight());
        }

        return bitmapText;
    }

    /**
     * 0 without a shape; for roundedCornersRectangle, cornerRadiusOriginal converted from points,
     * or 8dp when it is -1; any other shape gives 0. A result of 0 is not cached.
     */
    public int getCornerRadius() {

        if (shape == null)
            return 0;

        if (cornerRadius != 0)
            return cornerRadius;

        if (shape.compareToIgnoreCase("roundedCornersRectangle") == 0) {
            if (cornerRadiusOriginal != -1)
                cornerRadius = HelperModule.getPxFromPt(cornerRadiusOriginal);
            else
                cornerRadius = HelperModule.getPxFromDp(8);
        }

        return cornerRadius;
    }

    public boolean getNavigationBarOverflow() {
        return navigationBarOverflow;
    }

    public boolean getShadow() {
        return shadow;
    }

    public boolean getPushNotificationCounter() {
        return pushNotificationCounter;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public boolean getLabelsBottomReversed() {
        return labelsBottomReversed;
    }

    public void setLabelsBottomReversed(boolean labelsBottomReversed) {
        this.labelsBottomReversed = labelsBottomReversed;
    }

    public void setAppModeException(boolean appModeException) {
        this.appModeException = appModeException;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCustomDesign() {
        return customDesign;
    }

    /**
     * The empty colorOriginal lets getColor pass its null check and return this value, unless an
     * AppMode override applies.
     */
    public void overrideColor(int color) {
        this.color = color;
        this.colorOriginal = "";
    }

    /**
     * The empty name lets getResourceId pass its null check and return this id; an id of 0 would
     * instead cause a lookup of the empty name.
     */
    public void overrideResourceId(int resourceId) {
        this.resourceId = resourceId;
        this.name = "";
    }
}
