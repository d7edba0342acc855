/*
 * Holds the loading state that LoadingDialogFragment observes, with progress carried as a string.
 */
package app.loading.ui

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.common.resource.Resource

class LoadingViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<Resource<String>>()

}
