// Stand-in for the Tencent Cloud SDK model SegmentationOptions (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class SegmentationOptions extends AbstractModel {
    @SerializedName("Background")
    public Boolean background;
    @SerializedName("Hair")
    public Boolean hair;
    @SerializedName("Face")
    public Boolean face;
    @SerializedName("Head")
    public Boolean head;
    @SerializedName("Body")
    public Boolean body;
}
