// Stand-in for the Tencent Cloud SDK model SegmentCustomizedPortraitPicRequest (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class SegmentCustomizedPortraitPicRequest extends AbstractModel {
    @SerializedName("Image")
    private String image;
    @SerializedName("SegmentationOptions")
    private SegmentationOptions options;

    public void setImage(String image) { this.image = image; }

    public void setOptions(SegmentationOptions options) { this.options = options; }

    public String getImage() { return image; }

    public SegmentationOptions getOptions() { return options; }
}
