/*
 * Image view that shows the installed app's own launcher icon, unless the "showAppIcon" config
 * value hides it.
 */
package com.tz.scenes.impl.ui.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.crypto.AppConfig

class IconImageView : ShapeableImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        val value = AppConfig.getString("showAppIcon")
        // An empty value or "0" shows the icon; any other value hides the view entirely.
        if (value.isEmpty() || value == "0") {
            visibility = VISIBLE
            getAppIcon()?.let {
                setImageDrawable(it)
            }

        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(context.packageName, 0)
            ai.loadIcon(pm)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
