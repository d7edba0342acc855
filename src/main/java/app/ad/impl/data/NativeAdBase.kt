package app.ad.impl.data

/**
 * 原生广告数据类
 */
abstract class NativeAdBase
