package com.fenbevio.iskilibrary.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Slope meter drawn over the camera preview of an inclinometer screen (held in landscape). The
 * long edge of the device is laid along the slope seen in the camera image; the view then shows
 * <ul>
 * <li>a fixed line along the device's long edge through the centre (the slope line),</li>
 * <li>the horizon, turned against it by the inclination,</li>
 * <li>the inclination in whole degrees in the centre.</li>
 * </ul>
 * The inclination is the device's pitch in degrees. showYaw tells which way round the device is
 * held (roll above 0): the horizon is then turned the other way, so it stays level in the picture.
 */
public class InclinometerView extends View {
    /**
     * The paints are made once and reused by every onDraw, so no objects are allocated per frame.
     */
    private final Paint paintSlope = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintHorizon = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintTextBackground = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float inclination;
    private boolean showYaw;

    public InclinometerView(Context context) {
        super(context);
        init();
    }

    public InclinometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InclinometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The stroke widths are in dp and are scaled here: with density 3, 2 and 3 become 6 px and
        // 9 px.
        float density = getResources().getDisplayMetrics().density;
        paintSlope.setStyle(Paint.Style.STROKE);
        paintSlope.setColor(Color.WHITE);
        paintSlope.setStrokeWidth(2 * density);
        paintHorizon.setStyle(Paint.Style.STROKE);
        paintHorizon.setColor(0xFFFFC107);
        paintHorizon.setStrokeWidth(3 * density);
        paintText.setColor(Color.WHITE);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setFakeBoldText(true);
        paintText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, getResources().getDisplayMetrics()));
        // The backdrop is half transparent, so the camera image stays visible behind the number.
        paintTextBackground.setColor(0x80000000);
    }

    /**
     * @param inclination the device's pitch in degrees
     * @param showYaw     the device is held the other way round (roll above 0)
     */
    public void setInclination(float inclination, boolean showYaw) {
        this.inclination = inclination;
        this.showYaw = showYaw;
        // invalidate only schedules onDraw and must be called on the UI thread.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is 0 and there is nothing to draw on.
        if (width == 0 || height == 0) {
            return;
        }
        float centerX = width / 2f;
        float centerY = height / 2f;

        // slope line: the device's long edge
        canvas.drawLine(0, centerY, width, centerY, paintSlope);

        // horizon, turned by the inclination
        float angle = showYaw ? -inclination : inclination;
        // Half the diagonal, so the horizon reaches past every edge at any angle.
        float halfLength = (float) Math.hypot(width, height) / 2f;
        // Canvas y grows downward, so a positive angle turns the line clockwise on screen. 30°
        // with halfLength 500 gives dx 433 and dy 250.
        double radians = Math.toRadians(angle);
        float dx = (float) (Math.cos(radians) * halfLength);
        float dy = (float) (Math.sin(radians) * halfLength);
        canvas.drawLine(centerX - dx, centerY - dy, centerX + dx, centerY + dy, paintHorizon);

        // inclination in whole degrees
        String text = String.format(Locale.getDefault(), "%d°", Math.round(Math.abs(inclination)));
        // The text drops the sign, so -12.6 and 12.6 both read 13°. Its width sizes the backdrop.
        float textWidth = paintText.measureText(text);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float padding = paintText.getTextSize() / 4f;
        // The padding is a quarter of the text size. This baseline puts the backdrop's bottom
        // exactly on centerY, so the number sits above the slope line.
        float baseline = centerY - padding - fontMetrics.descent;
        // ascent is negative, so baseline + ascent is the top of the text.
        canvas.drawRect(centerX - textWidth / 2f - padding, baseline + fontMetrics.ascent - padding,
                centerX + textWidth / 2f + padding, baseline + fontMetrics.descent + padding, paintTextBackground);
        canvas.drawText(text, centerX, baseline, paintText);
    }
}
