// Stand-in for the Tencent Cloud SDK model ChangeAgePicResponse of FT (tencentcloud-sdk-java, repackaged in the app); Gson reads the cloud's field names.
package app.timestamp.client.model;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class ChangeAgePicResult extends AbstractModel {
    @SerializedName("ResultImage")
    public String resultImage;
    @SerializedName("ResultUrl")
    public String resultUrl;
    @SerializedName("RequestId")
    public String requestId;
}
