package app.cache.preload;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.base.di.AppComponentHolder;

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

    public static oOO0O.oOOo0o.o00ooo.oO00OOoo proxyCache;
    public static oOO0O.oOOo0o.o00ooo.oO00OOoo defaultProxyCache;

    public static oOO0O.oOOo0o.o00ooo.oO00OOoo secondaryProxyCache;
    public static oOO0O.oOOo0o.o00ooo.oO00OOoo tertiaryProxyCache;

    static {
        // Resolved once when the class loads, so the holder's context must already be set.
        // Example: external cache root plus "/music".
        musicDir = AppComponentHolder.baseAppComponent.getContext().getExternalCacheDir().getAbsolutePath() + File.separator + "music";
        stickerDir = AppComponentHolder.baseAppComponent.getContext().getExternalCacheDir().getAbsolutePath() + File.separator + "sticker";
        templateDir = AppComponentHolder.baseAppComponent.getContext().getExternalCacheDir().getAbsolutePath() + File.separator + "template";
    }

    /**
     * 创建以给定目录为缓存根目录的代理缓存（上限 512MB）
     */
    public static oOO0O.oOOo0o.o00ooo.oO00OOoo createProxyCache(Context context, File url) {
        oOO0O.oOOo0o.o00ooo.oo00OO0.o00ooo cacheDirectory = new oOO0O.oOOo0o.o00ooo.oo00OO0.o00ooo(context);
        // Fallback order is external cache when storage is mounted, then the internal cache dir,
        // then a path built from the package name.
        File cacheFile = "mounted".equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        if (cacheFile == null) {
            cacheFile = context.getCacheDir();
        }
        if (cacheFile == null) {
            StringBuilder appCacheDir = new StringBuilder();
            appCacheDir.append("/data/data/").append(context.getPackageName()).append("/cache/");
            cacheFile = new File(appCacheDir.toString());
        }
        // Whichever root wins, the cache lives in its "video-cache" subfolder.
        cacheFile = new File(cacheFile, "video-cache");
        // 512 * 1024 * 1024 = 536,870,912 bytes. This is computed in int, so any value above 2047
        // MB would overflow before widening to long.
        long cacheSize = 512 * 1024 * 1024;
        new oOO0O.oOOo0o.o00ooo.ooOooOoO.o00O0OoO(cacheSize);
        oOO0O.oOOo0o.o00ooo.ooOooOoO.oO00OOoo fileNameGenerator = new oOO0O.oOOo0o.o00ooo.ooOooOoO.oO00OOoo();
        oOO0O.oOOo0o.o00ooo.oOOo0o.o00ooo sourceFactory = new oOO0O.oOOo0o.o00ooo.oOOo0o.o00ooo();

        oOO0O.oOOo0o.o00ooo.o0Oo0oO diskCache = new oOO0O.oOOo0o.o00ooo.o0Oo0oO(url, fileNameGenerator, new oOO0O.oOOo0o.o00ooo.ooOooOoO.o00O0OoO(cacheSize), cacheDirectory, sourceFactory);
        return new oOO0O.oOOo0o.o00ooo.oO00OOoo(diskCache, null);
    }

}
