// Stand-in for the Tencent Cloud SDK model CreateSegmentationTaskRequest (tencentcloud-sdk-java, repackaged in the app); Gson reads/writes the cloud's field names.
package app.timestamp.bda.models;

import app.timestamp.common.AbstractModel;
import com.google.gson.annotations.SerializedName;

public class CreateSegmentationTaskRequest extends AbstractModel {
    @SerializedName("VideoUrl")
    private String fileContent;
    @SerializedName("BackgroundImageUrl")
    private String templateId;

    public void setFileContent(String fileContent) { this.fileContent = fileContent; }

    public void setTemplateId(String templateId) { this.templateId = templateId; }

    public String getFileContent() { return fileContent; }

    public String getTemplateId() { return templateId; }
}
