package app.ad.impl.AdSession2

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告容器适配接口
 * 提供统一的抽象来处理不同类型的容器（Activity、ViewGroup等）
 */
interface AdContainer {
    /**
     * 获取关联的Activity，如果容器不需要Activity则返回null
     */
    val activity: Activity?

    /**
     * 获取用于显示广告的父容器
     */
    val parent: ViewGroup?

    /**
     * 检查容器是否包含指定的tag
     */
    fun hasTag(tag: Any): Boolean

    /**
     * 为容器设置tag
     */
    fun setTag(tag: Any)

    /**
     * 关闭并清理容器资源
     */
    fun close()
}
