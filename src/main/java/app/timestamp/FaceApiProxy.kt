/*
 * Wraps a set of cloud API clients behind one process-wide instance and exposes one call per
 * remote action: portrait segmentation, segmentation tasks and video face-fusion job queries. All
 * clients share one Credential and region. Each call builds a request model and sends it through
 * the client's internalRequest under the action name. It then parses the JSON with the client's
 * Gson, using a type token for that action, and JSON syntax failures become a
 * TencentCloudSDKException that carries the raw response.
 */
package app.timestamp

import app.timestamp.bda.CreateSegmentationTaskTypeToken
import app.timestamp.bda.DescribeSegmentationTaskTypeToken
import app.timestamp.FaceApiClient
import app.timestamp.bda.SegmentCustomizedPortraitPicTypeToken
import app.timestamp.bda.SegmentPortraitPicTypeToken
import app.timestamp.bda.models.SegmentationOptions
import app.timestamp.bda.models.SegmentPortraitPicResult
import app.timestamp.bda.models.CreateSegmentationTaskRequest
import app.timestamp.bda.models.CreateSegmentationTaskResult
import app.timestamp.bda.models.DescribeSegmentationTaskRequest
import app.timestamp.bda.models.DescribeSegmentationTaskResult
import app.timestamp.bda.models.SegmentCustomizedPortraitPicRequest
import app.timestamp.bda.models.SegmentCustomizedPortraitPicResult
import app.timestamp.bda.models.SegmentPortraitPicRequest
import app.timestamp.common.ApiResponse
import app.timestamp.common.Credential
import app.timestamp.facefusion.FaceFusionClient
import app.timestamp.facefusion.QueryVideoFaceFusionJobTypeToken
import app.timestamp.facefusion.models.QueryVideoFaceFusionJobRequest
import app.timestamp.facefusion.models.QueryVideoFaceFusionJobResult
import app.timestamp.ft.FtClient
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Obtained through getInstance(), so every caller shares the same credential and clients.
 */
class FaceApiProxy {
    /**
     * Null until initClients() or ensureCredentials() runs; ensureCredentials() treats null here
     * as the sign that no credential exists yet.
     */
    @JvmField
    var faceClient: FtClient? = null
    lateinit var cred: Credential
    /**
     * These lateinit clients throw UninitializedPropertyAccessException if read before
     * initClients() assigns them, and ensureCredentials() never assigns them.
     */
    lateinit var faceFusionClient: FaceFusionClient
    lateinit var bdaClient: FaceApiClient

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls to getInstance() construct only one
         * instance.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FaceApiProxy() }

        @JvmStatic
        fun getInstance(): FaceApiProxy = instanceHolder.value
    }

    /**
     * Builds a new credential and all three clients on every call, replacing any already held.
     */
    fun initClients() {
        cred = Credential(
            "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY"
        )
        faceClient = FtClient(cred, "ap-guangzhou")

        faceFusionClient = FaceFusionClient(cred, "ap-guangzhou")
        bdaClient = FaceApiClient(cred, "ap-guangzhou")
    }

    // Only the credential and the FT client are created here; the other clients come from initClients()
    fun ensureCredentials() {
        // Once faceClient is set by either method, later calls skip this block and keep the
        // existing credential.
        if (faceClient == null) {
            cred = Credential(
                "YOUR_SECRET_ID",
                "YOUR_SECRET_KEY"
            )
            faceClient = FtClient(cred, "ap-guangzhou")
        }
    }


    /**
     * Needs initClients() to have run first, because bdaClient is read directly after
     * ensureCredentials(), which does not set it.
     */
    fun segmentCustomizedPortrait(image: String, templateId: SegmentationOptions): SegmentCustomizedPortraitPicResult {
        ensureCredentials()

        val request = SegmentCustomizedPortraitPicRequest()

        request.setImage(image)
        request.setOptions(templateId)

        val client = bdaClient

        var responseJson = ""
        try {
            // The token supplies the generic ApiResponse type, so Gson can build the
            // action-specific result inside response.
            val type = SegmentCustomizedPortraitPicTypeToken(client).type
            responseJson = client.internalRequest(request, "SegmentCustomizedPortraitPic")
            val apiResponse = client.gson.fromJson<ApiResponse>(responseJson, type)
            // If response holds some other type, this cast throws ClassCastException, which the
            // catch below does not handle.
            return apiResponse.response as SegmentCustomizedPortraitPicResult
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is converted here; any other exception from internalRequest
            // propagates unchanged.
            throw TencentCloudSDKException("response message: $responseJson.\n Error message: ${e.message}")
        }
    }



    /**
     * Unlike the blocking calls, this skips ensureCredentials(). The blocking request runs on the
     * IO dispatcher, and the cast result becomes the value returned by withContext.
     */
    suspend fun createSegmentationTask(fileContent: String, templateId: String): CreateSegmentationTaskResult = withContext(Dispatchers.IO) {
        val req = CreateSegmentationTaskRequest()
        req.setFileContent(fileContent)
        req.setTemplateId(templateId)
        val client = bdaClient

        var responseJson = ""
        try {
            val type = CreateSegmentationTaskTypeToken(client).type
            responseJson = client.internalRequest(req, "CreateSegmentationTask")
            val apiResponse = client.gson.fromJson<ApiResponse>(responseJson, type)
            apiResponse.response as CreateSegmentationTaskResult
        } catch (e: JsonSyntaxException) {
            throw TencentCloudSDKException("response message: $responseJson.\n Error message: ${e.message}")
        }
    }


    /**
     * Follows the same request, parse and cast flow as createSegmentationTask, with only a task id
     * in the request.
     */
    suspend fun describeSegmentationTask(taskId: String): DescribeSegmentationTaskResult = withContext(Dispatchers.IO) {
        val req = DescribeSegmentationTaskRequest()
        req.setTaskId(taskId)
        val client = bdaClient

        var responseJson = ""
        try {
            val type = DescribeSegmentationTaskTypeToken(client).type
            responseJson = client.internalRequest(req, "DescribeSegmentationTask")
            val apiResponse = client.gson.fromJson<ApiResponse>(responseJson, type)
            apiResponse.response as DescribeSegmentationTaskResult
        } catch (e: JsonSyntaxException) {
            throw TencentCloudSDKException("response message: $responseJson.\n Error message: ${e.message}")
        }
    }

    /**
     * Reads faceFusionClient, so initClients() must have run; ensureCredentials() alone leaves it
     * unassigned.
     */
    fun queryVideoFaceFusionJob(jobId: String): QueryVideoFaceFusionJobResult {
        ensureCredentials()
        // QueryVideoFaceFusionJob: Query the Status of a Video Face Fusion Job in Tencent Cloud Backend
        val request = QueryVideoFaceFusionJobRequest()
        request.setJobId(jobId)
        val client = faceFusionClient

        var responseJson = ""
        // The try is an expression: its last line is the returned value, and the catch branch
        // always throws.
        return try {
            val type = QueryVideoFaceFusionJobTypeToken(client).type
            responseJson = client.internalRequest(request, "QueryVideoFaceFusionJob")
            val apiResponse = client.gson.fromJson<ApiResponse>(responseJson, type)
            apiResponse.response as QueryVideoFaceFusionJobResult
        } catch (e: JsonSyntaxException) {
            throw TencentCloudSDKException("response message: $responseJson.\n Error message: ${e.message}")
        }
    }

    /**
     * Sends the image through setImage with no options set, unlike segmentCustomizedPortrait,
     * which also attaches SegmentationOptions.
     */
    fun segmentPortrait(fileContent: String): SegmentPortraitPicResult {
        // SegmentPortraitPic: Perform Portrait Matting in Tencent Cloud Backend
        ensureCredentials()

        val req = SegmentPortraitPicRequest()
        req.setImage(fileContent)
        val client = bdaClient

        var responseJson = ""
        try {
            val type = SegmentPortraitPicTypeToken(client).type
            responseJson = client.internalRequest(req, "SegmentPortraitPic")
            val apiResponse = client.gson.fromJson<ApiResponse>(responseJson, type)
            return (apiResponse.response as SegmentPortraitPicResult)
        } catch (e: JsonSyntaxException) {
            throw TencentCloudSDKException("response message: $responseJson.\n Error message: ${e.message}")
        }
    }

}
