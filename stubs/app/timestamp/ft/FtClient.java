// Stand-in for the Tencent Cloud SDK's FT (face transformation) client (tencentcloud-sdk-java, repackaged in the app): see common/AbstractClient.
// ChangeAgePic posts the request and reads the "Response" object, as the SDK's generated method does.
package app.timestamp.ft;

import app.timestamp.client.model.ChangeAgePicRequest;
import app.timestamp.client.model.ChangeAgePicResult;
import app.timestamp.common.AbstractClient;
import app.timestamp.common.ApiResponse;
import app.timestamp.common.Credential;
import app.timestamp.common.ResponseTypes;
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

public class FtClient extends AbstractClient {
    public FtClient(Credential credential, String region) {
        super("ft", "2020-03-04", credential, region);
    }

    public ChangeAgePicResult ChangeAgePic(ChangeAgePicRequest req) throws TencentCloudSDKException {
        String body = internalRequest(req, "ChangeAgePic");
        try {
            ApiResponse rsp = gson.fromJson(body, ResponseTypes.of(ChangeAgePicResult.class));
            return (ChangeAgePicResult) rsp.response;
        } catch (com.google.gson.JsonSyntaxException e) {
            throw new TencentCloudSDKException("response message: " + body + ".\n Error message: " + e.getMessage());
        }
    }
}
