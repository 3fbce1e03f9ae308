package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralvanix.support.glide.CacheGlideModule;
import com.ralvanix.support.glide.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers the app's Glide modules with Glide, which looks this class up by name: the app module
 * CacheGlideModule and the library module OkHttpLibraryGlideModule; GlideApp's requests come from
 * GeneratedRequestManagerFactory.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CacheGlideModule appGlideModule = new CacheGlideModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
