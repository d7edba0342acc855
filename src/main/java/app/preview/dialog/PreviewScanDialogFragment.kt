/*
 * Shows a wrap-content scanning dialog with a transparent background for the image path passed in
 * the arguments under "path". The path goes to PreviewScanViewModel, and its scanMessages are
 * drawn by ScanResultObserver. That observer reads the public binding, so createBinding must run
 * before onActivityCreated registers it. A missing or empty path skips the scan: an empty string
 * is dispatched as the result and the dialog closes.
 */
package app.preview.dialog

import app.preview.vm.PreviewScanViewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.preview.binding.ScanBinding as PreviewFragmentScanDialogBinding
import app.base.ui.dialog.ReactiveDialogFragment
import com.dn.vi.app.scaffold.BtnStringInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.init3.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewScanDialogFragment : ReactiveDialogFragment<String>() {
    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PreviewFragmentScanDialogBinding
    /**
     * Created on first access and scoped to this fragment, so it outlives configuration changes;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: PreviewScanViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PreviewScanViewModel::class.java]
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundDrawable(): Drawable {
        // 设置透明背景
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PreviewFragmentScanDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent("Z_photo_make_page_scanning_show")
        // 获取传递过来的imagePath并处理为空的情况
        val imagePath = arguments?.getString("path") ?: ""
        // Bound to viewLifecycleOwner, so image updates stop once the dialog's view is destroyed.
        viewModel.scanMessages.observe(viewLifecycleOwner, ScanResultObserver(this))
        if (imagePath.isNotEmpty()) {
            viewModel.scan(imagePath)
        } else {
            // Dispatchers.Main posts this block, so it runs after onActivityCreated returns;
            // lifecycleScope cancels it if the fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                // 路径为空时回传空结果并关闭对话框
                dispatchResult("")
                // Allowing state loss avoids an IllegalStateException if the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }

        }
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<String> {
        return BtnStringInterfaceObserver(this)
    }


}
