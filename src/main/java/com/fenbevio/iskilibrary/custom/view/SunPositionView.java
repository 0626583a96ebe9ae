package com.fenbevio.iskilibrary.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Course of the sun in the weather header: a half ellipse from sunrise (left end of the horizon)
 * to sunset (right end) with the sun on it at the position set with setSunPosition (0 sunrise to
 * 1 sunset). The part of the course already passed is drawn solid, the rest dashed.
 */
public class SunPositionView extends View {
    private static final int COLOR_SUN = 0xFFFFC107;
    private static final int COLOR_COURSE = 0xFFB0B0B0;

    private final Paint paintHorizon = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCoursePassed = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCourseAhead = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintSun = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float sunPosition;

    public SunPositionView(Context context) {
        super(context);
        init();
    }

    public SunPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SunPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paintHorizon.setStyle(Paint.Style.STROKE);
        paintHorizon.setColor(COLOR_COURSE);
        paintHorizon.setStrokeWidth(1 * density);
        paintCoursePassed.setStyle(Paint.Style.STROKE);
        paintCoursePassed.setColor(COLOR_SUN);
        paintCoursePassed.setStrokeWidth(2 * density);
        paintCourseAhead.setStyle(Paint.Style.STROKE);
        paintCourseAhead.setColor(COLOR_COURSE);
        paintCourseAhead.setStrokeWidth(2 * density);
        // Dashes of 6dp with gaps of 4dp, scaled like the stroke widths.
        paintCourseAhead.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        paintSun.setStyle(Paint.Style.FILL);
        paintSun.setColor(COLOR_SUN);
    }

    /**
     * @param sunPosition 0 at sunrise to 1 at sunset; values outside are held to that range
     */
    public void setSunPosition(float sunPosition) {
        // Clamping keeps the sun on the visible half of the course.
        this.sunPosition = Math.max(0f, Math.min(1f, sunPosition));
        invalidate();
    }

    public float getSunPosition() {
        return sunPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // There is nothing to draw before layout or when padding takes the whole view.
        if (width <= 0 || height <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float sunRadius = 8 * density;

        // horizon near the bottom, the course's top a sun radius below the top edge
        float left = getPaddingLeft() + sunRadius;
        float right = getPaddingLeft() + width - sunRadius;
        float horizon = getPaddingTop() + height - sunRadius;
        float top = getPaddingTop() + sunRadius;
        float radiusX = (right - left) / 2f;
        float radiusY = horizon - top;
        float centerX = left + radiusX;
        // The full ellipse is centred on the horizon. Only its upper half, angles 180 to 360 with
        // y pointing down, is ever drawn.
        oval.set(left, horizon - radiusY, right, horizon + radiusY);

        canvas.drawLine(getPaddingLeft(), horizon, getPaddingLeft() + width, horizon, paintHorizon);

        // 180 degrees is sunrise (left), 360 sunset (right)
        float sweepPassed = 180f * sunPosition;
        // A zero sweep is skipped, so at sunrise only the dashed course shows and at sunset only
        // the solid one.
        if (sweepPassed > 0) {
            canvas.drawArc(oval, 180f, sweepPassed, false, paintCoursePassed);
        }
        if (sweepPassed < 180f) {
            canvas.drawArc(oval, 180f + sweepPassed, 180f - sweepPassed, false, paintCourseAhead);
        }

        // Example: position 0.5 gives 270 degrees, cos 0 and sin -1, so the sun sits at centerX,
        // radiusY above the horizon, at the top of the course.
        double angle = Math.toRadians(180f + sweepPassed);
        float sunX = centerX + (float) (Math.cos(angle) * radiusX);
        float sunY = horizon + (float) (Math.sin(angle) * radiusY);
        canvas.drawCircle(sunX, sunY, sunRadius, paintSun);
    }
}
