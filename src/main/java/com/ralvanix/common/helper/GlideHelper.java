package com.ralvanix.common.helper;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.ralvanix.common.R;
import com.ralvanix.support.glide.GlideApp;

public class GlideHelper {

    /**
     * The same default drawable is passed to both option calls, so change them together. The three
     * loaders differ only in that drawable and the last option step.
     */
    public static void loadRectImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .a(R.mipmap.default_image_rect)
                .b(R.mipmap.default_image_rect)
                .c()
                .into(mImageView);
    }

    public static void loadSquareImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .a(R.mipmap.default_image_square)
                .b(R.mipmap.default_image_square)
                .c()
                .into(mImageView);
    }

    public static void loadDefaultImage(ImageView mImageView, String url) {
        GlideApp
                .with(mImageView.getContext())
                .load(url)
                .a(R.mipmap.app_def_tx)
                .b(R.mipmap.app_def_tx)
                .apply(RequestOptions.a())
                .into(mImageView);
    }

}
