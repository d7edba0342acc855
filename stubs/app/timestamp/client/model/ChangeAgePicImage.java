// Stand-in for the Tencent Cloud SDK model AgeInfo of FT's ChangeAgePic (tencentcloud-sdk-java, repackaged in the app): the age a face is turned to.
package app.timestamp.client.model;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class ChangeAgePicImage extends AbstractModel {
    @SerializedName("Age")
    public long imageId;
}
