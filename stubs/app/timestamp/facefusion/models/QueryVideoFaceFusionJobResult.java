// Stand-in for the Tencent Cloud SDK model QueryVideoFaceFusionJobResponse (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.facefusion.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class QueryVideoFaceFusionJobResult extends AbstractModel {
    @SerializedName("JobStatus")
    public String jobStatus;
    @SerializedName("JobStatusCode")
    public Long jobStatusCode;
    @SerializedName("JobErrorMsg")
    public String jobErrorMsg;
    @SerializedName("VideoFaceFusionOutput")
    public Output videoFaceFusionOutput;
    @SerializedName("RequestId")
    public String requestId;

    public static class Output extends AbstractModel {
        @SerializedName("VideoUrl")
        public String videoUrl;
        @SerializedName("VideoMD5")
        public String videoMD5;
        @SerializedName("Width")
        public Long width;
        @SerializedName("Height")
        public Long height;
        @SerializedName("Fps")
        public Long fps;
        @SerializedName("DurationInSec")
        public Float durationInSec;
        @SerializedName("Frame")
        public Long frame;
    }
}
