// Stand-in for the Tencent Cloud SDK model ChangeAgePicRequest of FT (tencentcloud-sdk-java, repackaged in the app); Gson writes the cloud's field names.
package app.timestamp.client.model;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class ChangeAgePicRequest extends AbstractModel {
    @SerializedName("AgeInfos")
    public ChangeAgePicImage[] images;
    @SerializedName("Image")
    public String imageBase64;
    @SerializedName("ImageType")
    public String imageType;
}
