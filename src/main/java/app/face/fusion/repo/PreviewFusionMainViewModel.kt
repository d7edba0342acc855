package app.preview.vm

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.face.fusion.repo.FusionRepository
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity

// Kept beside FusionRepository until app/preview/vm compiles and joins the build.
/**
 * The face-swap pages' model over [repository]: [latestFusion] is the template last tapped, which
 * the host observes to open its detail page.
 */
class PreviewFusionMainViewModel(val repository: FusionRepository) : BaseViewModel() {

    val latestFusion = MutableLiveData<FaceFusionEntity>()
}
