package app.ad.impl.AdSession2

import app.ad.impl.ApiBindingFragment.NativeViewFactory

/**
 * 广告容器回调接口
 */
interface AdContainerCallback {
    /**
     * 销毁容器
     */
    fun close()

    /**
     * 显示广告到指定容器
     * @param adContainer 广告容器
     * @param adView 普通广告视图
     * @return 是否成功
     */
    fun show(
        adContainer: AdContainer,
        adView: NativeViewFactory
    ): Boolean

    /**
     * 显示两个广告到指定容器
     * @param adContainer 广告容器
     * @param adView 普通广告
     * @param overlayView 插屏广告
     * @return 是否成功
     */
    fun showWithOverlay(
        adContainer: AdContainer,
        adView: NativeViewFactory,
        overlayView: NativeViewFactory
    ): Boolean

}
