/*
 * Asks the shared face API client for a cartoon version of a base64 image and posts the result to
 * the view model. The extension ensures credentials, sends the request as "FaceCartoonPic", parses
 * the raw reply with the client's Gson and a type token, then casts the payload to the cartoon
 * result.
 */
package app.fenriza.vm

import app.fenriza.entity.ResultEntity
import app.timestamp.FaceApiProxy
import app.timestamp.client.ApiResponseTypeToken
import app.timestamp.common.ApiResponse
import app.timestamp.client.models.CartoonRequest
import app.timestamp.client.models.CartoonResult
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

class CartoonPicCoroutine {
    suspend fun CameraResultViewModel.reqCartoonPic(csvImgBase64: String, selectPosition: Int){
        val faceApiProxy = FaceApiProxy.getInstance()
        faceApiProxy.ensureCredentials()
        
        val request = CartoonRequest()
        request.setImage(csvImgBase64)
        request.setImageType("base64")
        // The non-null assertion throws if the proxy still has no client after the credential
        // step.
        val client = faceApiProxy.faceClient!!
        var response: ApiResponse
        var strResp = ""
        try {
            val type = ApiResponseTypeToken(client).getType()
            strResp = client.internalRequest(request, "FaceCartoonPic")
            response = client.gson.fromJson(strResp, type)
        } catch (e: JsonSyntaxException) {
            // Bad JSON is rethrown as the SDK exception, keeping the raw reply text in the
            // message.
            throw TencentCloudSDKException("response message: " + strResp + ".\n" +
                    " Error message: " + e.message);
        }
        val imgResult = response.response as CartoonResult
        val resultBase64 = imgResult.resultImage

        // postValue lets this run off the main thread; the position goes back with the image.
        resultLiveData.postValue(ResultEntity(resultBase64, selectPosition))
    }
}
