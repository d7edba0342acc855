/*
 * Shares one lazily built registry; its listener set copies on every write.
 */
package app.listeners

import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry {

    internal val listeners = CopyOnWriteArraySet<Any>()

    companion object {

        val registry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ListenerRegistry() }

    }

}
