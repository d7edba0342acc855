// Stand-in for the Tencent Cloud SDK model SegmentPortraitPicResponse (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class SegmentPortraitPicResult extends AbstractModel {
    @SerializedName("ResultImage")
    public String imageBase64;
    @SerializedName("ResultMask")
    public String maskBase64;
    @SerializedName("HasForeground")
    public Boolean hasForeground;
    @SerializedName("ResultImageUrl")
    public String imagePath;
    @SerializedName("ResultMaskUrl")
    public String maskPath;
    @SerializedName("RequestId")
    public String requestId;
}
