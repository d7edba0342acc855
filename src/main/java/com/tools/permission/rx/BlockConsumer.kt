package com.tools.permission.rx

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a permission request's answer (true only when every permission was granted) to [block].
 */
class BlockConsumer(private val block: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        // Runs once per answer, on whatever thread the source emits on.
        block(granted)
    }
}
