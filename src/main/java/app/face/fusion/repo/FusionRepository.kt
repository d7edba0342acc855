package app.face.fusion.repo

import androidx.lifecycle.MutableLiveData
import app.common.resource.Resource
import app.preview.network.service.PreviewServiceHolder
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import preview.fusion.api.FaceFusionApi

/**
 * The face-swap data shared by the fusion pages: the loaded template lists by aiType and the
 * last list page loaded, over the app backend's face-fusion API.
 */
class FusionRepository(private val service: FaceFusionApi? = null) {

    /** The backend's face-fusion service (PreviewServiceHolder's unless one was given). */
    val api: FaceFusionApi
        get() = service ?: PreviewServiceHolder.getInstance().createService()

    /** The templates loaded so far, by aiType, in list order. */
    val keyMap: MutableMap<String, List<FaceFusionEntity>> = LinkedHashMap()

    /** The last page loaded: (aiType, its items). */
    val previewData = MutableLiveData<Resource<Pair<String, List<FaceFusionEntity>>>>()

    /** The detail page's name for [previewData]. */
    val tagsLive get() = previewData

    companion object {
        @JvmField
        var instance: FusionRepository? = null

        /**
         * Creates the shared instance on first call. setInstance replaces it, and setting null
         * makes the next call create a new one.
         */
        @JvmStatic
        fun getInstance(): FusionRepository = instance ?: FusionRepository().also { instance = it }

        @JvmStatic
        fun setInstance(repository: FusionRepository?) {
            instance = repository
        }
    }
}
