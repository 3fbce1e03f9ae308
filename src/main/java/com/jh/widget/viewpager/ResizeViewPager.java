/*
 * A ViewPager whose height follows the page stored in pageViews under the key currentPosition, and
 * whose swiping can be switched off. Each measure pass measures that page with the pager's width
 * spec and no height limit, then measures the pager at exactly that height. The last height found
 * stays in pageHeight and is reused when no page is found for the current key.
 */
package com.jh.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * @description: 可以随着子view大小变动而变动的viewpager
 */

public class ResizeViewPager extends ViewPager {
    private int pageHeight = 0;
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    /**
     * 滚动视图高度随着当前位置的view高度而变化
     */
    private int currentPosition;
    /**
     * 是否可以滚动
     */
    private boolean scrollable = true;

    public ResizeViewPager(Context context) {
        super(context);
    }

    public ResizeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            if (view != null) {
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pageHeight = view.getMeasuredHeight();
            }
        }
        // The pager is forced to exactly that height. Until some page has been measured, the
        // height spec from the parent is used.
        super.onMeasure(widthMeasureSpec, pageHeight > 0
                ? MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off this returns true, so touches are consumed here without paging and
        // do not go back to the parent. Interception, by contrast, returns false and leaves those
        // touches to the children.
        return !scrollable || super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollable && super.onInterceptTouchEvent(event);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
