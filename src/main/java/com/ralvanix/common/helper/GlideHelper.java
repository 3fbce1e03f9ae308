/*
 * Loads an image URL into an ImageView through GlideApp, tying the request to the view's context
 * and showing the same drawable while loading and on failure.
 */
package com.ralvanix.common.helper;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.ralvanix.common.R;
import com.ralvanix.support.glide.GlideApp;

public class GlideHelper {

    /**
     * The rectangular and square variants differ only in which drawable serves as placeholder and
     * error image.
     */
    public static void loadRectImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_image_rect)
                .error(R.mipmap.default_image_rect)
                .lockCopy()
                .into(mImageView);
    }

    public static void loadSquareImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_image_square)
                .error(R.mipmap.default_image_square)
                .lockCopy()
                .into(mImageView);
    }

    /**
     * Unlike the other two, this variant crops the result into a circle and does not call
     * lockCopy.
     */
    public static void loadDefaultImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .placeholder(R.mipmap.app_def_tx)
                .error(R.mipmap.app_def_tx)
                .apply(RequestOptions.circleCropTransform())
                .into(mImageView);
    }

}
