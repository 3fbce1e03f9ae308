package com.jh.widget.recycler.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分组分割线 for a vertical list of groups (a header row followed by its rows): a line under every
 * item but the last. Between two items of the same view type (rows of one group) the line starts
 * paddingLeft pixels in; where the view type changes (group boundary) it spans the full width.
 */
public class HorizontalGroupDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int paddingLeft;

    /**
     * @param color a colour value, or a colour resource id
     */
    public HorizontalGroupDecoration(Context context, int color, int height, int paddingLeft) {
        paint.setColor(HorizontalDecoration.resolveColor(context, color));
        this.height = height;
        this.paddingLeft = paddingLeft;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean hasLine = position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
        outRect.set(0, 0, 0, hasLine ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                continue;
            }
            boolean sameGroup = adapter.getItemViewType(position) == adapter.getItemViewType(position + 1);
            int left = parent.getPaddingLeft() + (sameGroup ? paddingLeft : 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            float top = child.getBottom() + lp.bottomMargin + child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
