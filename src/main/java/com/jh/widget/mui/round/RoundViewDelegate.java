/*
 * Turns the rv_* attributes into a StateListDrawable of rounded GradientDrawables and sets it as
 * the owning view's background. Values are read once in the constructor; the drawable is built at
 * once and rebuilt by onSizeChanged only when the radius follows the height. Each Round* view
 * creates one delegate after its super constructor and forwards onSizeChanged.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jh.widget.R;

/**
 * Reads the rv_* attributes of the Round* widgets and sets the rounded background built from them.
 * A view that sets none of the colour or stroke attributes keeps its own background.
 */
class RoundViewDelegate {
    private final View view;
    private final float cornerRadius;
    private final boolean radiusHalfHeight;
    private final int backgroundColor;
    private final int backgroundPressColor;
    private final int backgroundDisableColor;
    private final int strokeWidth;
    private final int strokeColor;
    /**
     * True only when the attribute is present, since a colour of 0 cannot tell unset from
     * transparent.
     */
    private final boolean hasPressColor;
    private final boolean hasDisableColor;
    private final boolean drawBackground;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        radiusHalfHeight = a.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        backgroundColor = a.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        hasPressColor = a.hasValue(R.styleable.RoundView_rv_backgroundPressColor);
        backgroundPressColor = a.getColor(R.styleable.RoundView_rv_backgroundPressColor, 0);
        hasDisableColor = a.hasValue(R.styleable.RoundView_rv_backgroundDisableColor);
        backgroundDisableColor = a.getColor(R.styleable.RoundView_rv_backgroundDisableColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        drawBackground = hasPressColor || hasDisableColor || strokeWidth > 0
                || a.hasValue(R.styleable.RoundView_rv_backgroundColor);
        a.recycle();
        // With a half-height radius the view still has height 0 here, so corners start square
        // until the first onSizeChanged rebuilds them.
        updateBackground();
    }

    /**
     * The corner radius in pixels: half the view height when rv_isRadiusHalfHeight is set.
     */
    float getCornerRadius() {
        // Example: a 48px-high view with the flag gives 24, a full semicircle at each end.
        return radiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
    }

    /**
     * Called from the view's onSizeChanged, since a half-height radius depends on the height.
     */
    void onSizeChanged() {
        if (radiusHalfHeight) {
            updateBackground();
        }
    }

    private void updateBackground() {
        if (!drawBackground) {
            return;
        }
        StateListDrawable background = new StateListDrawable();
        if (hasPressColor) {
            // Order matters: the first state set the view matches wins, so pressed-and-enabled and
            // disabled come before the empty set, which matches every state and so must be last.
            background.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, shape(backgroundPressColor));
        }
        if (hasDisableColor) {
            background.addState(new int[]{-android.R.attr.state_enabled}, shape(backgroundDisableColor));
        }
        background.addState(new int[0], shape(backgroundColor));
        view.setBackground(background);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is fixed into each shape when it is built, which is why a height change needs
        // a whole rebuild.
        drawable.setCornerRadius(getCornerRadius());
        // No stroke at width 0; a stroke colour alone draws nothing.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
