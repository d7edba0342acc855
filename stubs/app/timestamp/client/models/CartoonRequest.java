// Stand-in for the Tencent Cloud SDK model FaceCartoonPicRequest of FT (tencentcloud-sdk-java, repackaged in the app); Gson writes the cloud's field names.
package app.timestamp.client.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class CartoonRequest extends AbstractModel {
    @SerializedName("Image")
    private String image;
    @SerializedName("ImageType")
    private String imageType;

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
