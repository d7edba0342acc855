/*
 * Text view that shows the SDK's lsn plus the agreement flag in translucent white.
 */
package com.tz.scenes.impl.ui.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.init3.AppSdk

class LSNTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        val appSdk = AppSdk.instance
        // For example, lsn 7 with isAgreed true gives "7-1".
        text = "${appSdk.lsn}-${if (appSdk.isAgreed) 1 else 0}"
        // ARGB: white at alpha 0x60, about 38% opacity.
        val color = Color.parseColor("#60ffffff");
        setTextColor(color)
    }
}
