/*
 * Wraps a PlayState in a data class, so statuses compare by value.
 */
package app.media.utils

import com.mc.cpyr.amazing.player.PlayState

data class PlayStatus(val state: PlayState)
