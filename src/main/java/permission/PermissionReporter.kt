/*
 * Reports a permission result by tracking a data_permission_result event whose only attribute is
 * type.
 */
package permission

import android.content.Context
import app.base.di.AppComponentHolder
import app.init3.EventTracker
import androidx.collection.ArrayMap

object PermissionReporter {
	private fun getContext(): Context? {
		return AppComponentHolder.baseAppComponent.context()
	}

	fun reportResult(type: String) {
		val attributes: MutableMap<String?, String?> = ArrayMap<String?, String?>()
		attributes.put("type", type)
		EventTracker.track("data_permission_result", attributes)
		// The clear runs after track returns, so anything still holding this same map afterwards
		// sees it empty.
		attributes.clear()
	}
}
