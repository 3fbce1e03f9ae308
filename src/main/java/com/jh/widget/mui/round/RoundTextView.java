/*
 * TextView whose background becomes a rounded, state-aware drawable built by RoundViewDelegate
 * from rv_* attributes; without any colour or stroke attribute the TextView keeps its background.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 圆角TextView: corner radius, background colours and stroke come from the rv_* attributes.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Needed for rv_isRadiusHalfHeight: the radius is half the current height, known only
        // after layout.
        delegate.onSizeChanged();
    }
}
