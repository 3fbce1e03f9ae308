/*
 * Sets up Glide's caches when Glide builds its singleton. applyOptions first sizes the memory
 * cache and bitmap pool. It then sets a disk cache at the directory and size held in GlideConfig.
 */
package com.ralvanix.support.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

/**
 * description 缓存配置
 *
 */
public class CacheGlideModule extends AppGlideModule {
    private void configureMemoryCaches(Context context, GlideBuilder builder) {
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2F)
                .build();

        // Both sizes are the calculator's two-screen estimate scaled by 1.2 and truncated to int,
        // so a 20,000,000 byte estimate becomes 24,000,000.
        int customMemoryCacheSize = (int) (1.2 * memorySizeCalculator.getMemoryCacheSize());
        int customBitmapPoolSize = (int) (1.2 * memorySizeCalculator.getBitmapPoolSize());

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        configureMemoryCaches(context, builder);
        // cacheSizeMb is converted to bytes, so the default of 100 gives 104,857,600.
        builder.setDiskCache(new DiskLruCacheFactory(GlideConfig.getDiskCacheDir().getAbsolutePath(), GlideConfig.cacheSizeMb * 1024 * 1024));
    }
}
