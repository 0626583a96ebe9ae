package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Draws the POIs over the camera preview. A POI is placed horizontally by the difference between
 * its direction and the compass azimuth, and vertically by the difference between its elevation
 * angle and the device pitch, both scaled by the camera's view angles. A radar in the top right
 * corner shows the POIs within the maximum radius around the user, and with navigation on an
 * arrow at the bottom points to the nearest POI. Tapping a POI's label opens its description.
 */
public class ARView extends View {

    /**
     * Used until the camera reports its view angles.
     */
    private static final float DEFAULT_HORIZONTAL_VIEW_ANGLE = 60;
    /**
     * Both defaults apply when setViewAngles receives 0 or less.
     */
    private static final float DEFAULT_VERTICAL_VIEW_ANGLE = 45;

    private ArrayList<POI> pois;
    private int azimuth;
    private int pitch;
    private float horizontalViewAngle = DEFAULT_HORIZONTAL_VIEW_ANGLE;
    private float verticalViewAngle = DEFAULT_VERTICAL_VIEW_ANGLE;
    /**
     * 0 until set, so the arrow points straight ahead only when the difference is exactly 0.
     */
    private int horizontalViewAngleNavigation;
    private boolean navigation = true;
    /**
     * 0 means no limit for the labels, but then the radar shows no dots, as it has no scale.
     */
    private int maxRadius;
    /**
     * 0 keeps the vertical data of every POI.
     */
    private int ignoreVerticalDataRadius;
    /**
     * Until set, onDraw draws nothing, not even the radar.
     */
    private boolean gpsPositionReceived;

    private float density;
    private Paint paintLabel;
    private Paint paintText;
    private Paint paintTextSmall;
    private Paint paintMarker;
    private Paint paintRadar;
    private Paint paintRadarLine;
    private Paint paintArrow;

    /**
     * The labels drawn last, with their POIs, for finding the tapped one.
     */
    private List<RectF> labelRects = new ArrayList<>();
    private List<POI> labelPOIs = new ArrayList<>();

    public ARView(Context context) {
        this(context, null);
    }

    public ARView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sizes below are in dp times density; 14 * density on a density-2 screen gives 28 px
        // text.
        density = context.getResources().getDisplayMetrics().density;

        paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLabel.setColor(0xCC000000);

        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(14 * density);

        paintTextSmall = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintTextSmall.setColor(0xFFDDDDDD);
        paintTextSmall.setTextSize(11 * density);

        paintMarker = new Paint(Paint.ANTI_ALIAS_FLAG);

        paintRadar = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintRadar.setColor(0x88000000);

        paintRadarLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintRadarLine.setColor(0xAAFFFFFF);
        paintRadarLine.setStyle(Paint.Style.STROKE);
        paintRadarLine.setStrokeWidth(density);

        paintArrow = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintArrow.setColor(0xDDFFFFFF);
    }

    /**
     * The list is kept, not copied: sortPOIs sorts the caller's list.
     */
    public void setPOIs(ArrayList<POI> pois) {
        this.pois = pois;
        invalidate();
    }

    /**
     * Sorts the POIs by distance, nearest first.
     */
    public void sortPOIs() {
        // Nothing to sort before setPOIs.
        if (pois == null) {
            return;
        }
        Collections.sort(pois, new Comparator<POI>() {
            @Override
            public int compare(POI poi1, POI poi2) {
                // POIs whose setDirection has not run keep distance 0 and sort first.
                return Float.compare(poi1.getDistanceFloat(), poi2.getDistanceFloat());
            }
        });
        invalidate();
    }

    public void enableNavigation() {
        navigation = true;
        invalidate();
    }

    public void disableNavigation() {
        navigation = false;
        invalidate();
    }

    public void updateRadar() {
        invalidate();
    }

    /**
     * @param maxRadius radius of the radar in metres; POIs farther away are not drawn. 0 draws all.
     */
    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        invalidate();
    }

    /**
     * POIs are only drawn once a position is known.
     */
    public void gpsPositionReceived() {
        gpsPositionReceived = true;
        invalidate();
    }

    /**
     * @param horizontalViewAngle           the camera's horizontal view angle in degrees, -1 or 0
     *                                      when unknown
     * @param verticalViewAngle             the camera's vertical view angle in degrees
     * @param horizontalViewAngleNavigation the angle around the azimuth in which the nearest POI
     *                                      counts as straight ahead for the navigation arrow
     */
    public void setViewAngles(float horizontalViewAngle, float verticalViewAngle, int horizontalViewAngleNavigation) {
        this.horizontalViewAngle = horizontalViewAngle > 0 ? horizontalViewAngle : DEFAULT_HORIZONTAL_VIEW_ANGLE;
        this.verticalViewAngle = verticalViewAngle > 0 ? verticalViewAngle : DEFAULT_VERTICAL_VIEW_ANGLE;
        this.horizontalViewAngleNavigation = horizontalViewAngleNavigation;
        invalidate();
    }

    /**
     * @param ignoreVerticalDataRadius POIs nearer than this many metres are drawn on the horizon
     */
    public void setIgnoreVerticalDataRadius(int ignoreVerticalDataRadius) {
        this.ignoreVerticalDataRadius = ignoreVerticalDataRadius;
        invalidate();
    }

    /**
     * @param azimuth compass direction of the camera in degrees, 0..359
     * @param pitch   upward tilt of the camera in degrees
     */
    public void setDirection(int azimuth, int pitch) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        invalidate();
    }

    /**
     * The angle from the camera's direction to the POI, -180..180, positive to the right.
     */
    private float getRelativeDirection(POI poi) {
        // Java's % keeps the sign of the dividend, so the value lies in -360..360 before folding.
        // Direction 350 and azimuth 10 give 340, then -20; direction 10 and azimuth 350 give -340,
        // then 20.
        float difference = (poi.getDirection() - azimuth) % 360;
        if (difference > 180) {
            difference -= 360;
        } else if (difference < -180) {
            difference += 360;
        }
        return difference;
    }

    private boolean isInRadius(POI poi) {
        // 0 or less means no limit.
        return maxRadius <= 0 || poi.getDistanceFloat() <= maxRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cleared before the early return, so taps never hit labels of an earlier frame.
        labelRects.clear();
        labelPOIs.clear();

        if (!gpsPositionReceived || pois == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // Farthest first, so the nearest labels end up on top.
        for (int i = pois.size() - 1; i >= 0; i--) {
            POI poi = pois.get(i);
            if (!isInRadius(poi)) {
                continue;
            }

            float difference = getRelativeDirection(poi);
            // With a 60° view, POIs beyond 30° on either side are skipped.
            if (Math.abs(difference) > horizontalViewAngle / 2) {
                continue;
            }

            // Near POIs get elevation 0, so their height depends only on the pitch.
            float elevation = poi.getDistanceFloat() < ignoreVerticalDataRadius ? 0 : poi.getElevationAngle();
            // Width 1000, view angle 60 and difference 15 give 500 + 15 / 30 * 500 = 750.
            float x = width / 2f + difference / (horizontalViewAngle / 2) * (width / 2f);
            // Height 800, vertical angle 45, elevation 10 and pitch 0 give 400 - 10 / 22.5 * 400 ≈
            // 222. y is not clamped, so a label may lie off screen.
            float y = height / 2f - (elevation - pitch) / (verticalViewAngle / 2) * (height / 2f);

            drawLabel(canvas, poi, x, y);
        }

        drawRadar(canvas, width);

        // The first POI is the nearest only after sortPOIs; the arrow ignores maxRadius.
        if (navigation && pois.size() > 0) {
            drawNavigationArrow(canvas, pois.get(0), width, height);
        }
    }

    /**
     * A marker dot in the POI's colour at its position and above it a label with title and
     * distance.
     */
    private void drawLabel(Canvas canvas, POI poi, float x, float y) {
        float padding = 6 * density;
        String title = poi.getTitle() != null ? poi.getTitle() : "";
        String distance = poi.getDistance();
        float textWidth = Math.max(paintText.measureText(title), paintTextSmall.measureText(distance));
        float labelHeight = paintText.getTextSize() + paintTextSmall.getTextSize() + 3 * padding;

        paintMarker.setColor(poi.getColor());
        canvas.drawCircle(x, y, 6 * density, paintMarker);

        // The label ends 10 dp above the marker's centre; the same rect is kept for hit testing.
        RectF rect = new RectF(x - textWidth / 2 - padding, y - 10 * density - labelHeight, x + textWidth / 2 + padding, y - 10 * density);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paintLabel);
        canvas.drawText(title, rect.left + padding, rect.top + padding + paintText.getTextSize(), paintText);
        canvas.drawText(distance, rect.left + padding, rect.bottom - padding, paintTextSmall);

        labelRects.add(rect);
        labelPOIs.add(poi);
    }

    /**
     * The radar: the user in the centre, up is the camera's direction, the rim is maxRadius. The
     * two lines mark the camera's view.
     */
    private void drawRadar(Canvas canvas, int width) {
        float radius = 40 * density;
        float centerX = width - radius - 8 * density;
        float centerY = radius + 8 * density;

        canvas.drawCircle(centerX, centerY, radius, paintRadar);
        canvas.drawCircle(centerX, centerY, radius, paintRadarLine);

        double halfAngle = Math.toRadians(horizontalViewAngle / 2);
        // The two lines lie at half the view angle either side of up.
        canvas.drawLine(centerX, centerY, centerX - (float) Math.sin(halfAngle) * radius, centerY - (float) Math.cos(halfAngle) * radius, paintRadarLine);
        canvas.drawLine(centerX, centerY, centerX + (float) Math.sin(halfAngle) * radius, centerY - (float) Math.cos(halfAngle) * radius, paintRadarLine);

        // Without a radius there is no scale for the dots.
        if (maxRadius <= 0) {
            return;
        }

        for (int i = 0; i < pois.size(); i++) {
            POI poi = pois.get(i);
            if (!isInRadius(poi)) {
                continue;
            }
            double angle = Math.toRadians(getRelativeDirection(poi));
            // Only POIs in range reach here, so ratio is 0..1; 500 m of a 1000 m radius puts the
            // dot halfway to the rim.
            float ratio = poi.getDistanceFloat() / maxRadius;
            paintMarker.setColor(poi.getColor());
            // Screen y grows downward, so cos is subtracted to put the camera's direction up.
            canvas.drawCircle(centerX + (float) Math.sin(angle) * ratio * radius, centerY - (float) Math.cos(angle) * ratio * radius, 3 * density, paintMarker);
        }
    }

    /**
     * An arrow at the bottom: up when the nearest POI lies within the navigation angle, otherwise
     * to the side on which it lies.
     */
    private void drawNavigationArrow(Canvas canvas, POI poi, int width, int height) {
        float difference = getRelativeDirection(poi);
        float size = 16 * density;
        float centerX = width / 2f;
        float centerY = height - 3 * size;

        Path path = new Path();
        // The navigation angle is split evenly on both sides of the azimuth.
        if (Math.abs(difference) <= horizontalViewAngleNavigation / 2f) {
            path.moveTo(centerX, centerY - size);
            path.lineTo(centerX + size, centerY + size);
            path.lineTo(centerX - size, centerY + size);
        } else if (difference > 0) {
            path.moveTo(centerX + size, centerY);
            path.lineTo(centerX - size, centerY - size);
            path.lineTo(centerX - size, centerY + size);
        } else {
            path.moveTo(centerX - size, centerY);
            path.lineTo(centerX + size, centerY - size);
            path.lineTo(centerX + size, centerY + size);
        }
        path.close();
        canvas.drawPath(path, paintArrow);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without consuming ACTION_DOWN the view receives no ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The last label drawn lies on top, so the search goes backwards.
            for (int i = labelRects.size() - 1; i >= 0; i--) {
                if (labelRects.get(i).contains(event.getX(), event.getY())) {
                    // Only an AR host can show the description; in another context the tap is
                    // still consumed.
                    if (getContext() instanceof AR) {
                        POI poi = labelPOIs.get(i);
                        ((AR) getContext()).setVisibleScrollView(poi.getTitle(), poi.getDescription());
                    }
                    // Reports the tap as a click, so accessibility services see it.
                    performClick();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
