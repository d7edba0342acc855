/*
 * Sends a base64 image with one input file id to the face API's "SwapGenderPic" action and posts
 * the returned image to the view model. The extension ensures credentials, builds the request,
 * parses the raw reply through the client's Gson and a type token, then casts the payload to the
 * image result holder.
 */
package app.fenriza.vm

import app.fenriza.entity.ResultEntity
import app.timestamp.FaceApiProxy
import app.timestamp.client.SwapGenderResponseTypeToken
import app.timestamp.common.ApiResponse
import app.timestamp.client.models.ImageRequest
import app.timestamp.client.models.ImageResultHolder
import app.timestamp.client.models.InputFile
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

class SwapGenderCoroutine {
    suspend fun CameraResultViewModel.reqSwapGender(instanceId: Long, imageBase64: String, genderType: Int){
        val faceApiProxy = FaceApiProxy.getInstance()
        faceApiProxy.ensureCredentials()
        
        val request = ImageRequest()
        val inputFile = InputFile()
        // The instance id travels as the only input file of the request.
        inputFile.setId(instanceId)
        
        request.setImage(imageBase64)
        request.setImageType("base64")

        request.setInputFiles(arrayOf(inputFile))
        var response: ApiResponse
        val client = faceApiProxy.faceClient!!

        var strResp = ""
        try {
            val type = SwapGenderResponseTypeToken(client).getType()
            strResp = client.internalRequest(request, "SwapGenderPic")
            response = client.gson.fromJson(strResp, type)
        } catch (e: JsonSyntaxException) {
            // Bad JSON becomes the SDK exception, carrying the raw reply text for diagnosis.
            throw TencentCloudSDKException("response message: " + strResp + ".\n" +
                    " Error message: " + e.message);
        }
        val imgResult = response.response as ImageResultHolder
        // The gender type is echoed back with the image, so observers can match the result to the
        // request.
        resultLiveData.postValue(ResultEntity(imgResult.resultImage, genderType))
    }
}
