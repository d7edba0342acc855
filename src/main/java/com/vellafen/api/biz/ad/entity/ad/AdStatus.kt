package com.vellafen.api.biz.ad.entity.ad

/**
 * 广告状态(状态依次累加)优先级
 */
enum class AdStatus {
  NORMAL,        // 默认  加载前
  LOAD_SUCCESS,  // 加载成功
  LOAD_END,      // 加载完毕
  SHOW_SUCCESS,  // 展示成功
  CLICK,         // 点击
  REWARD,        // 激励
  CLOSE,         // 关闭
  ERROR;

  /**
   * This compares by declaration order, so ERROR counts as at least every other status.
   */
  fun isAtLeast(adStatus: AdStatus): Boolean {
    return this.compareTo(adStatus) >= 0
  }
}
