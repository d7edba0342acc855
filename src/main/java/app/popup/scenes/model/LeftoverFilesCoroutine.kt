package app.popup.scenes.model

import android.graphics.Color
import app.text.helpers.TextHelper

class LeftoverFilesCoroutine(
    private val popupModel : AppRemovePopupScenes
) {


    suspend fun findApk() : Boolean{

         val numberOfFiles = (1..10).random().toString()
        val content  = "发现" +
                numberOfFiles+
                 "个残留文件"


        popupModel.cachedData.warningDesc = TextHelper.highlightText(
            content,
            numberOfFiles,
            Color.parseColor("#FA0E07")
        )
        return true
    }
}
