// Stand-in for the Tencent Cloud SDK model SwapGenderPicResponse of FT (tencentcloud-sdk-java, repackaged in the app); Gson reads the cloud's field names.
package app.timestamp.client.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class ImageResultHolder extends AbstractModel {
    @SerializedName("ResultImage")
    public String resultImage;
    @SerializedName("RequestId")
    public String requestId;
}
