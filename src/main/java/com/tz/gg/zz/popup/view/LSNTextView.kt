/*
 * Text view that, at construction, shows LsnConfig's label and enabled flag, for example label-1
 * when enabled, in a color parsed from a decoded string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import core.scenes.base.config.LsnConfig
import common.strings.Helper

class LSNTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        text = LsnConfig.instance.let { "${it.label()}-${if (it.isEnabled()) 1 else 0}" }
        setTextColor(Color.parseColor(Helper.decode(byteArrayOf(), 196)))
    }
}
