package com.ralvanix.support.glide;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * description Glide请求
 *
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as GlideRequests.as, builds requests.
     */
    GlideRequest(
            @NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * These overrides route parent-typed calls through the named methods. The named methods call
     * super, which keeps each pair from recursing.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> a(@NonNull RequestOptions options) {
        return apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> a(@Nullable Object model) {
        return load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> a(@Nullable String string) {
        return load(string);
    }

    /**
     * If a() already holds a GlideOptions, chain on it. Otherwise b is applied onto a fresh
     * GlideOptions first, so b always ends up a GlideOptions. The result replaces b rather than
     * being returned separately.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (a() instanceof GlideOptions) {
            b = ((GlideOptions) a()).placeholder(resourceId);
        } else {
            b = new GlideOptions().apply(b).placeholder(resourceId);
        }
        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> b() {
        return this.copy();
    }

    /**
     * Same wrapping as placeholder, so error works whatever options type b currently holds.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if (a() instanceof GlideOptions) {
            b = ((GlideOptions) a()).error(resourceId);
        } else {
            b = new GlideOptions().apply(b).error(resourceId);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.a(string);
    }

    /**
     * Same wrapping pattern as placeholder, ending in copyFitCenter.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> lockCopy() {
        if (a() instanceof GlideOptions) {
            b = ((GlideOptions) a()).copyFitCenter();
        } else {
            b = new GlideOptions().apply(b).copyFitCenter();
        }
        return this;
    }

    @CheckResult
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * The cast holds only if super.b() returns an instance of this runtime class.
     */
    @CheckResult
    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest<TranscodeType>) super.b();
    }
}
