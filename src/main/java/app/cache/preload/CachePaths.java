package app.cache.preload;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.base.di.AppComponentHolder;
import com.danikula.videocache.HttpProxyCacheServer;

public class CachePaths {
    /**
     * 音乐缓存目录
     */
    public static final String musicDir;

    /**
     * 贴纸缓存目录
     */
    public static final String stickerDir;

    /**
     * 模板缓存目录
     */
    public static final String templateDir;

    public static HttpProxyCacheServer proxyCache;
    public static HttpProxyCacheServer defaultProxyCache;

    public static HttpProxyCacheServer secondaryProxyCache;
    public static HttpProxyCacheServer tertiaryProxyCache;

    static {
        // Resolved once when the class loads, so the holder's context must already be set.
        // Example: external cache root (internal cache root when external is unavailable) plus "/music".
        Context context = AppComponentHolder.getBaseAppComponent().getContext();
        File externalCacheDir = context.getExternalCacheDir();
        File cacheRoot = externalCacheDir != null ? externalCacheDir : context.getCacheDir();
        musicDir = cacheRoot.getAbsolutePath() + File.separator + "music";
        stickerDir = cacheRoot.getAbsolutePath() + File.separator + "sticker";
        templateDir = cacheRoot.getAbsolutePath() + File.separator + "template";
    }

    /**
     * 创建以给定目录为缓存根目录的代理缓存（上限 512MB）
     */
    public static HttpProxyCacheServer createProxyCache(Context context, File url) {
        // The builder's default cache root is the external cache when storage is mounted, else
        // the internal cache dir, in a "video-cache" subfolder; the root given here replaces it.
        // 512 * 1024 * 1024 = 536,870,912 bytes. This is computed in int, so any value above 2047
        // MB would overflow before widening to long.
        long cacheSize = 512 * 1024 * 1024;
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(url)
                .maxCacheSize(cacheSize)
                .build();
    }

}
