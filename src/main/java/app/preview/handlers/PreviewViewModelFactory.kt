/*
 * Builds PreviewFusionMainViewModel with the shared FusionRepository instance when the requested
 * class is that class or a supertype of it. Any other class throws IllegalArgumentException.
 */
package app.preview.handlers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.face.fusion.repo.FusionRepository
import app.preview.vm.PreviewFusionMainViewModel

class PreviewViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T { return if(modelClass.isAssignableFrom(PreviewFusionMainViewModel::class.java)){
    PreviewFusionMainViewModel(FusionRepository.getInstance()) as T
  }else{
    throw IllegalArgumentException("UnKnown ViewModel class")
  }
  }
}
