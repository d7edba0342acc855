/*
 * Builds audio attributes that mark playback as music media, as a function object that `lazy` can
 * take directly.
 */
package app.media.audio

import android.media.AudioAttributes

internal object AudioAttributesProvider : () -> AudioAttributes {
    override operator fun invoke(): AudioAttributes {
        return AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
    }
}
