/*
 * Player factory whose every createPlayer call returns a new IjkPlayerOptions bound to the given
 * context.
 */
package player.ijk.factory

import android.content.Context
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

// IJKPlayer工厂类 - 用于创建IjkPlayer实例
class IjkPlayerFactory : PlayerFactory<AbstractPlayer>() {
    override fun createPlayer(context: Context): AbstractPlayer {
        return IjkPlayerOptions(context)
    }
}
