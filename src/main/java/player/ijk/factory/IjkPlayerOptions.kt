/*
 * Subclass of BaseIjkPlayer whose only change is setOptions. It writes a fixed set of options onto
 * mediaPlayer that shorten stream probing, enable reconnects, cap the buffer and start playback
 * once preparation ends.
 */
package player.ijk.factory

import android.content.Context
import player.ijk.core.BaseIjkPlayer

// IJKPlayer配置类
class IjkPlayerOptions(context: Context) : BaseIjkPlayer(context) {
    
    override fun setOptions() {
        val player = mediaPlayer
        
        // 跳过环路滤波
        player.setOption(2, "skip_loop_filter", 48L)
        
        // 减小视频流分析时长
        player.setOption(1, "analyzemaxduration", 100L)
        player.setOption(1, "analyzeduration", 1L)
        
        // 减小视频流分析大小
        player.setOption(1, "probesize", 10240L)
        
        // 开启断线重连
        player.setOption(1, "reconnect", 1L)
        
        // 清理DNS缓存
        player.setOption(1, "dns_cache_clear", 1L)
        
        // 设置最大缓冲
        player.setOption(4, "max-buffer-size", 1024 * 1024L)
        
        // 准备好后立即播放
        player.setOption(4, "start-on-prepared", 1L)
        
        // 设置丢帧阈值
        player.setOption(4, "framedrop", 5L)
        
        // 关闭自动查找流信息
        player.setOption(4, "find_stream_info", 0L)
        
        // 设置最小帧数
        player.setOption(4, "min-frames", 100L)
    }
}
