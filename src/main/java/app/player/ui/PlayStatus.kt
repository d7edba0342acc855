/*
 * Wraps one PlayState value so it can be published as a status.
 */
package app.player.ui

import com.mc.cpyr.module_player.PlayState

data class PlayStatus(val state: PlayState) {

}
