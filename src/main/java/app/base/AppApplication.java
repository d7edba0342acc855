/*
 * Extends the base host component so that, once its own start-up has run, a fresh image cache
 * manager is created.
 */
package app.base;

import android.annotation.SuppressLint;

import app.host.shell.main.base.BaseHostComponent;

import sdk.core.cache.image.manager.ImageCacheManager;

@SuppressLint("Registered")
public class AppApplication extends BaseHostComponent {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate(), so nothing in the base start-up sees the new manager.
        imageCacheManager = new ImageCacheManager();
    }
}
