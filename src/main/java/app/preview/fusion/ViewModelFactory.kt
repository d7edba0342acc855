/*
 * Supplies a PreviewFusionMainViewModel built on the shared FusionRepository instance to the
 * lifecycle framework, and it can create no other view model type.
 */
package app.preview.fusion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preview.vm.PreviewFusionMainViewModel
import app.face.fusion.repo.FusionRepository

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreviewFusionMainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PreviewFusionMainViewModel(FusionRepository.getInstance()) as T
        } else {
            // Any class that cannot receive a PreviewFusionMainViewModel fails here rather than
            // returning null.
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
