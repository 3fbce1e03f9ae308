/*
 * Shortcuts for view properties: a background setter that goes through ViewCompat, and a
 * bottom-padding setter that keeps the other three padding values.
 */
package com.jh.tool;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * View property shortcuts.
 */
public class ViewHelper {

    public static void setBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    /** Changes only the bottom padding. */
    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }
}
