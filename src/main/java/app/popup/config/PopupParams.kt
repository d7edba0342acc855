/*
 * Plain mutable holder of popup settings with defaults; nothing here checks or applies the values.
 */
package app.popup.config

import android.view.View

/**
 * 描述：浮窗参数配置
 */
class PopupParams {
    var view: View? = null

    var isAnchored: Boolean = false

    /**
     * x偏移
     */
    var xOffset: Int = 0

    /**
     * y偏移
     */
    var yOffset: Int = 0
    var gravity: Int = 0
    var alpha: Int = 0xFF

    var isClippingEnabled: Boolean = true
}
