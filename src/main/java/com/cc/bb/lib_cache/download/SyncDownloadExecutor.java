/*
 * Enum singleton that passes each download call to a Downloader. Each of its two constants builds
 * and keeps its own Downloader, and any download exception reaches the caller unchanged.
 */
package com.cc.bb.lib_cache.download;

import app.cache.download.DownloadListener;
import app.cache.download.DownloadRequest;
import app.cache.download.Downloader;

public enum SyncDownloadExecutor {
    INSTANCE,
    AsyncRequestExecutor;

    private Downloader mDownloader;

    SyncDownloadExecutor() {
        mDownloader = new Downloader();
    }

    public void execute(int id, DownloadRequest request, DownloadListener listener) throws Exception {
        mDownloader.download(id, request, listener);
    }
}
