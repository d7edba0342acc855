/*
 * Holds one task entry from JSON: a dp id, a URL, a task id and a model string that defaults to
 * "0".
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName

class TaskInfo {
    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    private var url: String = ""

    @SerializedName("taskid")
    private var taskId: String = ""

    @SerializedName("model")
    var model: String = "0"
        private set
}
