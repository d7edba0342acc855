/*
 * Turns each of the seven import callbacks into one statistics event with a fixed name, sent
 * through StatisticsReporter.onEvent with no extra data. It keeps no state, so the callbacks can
 * arrive in any order, and each one makes a single onEvent call.
 */
package exposure.scroll

import com.app.base.core.feature.media.importer.ImportEventListener
import app.init3.EventDispatcher as StatisticsReporter

/**
 * 视频创作-导入打点事件
 */
class ImportEventTracker : ImportEventListener {
    override fun onConfirm() {
        StatisticsReporter.onEvent("Z_videocreation_import_next")
    }

    override fun onDismiss() {
        StatisticsReporter.onEvent("Z_videocreation_import_back")
    }

    override fun onChoose() {
        StatisticsReporter.onEvent("Z_videocreation_import_choose")
    }

    override fun onLoad() {
        StatisticsReporter.onEvent("Z_videocreation_import_loading_pop")
    }

    override fun onTakePhoto() {
        StatisticsReporter.onEvent("Z_videocreation_import_Photograph")
    }

    override fun onCancel() {
        StatisticsReporter.onEvent("Z_videocreation_import_choose_cancel")
    }

    override fun onShow() {
        StatisticsReporter.onEvent("Z_videocreation_import_interview")
    }
}
