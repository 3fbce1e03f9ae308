/*
 * RecyclerView that lowers the height measure spec to a maximum before measuring, so with
 * wrap_content a short list wraps its items while a taller one is held at the cap and scrolls.
 */
package com.jh.widget.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jh.widget.R;

/**
 * RecyclerView that grows with its items up to mrv_maxHeight and scrolls beyond it. Without that
 * attribute it measures like a plain RecyclerView.
 */
public class MaxRecyclerView extends RecyclerView {
    private final int maxHeight;

    public MaxRecyclerView(Context context) {
        this(context, null);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView);
        // 0, the default, turns the cap off.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxRecyclerView_mrv_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // With a 400px cap: UNSPECIFIED becomes AT_MOST 400, AT_MOST 1000 becomes AT_MOST 400,
            // EXACTLY 1000 becomes EXACTLY 400; an AT_MOST or EXACTLY spec of 400 or less passes
            // unchanged.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
