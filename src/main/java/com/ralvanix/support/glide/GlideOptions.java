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
     * Every named method here calls super directly, and every letter-named override forwards to a
     * named one. Calling the override from a named method instead would recurse without end.
     */
    @CheckResult
    public final GlideOptions copy() {
        return (GlideOptions) super.b();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCenterCrop() {
        return (GlideOptions) super.e();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyFitCenter() {
        return (GlideOptions) super.f();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCenterInside() {
        return (GlideOptions) super.g();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyCircleCrop() {
        return (GlideOptions) super.h();
    }

    @CheckResult
    @NonNull
    public final GlideOptions copyLocked() {
        return (GlideOptions) super.i();
    }

    @NonNull
    public final GlideOptions copyOptionalCenterCrop() {
        return (GlideOptions) super.j();
    }

    @NonNull
    public final GlideOptions copyOptionalFitCenter() {
        return (GlideOptions) super.k();
    }

    /**
     * The range 0 to 1 is only an annotation hint and is not checked here.
     */
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(
            @FloatRange(
                    from = 0.0D,
                    to = 1.0D
            ) float sizeMultiplier) {
        return (GlideOptions) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T t) {
        return (GlideOptions) super.a(option, t);
    }

    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull RequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int placeholderId) {
        return (GlideOptions) super.a(placeholderId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.b(signature);
    }

    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.b(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions decodeAs(@NonNull Class<?> clazz) {
        return (GlideOptions) super.b(clazz);
    }

    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.a(skipMemoryCache);
    }

    /**
     * Clone delegates to copy rather than Object.clone, so the result carries the GlideOptions
     * type.
     */
    @CheckResult
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.b(id);
    }

    @CheckResult
    @NonNull
    public final GlideOptions skipDiskCache(boolean skip) {
        return (GlideOptions) super.b(skip);
    }

    /**
     * The overrides below keep callers holding a plain RequestOptions on the same code paths as
     * the named GlideOptions methods.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@DrawableRes int placeholderId) {
        return placeholder(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(int width, int height) {
        return override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull Priority priority) {
        return priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull Option option, @NonNull Object value) {
        return set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull Transformation transformation) {
        return transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull DownsampleStrategy strategy) {
        return downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull RequestOptions other) {
        return apply(other);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    public RequestOptions b() {
        return copy();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@DrawableRes int id) {
        return error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull Key signature) {
        return signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull Class clazz) {
        return decodeAs(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(boolean skip) {
        return skipDiskCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions e() {
        return copyCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions f() {
        return copyFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions g() {
        return copyCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions h() {
        return copyCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions i() {
        return copyLocked();
    }

    @Override
    @NonNull
    public RequestOptions j() {
        return copyOptionalCenterCrop();
    }

    @Override
    @NonNull
    public RequestOptions k() {
        return copyOptionalFitCenter();
    }
}
