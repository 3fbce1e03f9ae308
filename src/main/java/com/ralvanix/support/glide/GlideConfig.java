/*
 * Static settings that CacheGlideModule reads when Glide applies its options, so any change to
 * dirName or cacheSizeMb must happen before Glide is first used.
 */
package com.ralvanix.support.glide;

import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.helper.FileHelper;

import java.io.File;

/**
 * description glide开放配置
 *
 */
public class GlideConfig {
    /**
     * 缓存的目录名
     */
    public static String dirName = "glide";

    /**
     * Glide缓存SIZE 默认100M
     */
    public static int cacheSizeMb = 100;

    /**
     * 获取缓存路径，目录不可写时使用应用缓存目录
     */
    public static File getDiskCacheDir(){
        File file = FileHelper.getAppDir();
        File cacheDir = new File(file,dirName);
        if (!cacheDir.exists()){
            cacheDir.mkdirs();
        }
        File result = cacheDir;
        // A failed mkdirs and a read-only directory both end here and fall back to the app's cache
        // directory.
        if (!cacheDir.canWrite()) {
            result = BaseApplication.getInstance().getCacheDir();
        }
        return result;
    }

}
