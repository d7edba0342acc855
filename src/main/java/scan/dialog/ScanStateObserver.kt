package scan.dialog

import androidx.lifecycle.Observer
import app.common.resource.Resource

class ScanStateObserver<T>(private val viewModel: ScanDialogFragment) : Observer<T> {
    override fun onChanged(it: T ) {
        // A Loaded that has a message dismisses with that message, and ResourceError
        // dismisses with "". InProgress and other values do nothing.
        when(it){
            is Resource.Loaded<*>->{
                it.data?.run { viewModel.dismissDispatch(this as String) }
            }
            is Resource.ResourceError<*>->{
                viewModel.dismissDispatch("")
            }
            is Resource.InProgress<*>->{

            }

        }

    }
}
