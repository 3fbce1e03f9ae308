/*
 * Button with a rounded background: RoundViewDelegate reads the view's rv_* attributes and builds
 * the drawable, and each size change is forwarded so a half-height radius follows the new height.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 圆角按钮: corner radius, background colours and stroke come from the rv_* attributes.
 */
public class RoundButton extends AppCompatButton {
    private final RoundViewDelegate delegate;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after super, so its background replaces whatever the superclass set from the
        // attributes.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.onSizeChanged();
    }
}
