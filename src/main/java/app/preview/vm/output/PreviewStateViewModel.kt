/*
 * Holds two observable output states: the saved media Uri and a flag for whether saving is done.
 */
package app.preview.vm

import android.net.Uri
import core.lifecycle.BindingObservable
import app.base.ui.BaseViewModel

class PreviewStateViewModel : BaseViewModel() {

    val savedUri = BindingObservable<Uri>()
    val saveDone = BindingObservable<Boolean>()
}
