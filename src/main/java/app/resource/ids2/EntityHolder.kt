/*
 * Singleton holding one shared, mutable, initially empty list of VipMenuBean.
 */
package app.resource.ids2

import app.vip.bean.VipMenuBean

object EntityHolder {
    val instance: EntityHolder get() = this

    @JvmField
    val entities: MutableList<VipMenuBean> = mutableListOf()
}
