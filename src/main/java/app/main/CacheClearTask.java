/*
 * A Runnable that does one of two jobs on the main screen, chosen by mode. Mode 0 deletes several
 * on-disk cache folders, empties every in-memory LRU cache held by the shared cache manager, and
 * then refreshes the screen's cache display and list. Mode 1 has the screen's update view model
 * run an update check. Both modes cast target to MainActivity, so target must be that activity.
 */
package app.main;

import android.content.Context;
import android.os.Environment;
import android.util.LruCache;

import java.io.File;

import app.api.client.ApiUrls;
import app.camera.utils.CacheUtils;
import app.update.api.UpdateViewModel;
import app.base.di.AppComponent;
import app.base.di.AppComponentHolder;
import lib.base.file.FileSizeUtils;
import app.cache.CacheInstance;
import app.cache.CacheManager;
import app.cache.file.FileManager;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainActivity;

public final /* synthetic */ class CacheClearTask implements Runnable {

    /**
     * Selects the branch in run(). Only 0 and 1 are handled; any other value makes run() throw a
     * NullPointerException.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                CacheUtils cacheUtils = CacheUtils.INSTANCE;
                FileSizeUtils fileSizeUtils = FileSizeUtils.INSTANCE;
                // baseAppComponent must be set before this runs. If it is missing here,
                // UninitializedPropertyAccessException is thrown before anything is deleted. The
                // holder is re-read before each later step, so each deletion checks it again.
                AppComponent appComponent = AppComponentHolder.baseAppComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                fileSizeUtils.delete(appComponent.getAppContext().getExternalFilesDir("videoCache"));
                AppComponent appComponent2 = AppComponentHolder.baseAppComponent;
                if (appComponent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                fileSizeUtils.delete(appComponent2.getAppContext().getExternalFilesDir("fenriZa"));
                AppComponent appComponent3 = AppComponentHolder.baseAppComponent;
                if (appComponent3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                    throw null;
                }
                Context context = appComponent3.getAppContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("pic", "uniqueName");
                String cachePath;
                // The internal cache directory is used only when external storage is both not
                // mounted and removable. In every other case the external cache directory is used.
                // For example, unmounted but non-removable storage still takes the external
                // branch.
                if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState())
                        && Environment.isExternalStorageRemovable()) {
                    File cacheDir = context.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                    cachePath = cacheDir.getAbsolutePath();
                } else {
                    File externalCacheDir = context.getExternalCacheDir();
                    cachePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
                }
                // The "pic" folder sits under whichever cache directory was chosen above.
                File temp = new File(cachePath + File.separator + "pic");
                fileSizeUtils.delete(temp);
                // Memory caches are cleared after the disk folders. A null manager or a null
                // caches list skips this step, but a FileManager whose LRU cache was never set
                // throws and stops the loop.
                CacheManager cacheManager = CacheInstance.getInstance().manager;
                if (cacheManager != null) {
                    Iterable caches = cacheManager.caches;
                    if (caches != null) {
                        for (FileManager fileManager : (Iterable<FileManager>) caches) {
                            LruCache lruCache = fileManager.cacheManager;
                            if (lruCache == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cacheManager");
                                throw null;
                            }
                            lruCache.evictAll();
                        }
                    }
                }
                CacheUtils cacheUtils2 = CacheUtils.INSTANCE;
                // This runs after all clearing, so the refresh and the list rebind see the emptied
                // state.
                CacheUtils.updateCache((MainActivity) target);
                ((MainActivity) target).getAdapter().notifyDataSetChanged();
                return;
            }
            case 1 -> {
                // Mode 1 passes a fixed host string and true to checkUpdate.
                UpdateViewModel viewModel = ((MainActivity) target).getViewModel();
                ApiUrls.getBaseUrl();
                viewModel.checkUpdate("https://app.sample-host.example", true);
                return;
            }
            default -> throw null;
        }
    }

    /**
     * No check is made on mode or target. A target of the wrong type only fails, as a
     * ClassCastException, when run() casts it.
     */
    public CacheClearTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
