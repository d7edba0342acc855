/*
 * Holds the current ad Model and Source as shared mutable state and reports video-ad show events
 * keyed by them. Callers set both with setModel and setSource before calling reportVideoAdShow,
 * which picks event names from the two enums' ordinals and sends them through
 * EventTracker.logError. withSource hands the current source to a callback after logging it.
 */
package app.animation

import app.init3.EventTracker
import app.log.VLog
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import kotlin.experimental.xor

object AdSourceConfig {

    @JvmField
    var source: Source = Source.SUSPENSE
    @JvmField
    var model: Model = Model.LOTTERY

    // 按 Model / Source 的枚举序号区分上报的事件
    fun reportVideoAdShow() {
        // Model ordinals 1 and 2 first log a model-wide event and then a source-specific one,
        // ordinal 3 logs only for source ordinal 9, and any other ordinal pair logs nothing, so
        // reordering either enum changes which events fire.
        when (model.ordinal) {
            1 -> {
                EventTracker.logError("lottery_videoad_show_all")
                when (source.ordinal) {
                    7 -> EventTracker.logError("icon_lottery_videoad_show")
                    8 -> EventTracker.logError("dialog_lottery_videoad_show")
                    1 -> EventTracker.logError("make_money_lottery_videoad_show")
                    6 -> EventTracker.logError("task_lottery_videoad_show")
                    9 -> {
                        val text =byteArrayOf(72, 38, 74, 37, 70, 45, 114, 30, 113, 5, 113, 20, 102, 31, 64, 54, 95, 59, 94, 49, 80, 52, 107, 24, 112, 31, 104)
                        // Builds the name in place by walking from the last byte down to index 1
                        // and XORing each byte with the byte before it, then XORing the first byte
                        // with the fixed key below; the other two branches use the same scheme.
                        for (i in text.size - 1 downTo 1) {
                            text[i] = (text[i] xor text[i - 1])
                        }
                        text[0] = (text[0] xor 61.toByte())
                        EventTracker.logError(String(text, Charsets.UTF_8))
                    }
                }
            }
            2 -> {
                EventTracker.logError("idiom_videoad_show_all")
                when (source.ordinal) {
                    8 -> EventTracker.logError("dialog_idiom_videoad_show")
                    1 -> EventTracker.logError("make_money_idiom_videoad_show")
                    6 -> EventTracker.logError("task_idiom_videoad_show")
                    9 -> {
                        val text =byteArrayOf(89, 55, 91, 52, 87, 60, 99, 10, 110, 7, 104, 5, 90, 44, 73, 45, 68, 43, 116, 21, 113, 46, 93, 53, 90, 45)
                        for (i in text.size - 1 downTo 1) {
                            text[i] = (text[i] xor text[i - 1])
                        }
                        text[0] = (text[0] xor 44.toByte())
                        EventTracker.logError(String(text, Charsets.UTF_8))
                    }
                }
            }
            3 ->  {
                when (source.ordinal) {
                    9 -> {
                        var text =byteArrayOf(-31, -113, -29, -116, -17, -124, -37, -88, -53, -71, -40, -84, -49, -89, -60, -91, -41, -77, -20, -102, -1, -101, -14, -99, -62, -93, -57, -104, -21, -125, -20, -101)
                        for (i in text.size - 1 downTo 1) {
                            text[i] = (text[i] xor text[i - 1])
                        }
                        text[0] = (text[0] xor 148.toByte())
                        EventTracker.logError(String(text, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            else -> {
            }
        }
    }

    fun setModel(model: Model) {
        this.model = model
    }

    fun setSource(source: Source) {
        // A TASK source that arrives while the current source is MAKE_MONEY_TASK is stored as
        // MAKE_MONEY; any other value, including a repeat of the current one, replaces the source
        // as given.
        if (Source.TASK == source && Source.MAKE_MONEY_TASK == this.source) {
            this.source = Source.MAKE_MONEY
            return
        }
        this.source = source
    }

    fun withSource(task: (source: Source) -> Unit) {
        // Logs the source's desp, then runs the callback synchronously with the source that is
        // current at call time.
        VLog.scoped(AdSourceConfig::class.java.simpleName).d("event source ->${source.desp}")
        task(source)
    }
}
