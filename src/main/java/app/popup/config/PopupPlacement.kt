package app.popup.config

import android.view.LayoutInflater
import android.view.View

/**
 * 描述：浮窗配置
 */
interface PopupPlacement {
    /**
     * 锚点
     */
    val anchor: Int

    /**
     * 适配位置
     */
    val fitPosition: Int

    /**
     * x偏移
     */
    val xOffset: Int

    /**
     * y偏移
     */
    val yOffset: Int

    /**
     * 创建view
     */
    fun createView(inflater: LayoutInflater): View
}
