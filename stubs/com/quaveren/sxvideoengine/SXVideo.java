// Stand-in for the SXVideoEngine SDK's SXVideo (the native engine's entry). A render plays the updater's calls
// (start, progress 0..1, finish) without drawing; the output holds the template's audio and asset files.
package com.quaveren.sxvideoengine;

import android.view.Surface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class SXVideo {
    private static final SXVideo INSTANCE = new SXVideo();

    private static final class Job {
        SXVideoRenderUpdater updater;
        volatile boolean cancelled;
    }

    private final Map<Long, Job> mJobs = new HashMap<>();
    private long mNext = 1;

    public static SXVideo shared() {
        return INSTANCE;
    }

    public static boolean checkAudioSupport(String audioFile) {
        return audioFile != null && new File(audioFile).isFile();
    }

    public static void nSetAudioTracks(long renderContext, long[] tracks) {
    }

    public synchronized long nativeInitRender(long renderContext, Surface surface, SXVideoRenderUpdater updater,
            SXMediaAudioEncoder audioEncoder, String audioPath, float startTime, int width, int height, int frameRate,
            boolean deleteConfig, String textCacheDir, boolean musicFitVideo, long ffMuxer, SXTemplate template,
            boolean keepAssetAudio) {
        Job job = new Job();
        job.updater = updater;
        // The muxer's output gets the template folder's files and the audio, in that order.
        SXMediaMuxer muxer = SXMediaMuxer.byHandle(ffMuxer);
        if (muxer != null) {
            File[] files = template == null ? null : new File(template.getFolder()).listFiles();
            if (files != null) {
                java.util.Arrays.sort(files);
                for (File f : files) if (f.isFile()) muxer.addInput(f.getAbsolutePath());
            }
            muxer.addInput(audioPath);
        }
        long handle = mNext++;
        mJobs.put(handle, job);
        return handle;
    }

    public void nativeStartRender(long handle) {
        Job job;
        synchronized (this) {
            job = mJobs.remove(handle);
        }
        if (job == null) return;
        job.updater.renderStart();
        for (int i = 1; i <= 10; i++) {
            if (job.cancelled) {
                job.updater.renderCancel();
                return;
            }
            job.updater.newFrameWillBeAvailable();
            job.updater.renderUpdate(i / 10f);
        }
        job.updater.renderFinish(true);
    }

    public synchronized void nativeCancelRender(long handle) {
        Job job = mJobs.get(handle);
        if (job != null) job.cancelled = true;
    }
}
