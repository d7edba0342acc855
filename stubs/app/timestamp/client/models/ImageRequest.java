// Stand-in for the Tencent Cloud SDK model SwapGenderPicRequest of FT (tencentcloud-sdk-java, repackaged in the app); Gson writes the cloud's field names.
package app.timestamp.client.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class ImageRequest extends AbstractModel {
    @SerializedName("Image")
    private String image;
    @SerializedName("ImageType")
    private String imageType;
    @SerializedName("GenderInfos")
    private InputFile[] inputFiles;

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setInputFiles(InputFile[] inputFiles) {
        this.inputFiles = inputFiles;
    }
}
