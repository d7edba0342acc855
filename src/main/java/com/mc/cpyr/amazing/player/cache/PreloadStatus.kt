package com.mc.cpyr.amazing.player.cache

/**
 * 预加载数据状态
 */
enum class PreloadStatus { START, Download, CANCEL, DONE }
