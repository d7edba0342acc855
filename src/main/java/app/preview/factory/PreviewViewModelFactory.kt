/*
 * Builds view models for the preview screen. Only PreviewFusionMainViewModel is supported, and it
 * is constructed with the repository from FusionRepository.getInstance().
 */
package app.preview.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preview.vm.PreviewFusionMainViewModel
import app.face.fusion.repo.FusionRepository

class PreviewViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreviewFusionMainViewModel::class.java)){
            val repo = FusionRepository.getInstance()

            // 实例化 ViewModel 并返回
            return PreviewFusionMainViewModel(repo) as T
        }
        // Any other requested class fails here with IllegalArgumentException.
        throw IllegalArgumentException("UnKnown ViewModel class")
    }

}
