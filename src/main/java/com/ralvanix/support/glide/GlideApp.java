/*
 * Static entry points that mirror Glide.with and hand back the request manager typed as
 * GlideRequests, which gives callers GlideRequest builders.
 */
package com.ralvanix.support.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * description Glide代理模式
 *
 */
public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only if Glide's retriever creates GlideRequests managers, and all four
        // overloads depend on this.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

}
