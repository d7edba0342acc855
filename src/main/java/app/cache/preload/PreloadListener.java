/*
 * Turns download events for one preload task into status callbacks. onProgress reports START at 0,
 * each onChunkProgress reports Download with the chunk length, and onMessage reports DONE at 100.
 * onException only logs. Cancellation is read from the task on each chunk event and passed to the
 * request.
 */
package app.cache.preload;

import com.mc.cpyr.amazing.player.cache.PreloadStatus;

import app.cache.download.DownloadListener;
import app.cache.download.DownloadRequest;
import app.cache.util.CacheLog;
import app.cache.util.SpeedFormat;

public class PreloadListener implements DownloadListener {
    public final PreloadTask task;
    public final DownloadRequest request;

    public PreloadListener(PreloadTask task, DownloadRequest request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public void onMessage(int what, String message) {
        CacheLog.info("onFinish: what:[" + what + "], filePath:[" + message + "]");
        // The callback may be null, and then the event is only logged.
        if (task.callback != null) {
            task.callback.onPreloadStatus(PreloadStatus.DONE, what, 100);
        }
    }

    @Override
    public void onException(int what, Exception e) {
        // No status is sent on error, so the callback gets no DONE for a download that fails.
        CacheLog.info("onDownloadError: what:[" + what + "]");
    }

    @Override
    public void onProgress(int what, boolean existsFile, long rangeSize, long fileCount) {
        CacheLog.info("onStart: what:[" + what + "], isResume:[" + existsFile + "], rangeSize:[" + rangeSize + "], allCount:[" + fileCount + "]");
        if (task.callback != null) {
            task.callback.onPreloadStatus(PreloadStatus.START, what, 0);
        }
    }

    @Override
    public void onChunkProgress(int what, int length, long fileCount, long speed) {
        CacheLog.info("onProgress: what:[" + what + "], progress:[" + length + "], fileCount:[" + fileCount + "], speed:[" + SpeedFormat.formatSpeed(speed) + "]");
        if (task.callback != null) {
            task.callback.onPreloadStatus(PreloadStatus.Download, what, length);
        }
        // Cancellation is checked only when a chunk arrives, so a cancel takes effect at the next
        // chunk rather than at once.
        if (task.cancelled) {
            CacheLog.debugWithTag("preload", "结束预加载："+task.what);
            request.setCancelled(true);
        }
    }
}
