/*
 * Records the path in filePath, then shares straight away if the loading view model already holds
 * a saved uri. Otherwise it clears showToastInfo and starts a download.
 */
package app.preview.fusion

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionOutputFragment

/**
 * 描述：已有保存的 uri 时直接分享，否则先下载
 */
internal suspend fun PreviewFusionOutputFragment.savePath(str: String) {
  filePath = str
  val uri = loadingViewModel.saveResult.getUri()
  if (uri != null) {
    shareFile(str, uri)
  } else {
    showToastInfo = false
    downloadFile()
    logger.log("share 开始下载")
  }
}
