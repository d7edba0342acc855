/*
 * Shapeable image view that reads a stored setting once, at construction, and then either shows
 * the app's own icon or hides itself; an empty value or one equal to a decoded default means show.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import core.scenes.base.config.settings.Settings
import core.common.loading.base.impl.ReloadingListener

class IconImageView(context: Context, attrs: AttributeSet?) :
    com.google.android.material.imageview.ShapeableImageView(context, attrs, 0) {
    init {
        val icon =
            Settings.instance.get(ReloadingListener.decode(byteArrayOf(), 138))
        if (icon.isEmpty() || icon == ReloadingListener.decode(byteArrayOf(), 18)) {
            visibility = VISIBLE
            getAppIcon()?.also {
                setImageDrawable(it)
            }

        } else {
            this.visibility = GONE
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? = try {
        val packageManager = context.packageManager;
        val applicationInfo =
            packageManager.getApplicationInfo(context.packageName, 0)
        applicationInfo.loadIcon(packageManager);
    } catch (e: Exception) {
        e.printStackTrace();
        null;
    }
}
