/*
 * Plugs into Glide's RequestManagerRetriever, which calls build whenever it needs a request
 * manager for a lifecycle; build passes all four arguments unchanged to GlideRequests, so managers
 * made through this factory have that subclass's type.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralvanix.support.glide.GlideRequests;

/**
 * Makes Glide hand out the app's GlideRequests, so that GlideApp.with(…) returns them.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
