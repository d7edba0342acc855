// Stand-in for the Tencent Cloud SDK model GenderInfo of FT's SwapGenderPic (tencentcloud-sdk-java, repackaged in the app): the gender a face is turned to.
package app.timestamp.client.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class InputFile extends AbstractModel {
    @SerializedName("Gender")
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
