/*
 * A single shared ResultConsumer that discards every AdResult it receives.
 */
package app.tplist.adapter

import app.junk.model.ResultConsumer
import app.ad.impl.data.AdResult

/**
 * 一个不执行任何操作的 [ResultConsumer]。
 */
object NoOpConsumer : ResultConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {

    }
}
