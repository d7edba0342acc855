/*
 * Holds popup scene providers keyed by each provider's cachedData.state and lets callers look one
 * up by that integer. The single instance is created lazily through the companion, and its
 * constructor registers fourteen providers into an insertion-ordered map. Because host is
 * lateinit, it must be assigned before anything reads it.
 */
package app.scenes.popup.manager

import app.popup.scenes.model.ApkUselessPopupScenes
import app.popup.scenes.model.AppInstallPopupScenes
import app.popup.scenes.model.BatteryLevelPopupScenes
import app.popup.scenes.model.CatonPopupScenes
import app.popup.scenes.model.AppRemovePopupScenes
import app.popup.scenes.model.PhoneSpeedScenes
import app.popup.scenes.model.PowerReminderPopupScenes
import app.popup.scenes.model.QQCleanPopupScenes
import app.popup.scenes.model.RamPopupScenes
import app.popup.scenes.model.RechargeInPopupScenes
import app.popup.scenes.model.RechargeOutPopup
import app.popup.scenes.model.WechatCleanPopupScenes
import app.popup.scenes.model.WifiConnectPopupScenes
import app.popup.scenes.model.WifiDisconnectPopupScenes
import common.core.util.coroutine.CoroutineUtils
import core.host.SceneHost

class SceneRegistry private constructor() {


    /**
     * A LinkedHashMap keeps registration order for iteration.
     */
    val scenes: MutableMap<Int, PopupScenesProvider> by CoroutineUtils.createLazy { LinkedHashMap<Int, PopupScenesProvider>() }
    lateinit var host: SceneHost

    companion object {
        init {
            // Decodes an obfuscated string; the result is not used
            val bs = byteArrayOf(34, 77, 61, 72, 56, 107, 8, 109, 3, 102, 21, 88, 57, 87, 54, 81, 52, 70)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (114 xor bs[0].toInt()).toByte()
            String(bs)
        }

        val instance: SceneRegistry by CoroutineUtils.createLazy { SceneRegistry() }
    }

    /**
     * If two providers report the same state, the later one replaces the earlier entry, and the
     * key keeps its first position.
     */
    init {
        addScene(WifiDisconnectPopupScenes())
        addScene(BatteryLevelPopupScenes())
        addScene(CatonPopupScenes())
        addScene(PhoneSpeedScenes())
        addScene(PowerReminderPopupScenes())
        addScene(RamPopupScenes())
        addScene(RechargeInPopupScenes())
        addScene(RechargeOutPopup())
        addScene(WechatCleanPopupScenes())
        addScene(QQCleanPopupScenes())
        addScene(WifiConnectPopupScenes())
        addScene(ApkUselessPopupScenes())
        addScene(AppInstallPopupScenes())
        addScene(AppRemovePopupScenes())
    }
    /**
     * The key is read once here, so a provider whose state changes later stays filed under the old
     * key.
     */
    fun addScene(scenes: PopupScenesProvider) {
        val id = scenes.cachedData.state
        this.scenes[id] = scenes
    }

    /**
     * Returns null for any id that no provider was registered under.
     */
    fun getScene(id: Int): PopupScenesProvider? {
        return scenes[id]
    }
}
