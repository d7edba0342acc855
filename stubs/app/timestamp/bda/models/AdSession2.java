// Stand-in for the Tencent Cloud SDK model SegmentationOptions (under the app's name for it) (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class AdSession2 extends AbstractModel {
    /**
     * Keeps only five of the SDK's SegmentationOptions flags; the cloud's other part flags cannot
     * be sent from this class.
     */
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
