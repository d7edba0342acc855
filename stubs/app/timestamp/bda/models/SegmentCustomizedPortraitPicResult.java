// Stand-in for the Tencent Cloud SDK model SegmentCustomizedPortraitPicResponse (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class SegmentCustomizedPortraitPicResult extends AbstractModel {
    @SerializedName("PortraitImage")
    public String base64;
    @SerializedName("MaskImage")
    public String maskImage;
    @SerializedName("RequestId")
    public String requestId;
}
