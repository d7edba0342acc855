// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not on Maven
// Central). It runs no local proxy: getProxyUrl answers the cached file's URI when a finished
// file for the URL is in the cache root, else the URL itself, so players stream directly.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    public final Config config;

    private HttpProxyCacheServer(Config config) {
        this.config = config;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /**
     * Empty in this stub; the library's shutdown stops its local proxy server.
     */
    public void shutdown() {
    }

    /** The file the cache keeps (or will keep) for this URL. */
    public File getCacheFile(String url) {
        return cacheFile(url);
    }

    /** The library's Md5FileNameGenerator: md5 of the URL plus the URL's extension. */
    private File cacheFile(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot != -1 && dot > slash && dot + 2 + 4 > url.length()) name += url.substring(dot);
        return new File(config.cacheRoot, name);
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File root = context.getExternalCacheDir();
            if (root == null) root = context.getCacheDir();
            cacheRoot = new File(root, "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(new Config(cacheRoot, maxCacheSize));
        }
    }
}
