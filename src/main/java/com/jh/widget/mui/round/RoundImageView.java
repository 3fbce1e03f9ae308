/*
 * ImageView with a rounded background from RoundViewDelegate whose drawn image is also clipped in
 * onDraw to a rounded rectangle of the delegate's radius, using a path and rect kept as fields and
 * refilled on each draw.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角ImageView: the image is clipped to the corner radius, and the background and stroke come
 * from the rv_* attributes.
 */
public class RoundImageView extends AppCompatImageView {
    private final RoundViewDelegate delegate;
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.onSizeChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = delegate.getCornerRadius();
        // Zero radius, the default, draws unclipped.
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The reused path is cleared so rectangles from earlier draws don't add up.
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        // Save and restore keep the clip to the image alone; for a 200x100 view with
        // rv_isRadiusHalfHeight the clip is a pill of radius 50.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
