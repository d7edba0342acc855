/*
 * Describes one ad request: a name plus an optional lifecycle owner, renderer, timeout and
 * priority, with source, listener, ranking numbers and string extras set afterwards. Only the
 * constructor values take part in equality and hashing.
 */
package ad.config

import androidx.lifecycle.LifecycleOwner
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdItem @JvmOverloads constructor(
    val name: String,
    var lifecycleOwner: LifecycleOwner? = null,
    var render: NativeViewFactory? = null,
    var timeout: Long = 0,
    var priority: Int = 0
) {

    var adSource = AdSource.UNKNOWN
    var listener: NativeViewFactory? = null
    /**
     * Null until setRouting runs.
     */
    var extras: HashMap<String, String>? = null

    var index = 0
    var ecpm = 0
    var weight = 0

    /**
     *
     * @param router 广告位相关信息、广告广告位、模块等
     * @param from  来自哪里
     */
    fun setRouting(from: String, router: String) {
        // Extras are created on the first call; later calls overwrite the same two keys.
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put("app_from", from)
        extras?.put("app_router", router)
    }

    override fun toString(): String {
        return "AdItem(name='$name', lifecycleOwner=${lifecycleOwner != null}, render=${render != null}, timeout=$timeout, priority=$priority, adSource=$adSource ecpm:$ecpm)"
    }

    /**
     * adSource, listener, extras, index, ecpm and weight are ignored here, matching hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (name != other.name) return false
        if (lifecycleOwner != other.lifecycleOwner) return false
        if (render != other.render) return false
        if (timeout != other.timeout) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same five fields that equals compares, using a multiplier of 31.
        var result = name.hashCode()
        result = 31 * result + (lifecycleOwner?.hashCode() ?: 0)
        result = 31 * result + (render?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + priority
        return result
    }

}
