/*
 * ARouter-routed fragment that shows a toolbar titled from a web request cached in memory under
 * the key "web.req2". ListBinding is inflated first. Once the activity exists, the cached request
 * supplies the title, and the navigation button finishes the host activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.di.AppComponentHolder
import app.ui.fragment.base.BaseFragment
import app.data.cache.core.util.memory.MemoryUtil
import app.route.core.pipe.databinding.ListBinding
import app.route.core.pipe.web.WebContract
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment<ViewDataBinding>() {
    @JvmField
    var title: String = ""

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return ListBinding.inflate(inflater, viewGroup, false)
    }

    override fun onPrepare() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the cached value is a non-null object of another type, this cast throws.
        val webRequest = MemoryUtil.get(AppComponentHolder.instance!!, "web.req2") as WebContract.WebRequest?
        if (webRequest == null) {
            return
        }
        title = webRequest.title
        (requireBinding() as ListBinding).toolbar.title = title
        (requireBinding() as ListBinding).toolbar.setNavigationOnClickListener { _: View? ->
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
