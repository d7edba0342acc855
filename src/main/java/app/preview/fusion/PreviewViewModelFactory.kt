/*
 * Builds PreviewFusionMainViewModel for a ViewModelProvider. All models it builds share one
 * FusionRepository, kept in FusionRepository.instance and created on first use.
 */
package app.preview.fusion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.face.fusion.repo.FusionRepository
import app.preview.vm.PreviewFusionMainViewModel

/**
 * 融合预览 ViewModel 工厂
 */
class PreviewViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that is neither PreviewFusionMainViewModel nor one of its supertypes makes
        // require throw IllegalArgumentException.
        require(modelClass.isAssignableFrom(PreviewFusionMainViewModel::class.java)) { "UnKnown ViewModel class" }
        var repo: FusionRepository? = FusionRepository.instance
        if (repo == null) {
            repo = FusionRepository(null)
            FusionRepository.instance = repo
        }
        return PreviewFusionMainViewModel(repo) as T
    }
}
