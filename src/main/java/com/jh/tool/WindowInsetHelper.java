/*
 * Routes window insets that reach a container to its children. The constructor hooks the
 * container's inset listener to dispatchInsets, which from API 21 lets the weakly held
 * IWindowInsetLayout decide whether to consume them. applyWindowInsetsToChildren (API 21) and
 * applyRectInsetsToChildren (API 19, plain Rect) both turn a tall bottom inset into parent padding
 * and trim each child's insets by its gravity. Both return whether any child consumed them.
 */
package com.jh.tool;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Routes window insets from a container to its children, either as padding or as forwarded insets.
 * A bottom inset at or above insetThreshold goes to ViewHelper.setPaddingBottom on the parent and
 * is zeroed for the children.
 */
public class WindowInsetHelper {

    /**
     * Bottom insets at or above this become parent padding and reach children as 0; smaller ones
     * pass through and reset that padding to 0.
     */
    private final int insetThreshold;
    /**
     * Held weakly so the container's listener does not keep the layout alive; dispatchInsets
     * checks for null before use.
     */
    private final WeakReference<IWindowInsetLayout> layoutRef;

    public WindowInsetHelper(ViewGroup container, IWindowInsetLayout layout) {
        layoutRef = new WeakReference<>(layout);
        // Bottom insets of at least this value are handled by ViewHelper.setPaddingBottom instead of
        // being passed to children.
        insetThreshold = DisplayHelper.dp2px(container.getContext(), 100);

        ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return dispatchInsets(insets);
            }
        });
    }

    /**
     * Before API 21, or once the layout is gone, the insets come back unchanged; otherwise a true
     * consumeWindowInsets marks the system window insets consumed.
     */
    private WindowInsetsCompat dispatchInsets(WindowInsetsCompat insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && layoutRef.get() != null && layoutRef.get().consumeWindowInsets(insets)) {
            insets = insets.consumeSystemWindowInsets();
        }
        return insets;
    }

    /**
     * Zeroes the sides a child does not touch. For a dimension that is not MATCH_PARENT, LEFT
     * gravity drops the right inset, RIGHT drops the left, TOP drops the bottom and BOTTOM drops
     * the top; other gravities keep both sides. Params that are not FrameLayout params count as
     * LEFT|TOP. Example: (10, 24, 10, 48) for a full-width, WRAP_CONTENT-high child with BOTTOM
     * gravity becomes (10, 0, 10, 48).
     */
    @SuppressLint("RtlHardcoded")
    private void adjustRectForGravity(View view, Rect rect) {
        // -1 stands for unspecified gravity, as in FrameLayout.LayoutParams
        int gravity = -1;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) params).gravity;
        }
        if (gravity == -1) gravity = Gravity.LEFT | Gravity.TOP;

        if (params.width != FrameLayout.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    rect.right = 0;
                    break;
                case Gravity.RIGHT:
                    rect.left = 0;
                    break;
            }
        }
        if (params.height != FrameLayout.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    rect.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    rect.top = 0;
                    break;
            }
        }
    }

    /**
     * True for views that neither fit system windows nor are inset layouts; both apply methods
     * skip such children.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean needsInsetPadding(View view) {
        if (view.getFitsSystemWindows() || isInsetLayout(view)) {
            return false;
        }
        return true;
    }

    public static boolean isInsetLayout(View view) {
        return (view instanceof IWindowInsetLayout) || (view instanceof CoordinatorLayout);
    }

    /**
     * applyRectInsets gets a gravity-trimmed Rect and returns whether it consumed it;
     * dispatchInsets asks consumeWindowInsets whether the container should consume incoming
     * insets.
     */
    public static interface IWindowInsetLayout {
        public boolean applyRectInsets(Rect insets);

        public boolean consumeWindowInsets(WindowInsetsCompat insets);
    }

    @TargetApi(19)
    public boolean applyRectInsetsToChildren(ViewGroup child, Rect rect) {
        // rect belongs to the caller, so its zeroed bottom is still visible after return; the else
        // branch clears padding left over from an earlier tall inset.
        if (rect.bottom >= insetThreshold) {
            ViewHelper.setPaddingBottom(child, rect.bottom);
            rect.bottom = 0;
        } else {
            ViewHelper.setPaddingBottom(child, 0);
        }
        boolean consumeInsets = false;
        for (int index = 0; index < child.getChildCount(); index++) {
            View v = child.getChildAt(index);

            if (WindowInsetHelper.needsInsetPadding(v)) {
                continue;
            }
            Rect childRect = new Rect(rect);
            adjustRectForGravity(v, childRect);

            // Plain views reaching here fit system windows and take the insets as padding. A
            // CoordinatorLayout is not padded but recursed into, so its own children are handled.
            if (!isInsetLayout(v)) {
                // base layout apply padding
                v.setPadding(childRect.left, childRect.top, childRect.right, childRect.bottom);
            } else if (v instanceof IWindowInsetLayout) {
                // apply for inset layout only
                boolean consumed = ((IWindowInsetLayout) v).applyRectInsets(childRect);
                // consumed is computed before the OR, so later children are still visited after
                // one consumes.
                consumeInsets = (consumeInsets || consumed);
            } else if (v instanceof ViewGroup) {
                // apply for ViewGroup level up to its inset-layout child
                boolean consumed = applyRectInsetsToChildren((ViewGroup) v, childRect);
                consumeInsets = (consumeInsets || consumed);
            }
        }
        return consumeInsets;
    }

    @TargetApi(21)
    public boolean applyWindowInsetsToChildren(ViewGroup parent, WindowInsetsCompat insets) {
        boolean consumeInsets = false;

        // Without system window insets the parent's padding is left untouched and false is
        // returned.
        if (insets.hasSystemWindowInsets()) {
            boolean consumedBottom = false;
            if (insets.getSystemWindowInsetBottom() >= insetThreshold) {
                ViewHelper.setPaddingBottom(parent, insets.getSystemWindowInsetBottom());
                consumedBottom = true;
            } else {
                ViewHelper.setPaddingBottom(parent, 0);
            }
            for (int index = 0; index < parent.getChildCount(); index++) {
                View child = parent.getChildAt(index);

                if (WindowInsetHelper.needsInsetPadding(child)) {
                    continue;
                }
                // Built fresh for each child from the original values, with bottom 0 when it
                // already became parent padding. Gravity trimming on one child therefore never
                // leaks into the next.
                Rect rect = new Rect(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        consumedBottom ? 0 : insets.getSystemWindowInsetBottom());
                adjustRectForGravity(child, rect);
                // Each child's isConsumed result is ORed into the return value.
                boolean consumed = ViewCompat.dispatchApplyWindowInsets(child,
                        insets.replaceSystemWindowInsets(rect)).isConsumed();
                consumeInsets = consumeInsets || consumed;
            }
        }
        return consumeInsets;
    }
}
