/*
 * Reacts only to playback completion. It looks up the FaceFusionEntity at the fragment's
 * lastStartedPosition, releases the player, and points it at that entity's aiVideo URL. It then
 * rebinds the fusion component for the same position and starts playback again. Player-state
 * changes are ignored.
 */
package app.preview.fusion

import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment
import xyz.doikki.videoplayer.player.VideoView

class VideoStateListener(
    private val view: VideoView<*>,
    private val holder: FusionFragmentHolder
) : VideoView.OnStateChangeListener {
    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {

            // A failed lookup, or an item that is not a FaceFusionEntity, yields null, so the
            // player is left as it is.
            val b = runCatching {
                holder.fragment.adapter.getData(
                    holder.fragment.lastStartedPosition
                ) as FaceFusionEntity
            }.getOrElse {
                null
            }

            b?.let {
                view.release()
                val url = PreviewFusionFragment.getUrlBuilder(holder.fragment)
                val aiVideo = it.aiVideo
                // 视频
                if (url.isPlayable(aiVideo)) {
                    view.setLooping(true)
                }
                view.setUrl(url.buildUrl(aiVideo))
                // 组件
                holder.fragment.bindFusionComponent(it, holder.fragment.lastStartedPosition)

                view.start()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }
}
