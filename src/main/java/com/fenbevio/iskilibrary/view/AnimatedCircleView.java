package com.fenbevio.iskilibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fenbevio.iskilibrary.model.AnimatedCircle;

/**
 * Draws the ring of an AnimatedCircle around a selected image: once initialized, the ring is drawn
 * in the circle's colour and stroke width, sweeping from the top once round. A circle width or
 * height of 0 means the size of the view is used.
 */
public class AnimatedCircleView extends View {

    /**
     * Duration of one full sweep in milliseconds.
     */
    private static final long DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final RectF oval = new RectF();
    private AnimatedCircle animatedCircle;
    private float sweepAngle;
    private ValueAnimator valueAnimator;

    public AnimatedCircleView(Context context) {
        super(context);
        init();
    }

    public AnimatedCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The circle has no size of its own: it takes the size its parent gives exactly (the image's,
     * as a match_parent child of the image frame) and nothing when it may choose.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize(0, spec) gives the spec size for EXACTLY and 0 otherwise. For example,
        // EXACTLY 120px gives 120, while AT_MOST 120px gives 0.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /**
     * Takes the circle's colour and stroke width and starts the sweep anew.
     */
    public void initialize(AnimatedCircle animatedCircle) {
        this.animatedCircle = animatedCircle;
        paint.setColor(animatedCircle.getColor());
        paint.setStrokeWidth(animatedCircle.getStrokeWidth());

        // The old animator is cancelled first so two animators never write sweepAngle at once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0f, 360f);
        valueAnimator.setDuration(DURATION);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs from 0 to 360 degrees, fast at first and slowing towards the end.
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Reset so a draw before the first update shows no arc, not the end of the previous sweep.
        sweepAngle = 0f;
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from invalidating a view that is no longer shown.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The ring is centred in the view; half the stroke stays inside so it is not clipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until initialize has been called.
        if (animatedCircle == null) {
            return;
        }
        float width = animatedCircle.getWidth() != 0 ? animatedCircle.getWidth() : getWidth();
        float height = animatedCircle.getHeight() != 0 ? animatedCircle.getHeight() : getHeight();
        // A stroke is centred on its path, so half its width would fall outside the oval.
        float inset = paint.getStrokeWidth() / 2f;
        float left = (getWidth() - width) / 2f + inset;
        float top = (getHeight() - height) / 2f + inset;
        // Example: a 100x100 view with circle size 0 and stroke 8 gives inset 4 and an oval from 4
        // to 96. The stroke's outer edge then touches 0 and 100.
        oval.set(left, top, left + width - 2 * inset, top + height - 2 * inset);
        // -90 degrees is the top, and positive angles run clockwise on an Android canvas.
        // useCenter false draws only the ring, not a pie slice.
        canvas.drawArc(oval, -90f, sweepAngle, false, paint);
    }
}
