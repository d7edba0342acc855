/*
 * An observer that takes a list from LiveData and logs its size. When the list is not empty, it
 * shows the try-other group and hands the list to the holder's list adapter.
 */
package app.preview.fusion

import android.view.View
import androidx.lifecycle.Observer
import app.base.common.adapter.FusionAdapterHolder
import app.log.VLog
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment

/**
 * 描述：列表非空时显示“试试其他”区域并提交列表
 */
internal class TryOtherListObserver(
  private val fragment: PreviewOutputFragment,
  private val adapter: FusionAdapterHolder
) : Observer<Any?> {
  override fun onChanged(list: Any?) {
    (list as List<Any>?).let {
      VLog.scoped("preview::").log("onChange,list.size=${it?.size}")
      // An empty list submits nothing and leaves the group's visibility as it already was.
      if (!it!!.isEmpty()) {
        fragment.binding.groupTryOther.visibility = View.VISIBLE
        adapter.listAdapter!!
          .oOO0(it)
      }
    }
  }
}
