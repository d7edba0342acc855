// Stand-in for the Tencent Cloud SDK model QueryVideoFaceFusionJobRequest (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.facefusion.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class QueryVideoFaceFusionJobRequest extends AbstractModel {
    @SerializedName("JobId")
    private String jobId;

    public void setJobId(String jobId) { this.jobId = jobId; }

    public String getJobId() { return jobId; }
}
