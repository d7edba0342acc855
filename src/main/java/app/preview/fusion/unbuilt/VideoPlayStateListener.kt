/*
 * Listens to a VideoView, and each time playback completes it reloads the video for the template
 * at the preview pager's current position and plays it again. Player state changes are ignored.
 */
package app.preview.fusion

import app.model2.VideoTemplate
import xyz.doikki.videoplayer.player.VideoView

/**
 * 描述：播放完成后加载当前页模板的视频并重新播放
 */
internal class VideoPlayStateListener(
  private val videoView: VideoView<*>,
  private val VideoPlayStateListener: FragmentHolder
) : VideoView.OnStateChangeListener {

  override fun onPlayStateChanged(playState: Int) {
    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
      // runCatching turns a failed lookup or a non-VideoTemplate item into null, so nothing after
      // getOrNull runs in that case.
      kotlin.runCatching {
        VideoPlayStateListener.preview.run {
          pagerAdapter.getItem(currentPosition) as VideoTemplate
        }
      }.getOrNull()?.let { vt ->
        videoView.release()
        vt.videoUrl.run {

          // Looping is only ever turned on in this listener, never off.
          if (VideoPlayStateListener.preview.playerHelper.shouldLoop(this)
          ) {
            videoView.setLooping(true)
          }
          // The player gets the URL the helper derives from videoUrl, not videoUrl itself.
          videoView.setUrl(VideoPlayStateListener.preview.playerHelper.getPlayUrl(this))
          VideoPlayStateListener.preview.updateTemplate(vt)
          videoView.start()
        }
      }
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {

  }
}
