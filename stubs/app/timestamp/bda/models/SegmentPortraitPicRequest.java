// Stand-in for the Tencent Cloud SDK model SegmentPortraitPicRequest (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class SegmentPortraitPicRequest extends AbstractModel {
    @SerializedName("Image")
    private String image;

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }
}
