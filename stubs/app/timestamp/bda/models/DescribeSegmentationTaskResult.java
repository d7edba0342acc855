// Stand-in for the Tencent Cloud SDK model DescribeSegmentationTaskResponse (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class DescribeSegmentationTaskResult extends AbstractModel {
    @SerializedName("TaskStatus")
    public String status;
    @SerializedName("ResultVideoUrl")
    public String resultVideoUrl;
    @SerializedName("ResultVideoMD5")
    public String resultVideoMD5;
    @SerializedName("ErrorMsg")
    public String errorMsg;
    @SerializedName("RequestId")
    public String requestId;
}
