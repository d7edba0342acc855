package app.face.fusion.repo

import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionQueryResponse
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the face (base64 picture) onto the template face [faceId] of material [mid] in activity
 * [actId]; the backend answers the face-fusion job id and its estimated time, or null data when
 * it refuses.
 */
suspend fun FaceFusionAction(image: String, actId: String, mid: String, faceId: String): FaceFusionResponse? =
    FusionRepository.getInstance().api.submitFusion(image, actId, mid, faceId, "url").data

/** One poll of the face-fusion job [jobId]: its status and, once done, the result video. */
class FaceFusionQueryAction(private val jobId: String) : suspend (CoroutineScope) -> FaceFusionQueryResponse? {
    /**
     * Each call makes one request, and callers repeat it to poll. The scope is not used. Null data
     * comes back as null.
     */
    override suspend fun invoke(scope: CoroutineScope): FaceFusionQueryResponse? =
        FusionRepository.getInstance().api.queryFusion(jobId).data
}
