/*
 * Small replacement for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no
 * package registry serves. It holds only what this app uses.
 */
package com.aspsine.swipetoloadlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and pull-to-load-more container. Its children are found by id:
 * swipe_refresh_header (above the content), swipe_target (the scrolling content) and
 * swipe_load_more_footer (below it). Pulling down while the target is at its top, past the header
 * height, starts refreshing; pulling up while the target is at its bottom, past the footer height,
 * starts loading more (only while load more is enabled). The header or footer stays shown until the
 * state is set off again.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_TRIGGER_DP = 64;
    private static final int ANIMATION_DURATION = 200;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final int touchSlop;
    private View header;
    private View target;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    /** How far the children are moved: positive while the header shows, negative for the footer. */
    private int offset;
    private ValueAnimator animator;
    private int dragMode = DRAG_NONE;
    private float downX;
    private float downY;
    private float dragStartY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Compiled into the app, so the ids are looked up by name instead of through an R class.
        String packageName = getContext().getPackageName();
        int headerId = getResources().getIdentifier("swipe_refresh_header", "id", packageName);
        int targetId = getResources().getIdentifier("swipe_target", "id", packageName);
        int footerId = getResources().getIdentifier("swipe_load_more_footer", "id", packageName);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) {
                continue;
            }
            if (id == headerId) {
                header = child;
            } else if (id == targetId) {
                target = child;
            } else if (id == footerId) {
                footer = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * On: shows the header and calls the refresh listener. Off: hides the header again.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        animateOffsetTo(refreshing ? triggerHeight(header) : 0);
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * On: shows the footer and calls the load-more listener. Off: hides the footer again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        animateOffsetTo(loadingMore ? -triggerHeight(footer) : 0);
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private int triggerHeight(View view) {
        int height = view != null ? view.getMeasuredHeight() : 0;
        return height > 0 ? height : (int) (DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = target != null ? target.getMeasuredWidth() : 0;
        int height = target != null ? target.getMeasuredHeight() : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        if (target != null) {
            // The target fills the layout.
            target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = getHeight() - getPaddingBottom() + offset;
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (footer != null) {
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
            default:
                return dragMode != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    int distance = (int) ((ev.getY() - dragStartY) * DRAG_RATE);
                    setOffset(dragMode == DRAG_REFRESH ? Math.max(0, distance) : Math.min(0, distance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragMode == DRAG_REFRESH) {
                    if (released && offset >= triggerHeight(header)) {
                        setRefreshing(true);
                    } else {
                        animateOffsetTo(0);
                    }
                } else if (dragMode == DRAG_LOAD_MORE) {
                    if (released && -offset >= triggerHeight(footer)) {
                        setLoadingMore(true);
                    } else {
                        animateOffsetTo(0);
                    }
                }
                dragMode = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull once the finger has moved further up or down than the touch slop (and more
     * than sideways), if the target cannot scroll that way and nothing is refreshing or loading.
     */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragMode != DRAG_NONE) {
            return true;
        }
        float dy = ev.getY() - downY;
        if (target == null || refreshing || loadingMore
                || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        if (dy > 0 && refreshListener != null && !target.canScrollVertically(-1)) {
            dragMode = DRAG_REFRESH;
        } else if (dy < 0 && loadMoreEnabled && loadMoreListener != null && !target.canScrollVertically(1)) {
            dragMode = DRAG_LOAD_MORE;
        } else {
            return false;
        }
        dragStartY = ev.getY();
        if (animator != null) {
            animator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void setOffset(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        for (View child : new View[]{header, target, footer}) {
            if (child != null) {
                child.offsetTopAndBottom(delta);
            }
        }
        invalidate();
    }

    private void animateOffsetTo(int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> setOffset((int) animation.getAnimatedValue()));
        animator.start();
    }
}
