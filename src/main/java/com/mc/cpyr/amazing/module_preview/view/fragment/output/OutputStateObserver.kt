/*
 * Forwards each value it observes into the loading view model's loadingState.
 */
package app.preview.fusion

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment

/**
 * 描述：获取资源的状态
 */
class OutputStateObserver<T>(private val fragment: PreviewOutputFragment) : Observer<T> {
  override fun onChanged(t: T) {
    // At runtime only the Resource class is checked, since its type argument is erased.
    fragment.loadingViewModel.loadingState.value = t as Resource<String>
  }
}
