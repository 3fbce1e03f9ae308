/*
 * A ViewPager that ignores swipes until setScanScroll(true) is called. While the flag is false,
 * both touch hooks return false without calling ViewPager. The pager then neither steals touches
 * from its children nor consumes any, and they are left to the parent.
 */
package com.jh.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @description:  可以禁止滚动的viewpager
 */

public class NoScrollViewPager extends ViewPager {
    /**
     * 是否可以滚动
     */
    private boolean scanScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
