package com.jh.widget.recycler.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 水平分割线 for a vertical list: a line of the given height under every item but the last,
 * inset from the list's left and right edges by the paddings.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int paddingLeft;
    private final int paddingRight;
    private final boolean drawLast;

    /**
     * @param color  a colour value, or a colour resource id
     * @param height the line height in pixels
     */
    public HorizontalDecoration(Context context, int color, int height) {
        this(context, color, height, 0, 0, false);
    }

    /**
     * @param paddingLeft the line starts this many pixels in from the left
     */
    public HorizontalDecoration(Context context, int color, int height, int paddingLeft) {
        this(context, color, height, paddingLeft, 0, false);
    }

    public HorizontalDecoration(Context context, int color, int height, int paddingLeft, int paddingRight) {
        this(context, color, height, paddingLeft, paddingRight, false);
    }

    /**
     * @param drawLast true to draw the line under the last item too
     */
    public HorizontalDecoration(Context context, int color, int height, boolean drawLast) {
        this(context, color, height, 0, 0, drawLast);
    }

    private HorizontalDecoration(Context context, int color, int height, int paddingLeft, int paddingRight, boolean drawLast) {
        paint.setColor(resolveColor(context, color));
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.drawLast = drawLast;
    }

    /**
     * Callers pass either a colour resource id (R.color.x) or a colour value: an id that names a
     * colour resource is looked up, anything else is used as the colour itself.
     */
    static int resolveColor(Context context, int color) {
        try {
            return ContextCompat.getColor(context, color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private boolean hasLine(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && (drawLast || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent, state) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent, state)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                float top = child.getBottom() + lp.bottomMargin + child.getTranslationY();
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
