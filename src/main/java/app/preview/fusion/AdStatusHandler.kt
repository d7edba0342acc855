/*
 * Listens to ad status changes and toggles the fragment's native ad container: visible on
 * SHOW_SUCCESS, GONE on CLOSE so it frees its layout space.
 */
package app.preview.fusion

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 描述：广告展示成功时显示原生广告位，广告关闭时隐藏
 */
class AdStatusHandler(private val fragment: PreviewOutputFragment) : (AdStatus) -> Unit {
  override fun invoke(p1: AdStatus) {
    // Any status other than SHOW_SUCCESS and CLOSE leaves the ad view's visibility as it is.
    when (p1) {
      AdStatus.SHOW_SUCCESS -> {
        fragment.binding.nativeAd
          .visibility = View.VISIBLE
      }
      AdStatus.CLOSE -> {
        fragment.binding.nativeAd
          .visibility = View.GONE
      }
      else -> {
      }
    }
  }
}
