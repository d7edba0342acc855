// Stand-in for the Tencent Cloud SDK model DescribeSegmentationTaskRequest (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class DescribeSegmentationTaskRequest extends AbstractModel {
    @SerializedName("TaskID")
    private String taskId;

    public void setTaskId(String taskId) { this.taskId = taskId; }

    public String getTaskId() { return taskId; }
}
