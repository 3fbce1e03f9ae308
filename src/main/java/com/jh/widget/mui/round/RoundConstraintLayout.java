/*
 * ConstraintLayout with a rounded background built by RoundViewDelegate from the rv_* attributes;
 * size changes are passed on so a radius of half the height is rebuilt for the new height.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * 圆角ConstraintLayout: corner radius, background colours and stroke come from the rv_* attributes.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has applied the layout's own attributes, so the delegate's background,
        // when it sets one, wins.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.onSizeChanged();
    }
}
