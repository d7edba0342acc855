// Stand-in for the clips encoder's main decoder loop onto the encoder's texture surface (a device),
// on the MediaPipeline stand-in: it reads the source's video samples in order and draws nothing.
package app.player.surface.audio2

import android.view.Surface
import app.player.surface.player.VideoSurfacePlayer

class AudioPipeline(path: String, format: Any?, surface: Surface?) : VideoSurfacePlayer(path, format, surface)
