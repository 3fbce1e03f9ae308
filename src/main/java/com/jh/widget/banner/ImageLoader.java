package com.jh.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * Loads one banner item into the page view that {@link Banner} made for it.
 */
public abstract class ImageLoader {

    /**
     * @param path the item from the list given to {@link Banner#setImages}
     * @param view the page's ImageView
     */
    public abstract void displayImage(Context context, Object path, View view);
}
