/*
 * Shows a transparent, wrap-content scanning dialog that runs MakeScanViewModel.doScanByType on
 * the image path from its arguments and returns a String result to its caller. Observers for
 * message, bitmap and result data are registered before the scan starts. dismissDispatch delivers
 * the result and closes the dialog, and an empty path ends the dialog at once with an empty
 * string.
 */
package scan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.dialog.ReactiveDialogFragment
import app.init3.EventDispatcher
import app.makepage.body.MakeScanViewModel
import app.makepage.body.doScanByType
import app.core.ui.modules.scan.databinding.ScanBinding
import com.dn.vi.app.scaffold.BtnStringInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.amazing.common.enum_.TemplateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanDialogFragment : ReactiveDialogFragment<String >(){

lateinit var binding:ScanBinding

fun requireBinding(): ScanBinding = binding

override fun dialogWidth(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
}

override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    EventDispatcher.logError("Z_photo_make_page_scanning_show")
    val path = arguments?.getString("path") ?: ""
    // Bundle.getInt yields 0 for a missing key, so KOUTOU's type is the fallback only when
    // arguments itself is null.
    val type = arguments?.getInt("type") ?: TemplateType.KOUTOU.type

    viewModel.messageData.observe(viewLifecycleOwner, ScanTextObserver(this))
    viewModel.bitmapData.observe(viewLifecycleOwner, ScanBitmapObserver(this))
    viewModel.resultData.observe(viewLifecycleOwner, ScanStateObserver(this))
    if (path.length>0){
        viewModel.doScanByType(path,requireContext(),type)
    }else{
        dismissDispatch("")
    }

}

// 在主线程分发结果后关闭弹窗
fun dismissDispatch(result: String) {
    // The dispatch and the dismiss run in that order on the main thread; dismissAllowingStateLoss
    // lets the dialog close even after its state has been saved.
    lifecycleScope.launch(Dispatchers.Main) {
        dispatchResult(result)
        dismissAllowingStateLoss()
    }
}

/**
 * Built lazily on first use with NewInstanceFactory and scoped to this fragment.
 */
private val viewModel : MakeScanViewModel by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MakeScanViewModel::class.java)
}



override fun createResultObserver() : ReactiveFragmentResultObserver<String > {
    return BtnStringInterfaceObserver(this)
}

override fun backgroundDrawable(): Drawable {
    return ColorDrawable(Color.TRANSPARENT)
}

override fun initView() {

}

override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): ViewDataBinding {
    // binding is assigned here, so requireBinding throws UninitializedPropertyAccessException if
    // it is called before createBinding.
    binding = ScanBinding.inflate(
        inflater,
        container,
        false
    )
    return binding
}

override fun dialogHeight(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
}

override fun onDestroyView() {
    super.onDestroyView()
}

companion object {
    const val initialValue: Int = 0
}
}
