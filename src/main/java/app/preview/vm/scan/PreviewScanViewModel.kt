package app.preview.vm

import app.base.ui.BaseViewModel
import core.lifecycle.BindingObservable
import app.common.resource.Resource
import app.log.VLog

class PreviewScanViewModel : BaseViewModel() {
    /**
     * lazy delays creating the scoped logger until logTag.value is first read.
     */
    val logTag = lazy { VLog.scoped("PreviewScanViewModel:") }
    val scanMessages: BindingObservable<Resource<String>> = BindingObservable()

    /** Scans the picture at [path]; scanMessages tells when it is done. */
    fun scan(path: String) = launchOnUI { ScanCoroutine(this@PreviewScanViewModel, path) }
}
