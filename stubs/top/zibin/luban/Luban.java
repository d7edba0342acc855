// Stand-in for Luban (top.zibin:Luban, not on Maven Central): image compression before upload.
// launch() compresses each loaded image on a worker thread: files up to ignoreBy KB are handed
// back as they are, larger ones are re-encoded as JPEG (quality 60) into the target directory.
// Callbacks arrive on the main thread, as in the library.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int leastCompressSize = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            leastCompressSize = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final List<String> todo = new ArrayList<>(paths);
            // Posted once for the whole batch; Luban posts onStart before each image.
            if (l != null) main.post(l::onStart);
            new Thread(() -> {
                for (String path : todo) {
                    try {
                        File out = compress(new File(path));
                        if (l != null) main.post(() -> l.onSuccess(out));
                    } catch (Throwable e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }
            }, "luban").start();
        }

        private File compress(File source) throws Exception {
            if (!source.exists()) throw new java.io.FileNotFoundException(source.getPath());
            if (source.length() <= leastCompressSize * 1024L) return source;
            // Re-encoded at full size, unlike Luban, which downsamples before compressing.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + source.getPath());
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}
