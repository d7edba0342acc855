// Stand-in for the Tencent Cloud SDK model CreateSegmentationTaskResponse (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class CreateSegmentationTaskResult extends AbstractModel {
    @SerializedName("TaskID")
    public String taskID;
    @SerializedName("EstimatedProcessingTime")
    public Float estimatedTime;
    @SerializedName("RequestId")
    public String requestId;
}
