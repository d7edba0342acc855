/*
 * Builds only PreviewFusionMainViewModel and hands it the shared FusionRepository instance, first
 * creating and registering one when none is set. A request for any other class throws
 * IllegalArgumentException.
 */
package app.preview.fusion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.face.fusion.repo.FusionRepository
import app.preview.vm.PreviewFusionMainViewModel

class PreviewViewModelFactory2() :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreviewFusionMainViewModel::class.java)) {
            var repository = FusionRepository.Companion.instance
            if (repository == null) {
                repository = FusionRepository()
                // Registering the new repository lets later create calls reuse it instead of
                // building another.
                FusionRepository.setInstance(repository)
            }
            return PreviewFusionMainViewModel(repository) as T
        } else {
            throw  IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
