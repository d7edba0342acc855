/*
 * Runs one download of a URL into a proxy cache's root directory, on an executor the caller
 * supplies. start submits the task only if it is not already started. cancel only marks a task
 * that has been started. run clears both flags when it returns.
 */
package app.cache.preload;

import android.util.Log;

import com.cc.bb.lib_cache.Priority;
import com.mc.cpyr.amazing.player.cache.PreloadStatus;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import app.cache.download.DownloadRequest;
import app.cache.download.Downloader;
import com.danikula.videocache.HttpProxyCacheServer;

public class PreloadTask implements Runnable {
    public HttpProxyCacheServer proxyCache;
    public String url;
    public int what;
    public PreloadCallback callback;
    public boolean started;
    public boolean cancelled;

    public PreloadTask() {
        new ConcurrentHashMap<>();
    }

    public interface PreloadCallback {
        void onPreloadStatus(PreloadStatus status, int what, int progress);
    }

    public void cancel() {
        // Before start, cancel does nothing, so a task cancelled early still downloads once it is
        // started.
        if (started) {
            cancelled = true;
        }
    }

    public void start(ExecutorService executorService) {
        if (started) return;
        started = true;
        executorService.submit(this);
    }

    @Override
    public void run() {
        // A cancel made between submit and execution skips the download entirely.
        if (!cancelled) {
            DownloadRequest request = new DownloadRequest(url, proxyCache.config.cacheRoot.getAbsolutePath(), "", true, false, Priority.DEFAULT);
            Log.d("preload", "开始预加载："+what);
            new Downloader().download(what, request, new PreloadListener(this, request));
        }
        // Resetting both flags lets the same task be started again after it finishes.
        started = false;
        cancelled = false;
    }
}
