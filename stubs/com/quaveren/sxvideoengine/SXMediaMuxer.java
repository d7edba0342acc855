// Stand-in for the SXVideoEngine SDK's SXMediaMuxer (MediaMuxer/ffmpeg muxer, a device). Muxes no stream: when the
// encoder ends its input it writes the output file from the inputs it was given (addInput), then ends awaitEncode.
package com.quaveren.sxvideoengine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class SXMediaMuxer {
    private final String mOutputFile;
    private final List<String> mInputs = new ArrayList<>();
    private final CountDownLatch mDone = new CountDownLatch(1);
    private static final Map<Long, SXMediaMuxer> OPEN = new HashMap<>();
    private static long sNext = 1;
    private final long mHandle;

    public SXMediaMuxer(String outputFile) {
        mOutputFile = outputFile;
        synchronized (OPEN) {
            mHandle = sNext++;
            OPEN.put(mHandle, this);
        }
    }

    static SXMediaMuxer byHandle(long handle) {
        synchronized (OPEN) {
            return OPEN.get(handle);
        }
    }

    public void prepare() throws IOException {
        File out = new File(mOutputFile);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
    }

    void addInput(String path) {
        if (path != null && !path.isEmpty()) mInputs.add(path);
    }

    synchronized void finish() {
        if (mDone.getCount() == 0) return;
        try (FileOutputStream out = new FileOutputStream(mOutputFile)) {
            for (String input : mInputs) {
                File f = new File(input);
                if (f.isFile()) out.write(Files.readAllBytes(f.toPath()));
            }
        } catch (IOException ignored) {
        }
        synchronized (OPEN) {
            OPEN.remove(mHandle);
        }
        mDone.countDown();
    }

    public void awaitEncode() throws InterruptedException {
        mDone.await();
    }

    public long getFFMxuer() {
        return mHandle;
    }
}
