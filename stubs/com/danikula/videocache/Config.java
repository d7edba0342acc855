// Stand-in for AndroidVideoCache's Config (com.danikula:videocache, not on Maven Central):
// where a proxy server keeps its cached files. The library keeps it package-private; the app
// reads cacheRoot through HttpProxyCacheServer.config, so the stand-in makes both public.
package com.danikula.videocache;

import java.io.File;

public final class Config {
    public final File cacheRoot;
    public final long maxCacheSize;

    Config(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
    }
}
