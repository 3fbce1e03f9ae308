/*
 * Request manager whose load and as methods return GlideRequest builders and whose options are
 * kept as GlideOptions. as builds each GlideRequest itself. load, asBitmap and asDrawable cast
 * what RequestManager returns, which holds only if the superclass creates its builders through as.
 */
package com.ralvanix.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * description Glide的请求类
 *
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not GlideOptions are applied onto a new GlideOptions. Whatever reaches
     * super.setRequestOptions is therefore always a GlideOptions, which the instanceof branches in
     * GlideRequest can take.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the given settings onto the fresh GlideOptions and leaves the caller's
            // object unchanged.
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Loads as a Drawable, so a Bitmap needs asBitmap().load(string) instead.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // glide and context are RequestManager fields. Each call makes a new builder owned by this
        // manager, so builders are never shared between loads.
        return new GlideRequest<>(glide, this, resourceType, context);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }
}
