/*
 * Draws an eight-item spinner centred in the padded area and animates it with one looping
 * ValueAnimator. updateAnimation creates and starts the animator while the view has a window and
 * is shown, and otherwise cancels and drops it, so attach, detach and visibility changes each
 * re-check that state. Each animation frame stores the animator's 0 to 1 value in fraction and
 * invalidates. onDraw then derives each item's alpha, and in ball style its radius, from how long
 * ago that item peaked. In line style only the alpha fades.
 */
package com.jh.widget.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jh.widget.R;

/**
 * 加载动画: a ring of eight balls (or lines) whose size and alpha fade in turn around the ring.
 * It animates only while attached and shown.
 */
public class LoadingIndicatorView extends View {
    /**
     * Items sit 45 degrees apart around the ring.
     */
    private static final int COUNT = 8;
    /**
     * Length of one full sweep of the fade around the ring, in ms.
     */
    private static final long DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private ValueAnimator animator;
    private float fraction;
    private boolean lineStyle;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When liv_indicatorColor is unset the paint uses opaque grey.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingIndicatorView);
        paint.setColor(a.getColor(R.styleable.LoadingIndicatorView_liv_indicatorColor, 0xFF999999));
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Chooses the indicator by name: "LineSpinFadeLoaderIndicator" draws lines, any other name
     * (such as "BallSpinFadeLoaderIndicator") draws balls.
     */
    public void setIndicator(String indicatorName) {
        // Only the ending is tested, so a qualified name ending in the line class name also
        // selects lines; invalidate redraws with the new style even while the animation is
        // stopped.
        lineStyle = indicatorName != null && indicatorName.endsWith("LineSpinFadeLoaderIndicator");
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 40dp; resolveSize keeps it under an AT_MOST limit and uses an EXACTLY
        // size as given.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // A non-null window token means the view is attached; isShown also needs every ancestor to
        // be visible. The null check keeps repeated calls from starting a second animator.
        if (getWindowToken() != null && isShown()) {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(DURATION);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    fraction = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            // Dropping the reference lets the next updateAnimation build and start a new animator.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Example with a 100px square: ballRadius 10; balls sit on a ring of radius 40 so the
        // full-size ball touches the edge, while lines are 30 long and sit on a ring of radius 35.
        float ballRadius = size / 10f;
        float ringRadius = size / 2f - (lineStyle ? ballRadius * 1.5f : ballRadius);
        for (int i = 0; i < COUNT; i++) {
            // Time since item i was at its largest: item i peaks when fraction reaches i / COUNT.
            float since = (fraction - (float) i / COUNT + 1f) % 1f;
            // since runs from 0 at an item's peak towards 1; for example fraction 0.25 and item 1
            // give since 0.125, alpha 232 and ball radius 9.25 out of 10. Just before the next
            // peak alpha falls to 76.
            paint.setAlpha((int) (255 * (1f - 0.7f * since)));
            // Item 0 is right of centre; with y pointing down, growing angles go clockwise on
            // screen.
            double angle = 2 * Math.PI * i / COUNT;
            float x = cx + ringRadius * (float) Math.cos(angle);
            float y = cy + ringRadius * (float) Math.sin(angle);
            if (lineStyle) {
                canvas.save();
                // Rotating about the item's centre lays the bar along the radius; save and restore
                // keep rotations from adding up between items.
                canvas.rotate((float) Math.toDegrees(angle), x, y);
                lineRect.set(x - ballRadius * 1.5f, y - ballRadius / 2f, x + ballRadius * 1.5f, y + ballRadius / 2f);
                canvas.drawRoundRect(lineRect, ballRadius / 2f, ballRadius / 2f, paint);
                canvas.restore();
            } else {
                // A ball shrinks to 40% of ballRadius just before its next peak.
                canvas.drawCircle(x, y, ballRadius * (1f - 0.6f * since), paint);
            }
        }
    }
}
