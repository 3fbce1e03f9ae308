/*
 * Request options whose builder methods return GlideOptions, so chains started on this type keep
 * it. Each named method calls the matching RequestOptions method and casts the result. The
 * overrides of clone, decode, onlyRetrieveFromCache, lock and the crop and fit methods forward to
 * those named methods, so calls made through a RequestOptions reference also return GlideOptions.
 * Every cast holds only if the superclass returns this object or a clone of it.
 */
package com.ralvanix.support.glide;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * description Glide的配置
 *
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Every named method here calls super directly, and each override further down forwards to a
     * named one. Calling the override from a named method instead would recurse without end.
     */
    @CheckResult
    public final GlideOptions copy() {
        // The cast needs super.clone() to keep the runtime class, as Object-based cloning does.
        return (GlideOptions) super.clone();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCenterCrop() {
        // Despite the copy prefix, this returns whatever super.centerCrop() returns.
        // RequestOptions decides whether that is a new object or this one, and the same holds for
        // the other copy methods.
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyFitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCenterInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCircleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyLocked() {
        // Returns what super.lock() returns, and RequestOptions decides how later changes to the
        // locked options behave.
        return (GlideOptions) super.lock();
    }

    @NonNull
    public final GlideOptions copyOptionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    public final GlideOptions copyOptionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(
            @FloatRange(
                    from = 0.0D,
                    to = 1.0D
            ) float sizeMultiplier) {
        // Scales the target size before loading, so 0.5 on a 200 by 100 target loads at 100 by 50.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        // Gives a fixed pixel size for the load, used in place of the target's size.
        return (GlideOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T t) {
        return (GlideOptions) super.set(option, t);
    }

    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull RequestOptions other) {
        // Copies the settings of other onto these options and returns them as GlideOptions.
        // GlideRequests and GlideRequest use this to wrap plain RequestOptions.
        return (GlideOptions) super.apply(other);
    }

    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int placeholderId) {
        return (GlideOptions) super.placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions decodeAs(@NonNull Class<?> clazz) {
        // decodeAs calls super.decode directly and the decode override below forwards here, so
        // decode(X) on a GlideOptions ends in super.decode(X) exactly once.
        return (GlideOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @Override
    public RequestOptions clone() {
        // clone forwards to copy, so cloning through a RequestOptions reference still yields a
        // GlideOptions.
        return this.copy();
    }

    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @CheckResult
    @NonNull
    public final GlideOptions skipDiskCache(boolean skip) {
        // Forwards to onlyRetrieveFromCache, so true asks Glide to serve the load only from its
        // caches instead of fetching the source.
        return (GlideOptions) super.onlyRetrieveFromCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions decode(@NonNull Class clazz) {
        // The raw Class parameter lets this override the superclass decode, and the result is a
        // GlideOptions typed as RequestOptions.
        return decodeAs(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions onlyRetrieveFromCache(boolean skip) {
        return skipDiskCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerCrop() {
        return copyCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions fitCenter() {
        return copyFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerInside() {
        return copyCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions circleCrop() {
        return copyCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions lock() {
        return copyLocked();
    }

    @Override
    @NonNull
    public RequestOptions optionalCenterCrop() {
        return copyOptionalCenterCrop();
    }

    @Override
    @NonNull
    public RequestOptions optionalFitCenter() {
        return copyOptionalFitCenter();
    }
}
