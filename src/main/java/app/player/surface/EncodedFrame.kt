/*
 * Holds one encoded sample's buffer alongside its own copy of the codec metadata.
 */
package app.player.surface

import android.media.MediaCodec
import java.nio.ByteBuffer

class EncodedFrame {
    var buffer: ByteBuffer? = null
    var bufferInfo: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
    
    fun copyInfo(info: MediaCodec.BufferInfo) {
        // The fields are copied into this frame's own BufferInfo, so it does not share the
        // caller's object.
        bufferInfo[info.offset, info.size, info.presentationTimeUs] = info.flags
    }
}
