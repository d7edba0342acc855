package com.tz.gg.appproxy.props

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.shared.lib.data.local.counter.store.CountStore
import app.crypto.AppConfig
import app.crypto.ConfigData
import app.ads.config.model.AdConfigGroup
import app.ads.config.model.AdSdkConfig
import app.ads.config.model.RemoteConfig
import app.ads.config.model.TabConfigs
import com.tz.gg.appproxy.config.bean.WinMsg
import com.tz.gg.appproxy.core.AppProxy
import com.tz.gg.appproxy.databinding.PppLayoutConsoleListBinding
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

class OlConsoleFragment : AbsConsoleFragment() {

    /**
     * Set in inflateBinding. Reading it earlier throws.
     */
    lateinit var binding: PppLayoutConsoleListBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PppLayoutConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super, which is expected to have called inflateBinding already.
        binding.text = "Console:OL"
    }

    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.Ci> {
        // Capacity 16 covers the 13 rows added below.
        val list = ArrayList<AbsConsoleFragment.Ci>(16)
        // 加载数据
        addItem(list, FirstDelayCi())
        addItem(list, MsgCfgItem())
        addItem(list, TabsItem())
        addItem(list, DpCfgItem())
        addItem(list, PubCItem())
        addItem(list, PopEnvItem())
        addItem(list, MsgWinItem())
        addItem(list, LkCfgItem())
        addItem(list, UlkCfgItem())
        addItem(list, HCfgItem())
        addItem(list, DianlCfgItem())
        addItem(list, CdCfgItem())
        addItem(list, WifiCfgItem())
        return list
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract class ConsoleItem<F>(title: CharSequence) : AbsConsoleFragment.SimpleCi(title) {
        abstract fun extractField(config: ConfigData): F?
        abstract suspend fun formatValue(config: ConfigData, value: F): CharSequence

        /**
         * Reads the current config on each call. A missing config or field comes back as text
         * instead of an error, so one bad row does not stop the list.
         */
        override suspend fun describeAsync(): CharSequence {
            val config = AppConfig.getConfig()
            if (config == null) {
                return "null"
            }
            val field = extractField(config)
            if (field == null) {
                return "field null"
            }
            return formatValue(config, field)
        }
    }

    /**
     * Every subclass reads the same sdkConfig and casts it to RemoteConfig, which throws if it
     * holds another type.
     */
    abstract class ConsoleDataItem(title: CharSequence) : ConsoleItem<Any?>(title) {
        override fun extractField(config: ConfigData): Any? {
            return config.sdkConfig
        }
    }

    class FirstDelayCi : ConsoleDataItem("fd") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            // Null never reaches here, because describeAsync returns "field null" first.
            return buildSummary(value as RemoteConfig)
        }

        private class DelayStatusMapper<T, R>(
            private val limitSeconds: Long,
            private val label: String,
        ) : Function<Long, String> {
            override fun apply(bootAt: Long?): String {
                // "N" while the time since boot is still below the limit
                val status = if (limitSeconds > 0L) {
                    // A null boot time fails here. abs() counts the gap either way, so a boot time
                    // ahead of the clock still ages. Example: boot at 1_000_000 ms, now 1_045_000
                    // ms gives 45 s, so with a limit of 60 the status is "N".
                    val elapsedSeconds = abs(System.currentTimeMillis() - bootAt!!) / 1000L
                    if (elapsedSeconds < limitSeconds) "N" else "Y"
                } else {
                    "Y"
                }
                // -1 is shown as "no". Any limit of zero or below always reports "Y" without
                // reading the clock.
                val limit = if (limitSeconds == -1L) "no" else limitSeconds.toString()
                return buildString {
                    append(label).append(": ").append(limit).append(", ")
                    append(status)
                }
            }
        }

        /**
         * Each call takes a fresh boot time and waits for it, so six calls mean six waits in a
         * row.
         */
        suspend fun getDelayStatus(limitSeconds: Long, label: String): String =
            AppProxy.getBootTime().map(DelayStatusMapper<Long, String>(limitSeconds, label)).await()

        suspend fun buildSummary(remote: RemoteConfig): String {
            // The six statuses are awaited one after another and joined with "; " in this fixed
            // order.
            val fl = getDelayStatus(remote.flDT2, "fl")
            val ful = getDelayStatus(remote.fulDT2, "ful")
            val fhk = getDelayStatus(remote.fhDT2, "fhk")
            val fDian = getDelayStatus(remote.fbDelayProp, "fDian")
            val fCd = getDelayStatus(remote.firstChargeDelayProp, "fCd")
            val fWifi = getDelayStatus(remote.fwDelayProp, "fWifi")
            return StringBuilder().append(fl).append("; ").append(ful).append("; ").append(fhk)
            .append("; ").append(fDian).append("; ").append(fCd)
            .append("; ").append(fWifi)
            .toString()
        }

    }

    class LkCfgItem : ConsoleDataItem("lkCfg") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        suspend fun buildSummary(remote: RemoteConfig): String {
            val lkc = remote.lkLimit
            val hostList = remote.hostEntries
            // A null list stays null, and StringBuilder prints it as "null". An empty list prints
            // as "{}".
            val listText = if (hostList != null) ListFormatter.joinNames(hostList) else null
            // the lookup key is kept encoded
            val bs = byteArrayOf(97, 14, 109, 6, 60, 79, 39, 72, 63, 5, 102, 9, 124, 18, 102)
            // This must run from the last index down, so each byte is XORed with its predecessor
            // while that predecessor is still encoded. Running upward would mix in bytes that are
            // already decoded.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with its own constant, after the
            // loop has used its encoded value.
            bs[0] = (bs[0].toInt() xor 13).toByte()
            // The key is rebuilt on every call, and the decoded bytes are read as UTF-8.
            val stored = CountStore.instance.getCount(String(bs, Charsets.UTF_8)).await()
            return StringBuilder().append("s: {")
                .append(listText)
                .append("}; lkc: ").append(stored)
                .append('(')
                .append(lkc).append(')')
                .toString()
        }
    }

    class WifiCfgItem : ConsoleDataItem("wifiCfg") {

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        private fun buildSummary(remote: RemoteConfig): String {
            val onj1 = remote.enabledJ1Text
            val noticeList = remote.noticeEntries
            val listText = if (noticeList != null) ListFormatter.joinNames(noticeList) else null
            return StringBuilder("on: ").append(onj1).append("; s: {").append(listText).append('}').toString()
        }
    }

    class UlkCfgItem : ConsoleDataItem("ulkCfg") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        suspend fun buildSummary(remote: RemoteConfig): String {
            val sourceList = remote.secondaryEntries
            val listText = if (sourceList != null) ListFormatter.joinNames(sourceList) else null
            // the lookup key is kept encoded
            val bs = byteArrayOf(45, 67, 47, 64, 35, 72, 114, 1, 105, 6, 113, 75, 40)
            // Same scheme as in LkCfgItem: walk downward first, then fix byte 0 with its own
            // constant.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 88).toByte()
            val stored = CountStore.instance.getCount(String(bs, Charsets.UTF_8)).await()
            val c2 = remote.ulkLimit
            val e2 = remote.intervalE2
            return StringBuilder("ulk:").append(e2).append("; s: {").append(listText).append("}; ").append("[ulkc: ").append(stored).append('(').append(c2).append(")]").toString()
        }
    }

    class HCfgItem : ConsoleDataItem("hCfg") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        suspend fun buildSummary(remote: RemoteConfig): String {
            val hkLimit = remote.hkLimit
            // the lookup key is kept encoded
            val bs = byteArrayOf(-101, -12, -103, -4, -58, -75, -35, -78, -59, -1, -100, -13, -122, -24, -100)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 243).toByte()
            val stored = CountStore.instance.getCount(String(bs, Charsets.UTF_8)).await()
            val c1 = remote.labelC1
            val d1 = remote.limitD1Text
            val e1 = remote.limitE1Text
            val b1 = remote.countB1
            val stageList = remote.stageSCount
            val listText = if (stageList != null) ListFormatter.joinNames(stageList) else null
            val onA1 = remote.enabledA1Text
            return StringBuilder("on: ")
                .append(onA1)
                .append("; hk: ")
                .append(c1)
                .append("; s: {")
                .append(listText)
                .append("}; hkc: ").append(stored)
                .append('(')
                .append(hkLimit).append("); hwd: ").append(d1).append("; ldy: ")
                .append(b1).append("; ldd: ").append(e1)
                .toString()
        }

    }

    class DpCfgItem : ConsoleItem<Any?>("dpCfg") {
        override fun extractField(config: ConfigData): Any? {
            return config.proxyConfig
        }

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            val items = (value as AdConfigGroup).items
            // A null items list counts as 0.
            val count = items?.size ?: 0
            return "c: $count"
        }
    }

    class DianlCfgItem : ConsoleDataItem("dianlCfg") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        suspend fun buildSummary(remote: RemoteConfig): String {
            val labels = remote.listEntries
            val listText = if (labels != null) ListFormatter.joinNames(labels) else null
            val model = remote.enabledH1Text
            // the lookup keys are kept encoded
            val dcBytes = byteArrayOf(-61, -94, -42, -75, -113, -4, -108, -5, -116, -74, -43, -70, -49, -95, -43)
            // Each of the two keys here is decoded on its own, with its own constant for byte 0.
            for (i in dcBytes.size - 1 downTo 1) {
                dcBytes[i] = (dcBytes[i].toInt() xor dcBytes[i - 1].toInt()).toByte()
            }
            dcBytes[0] = (dcBytes[0].toInt() xor 161).toByte()
            val dc = CountStore.instance.getCount(String(dcBytes, Charsets.UTF_8)).await()
            val pendingBytes = byteArrayOf(-118, -21, -97, -4, -58, -74, -45, -67, -39, -80, -34, -71, -125, -32, -113, -6, -108, -32)
            for (i in pendingBytes.size - 1 downTo 1) {
                pendingBytes[i] = (pendingBytes[i].toInt() xor pendingBytes[i - 1].toInt()).toByte()
            }
            pendingBytes[0] = (pendingBytes[0].toInt() xor 232).toByte()
            // 0 is passed as the second argument; pending shows whatever this query returns.
            val pending = CountStore.instance.query(String(pendingBytes, Charsets.UTF_8), 0).await()
            return StringBuilder("on: ")
                .append(remote.enabledF1Text)
                .append("; dlp: ")
                .append(remote.labelG1)
                .append("; s: {").append(listText)
                .append("}; mod: ")
                .append(model)
                .append("; pending: ")
                .append(pending)
                .append("; dc: ")
                .append(dc)
                .append("(50)")
                .toString()
        }
    }

    class CdCfgItem : ConsoleDataItem("cdCfg") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            return buildSummary(value as RemoteConfig)
        }

        suspend fun buildSummary(remote: RemoteConfig): String {
            val mediaList = remote.mediaEntries
            val listText = if (mediaList != null) ListFormatter.joinNames(mediaList) else null
            // the lookup key is kept encoded
            val bs = byteArrayOf(-67, -34, -28, -105, -1, -112, -25, -35, -66, -47, -92, -54, -66)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 205).toByte()
            val stored = CountStore.instance.getCount(String(bs, Charsets.UTF_8)).await()
            val onI1 = remote.enabledI1Text
            return StringBuilder("on: ").append(onI1).append("; s: {").append(listText).append("}; dc: ").append(stored).append("(50)").toString()
        }
    }

    class MsgCfgItem : ConsoleItem<Any?>("msgCfg") {
        override fun extractField(config: ConfigData): Any? {
            return config.novelConfig
        }

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            val adConfig = value as AdSdkConfig
            return "$adConfig useNewsAd[${adConfig.isNewsAdUsed}]"
        }
    }

    class PubCItem : ConsoleItem<Any?>("pub-c") {
        override fun extractField(config: ConfigData): Any? {
            return config.platformConfig
        }

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            // A null value never gets here, so the braces always wrap a real value.
            return "{$value}"
        }
    }

    class PopEnvItem : ConsoleDataItem("pop-env") {
        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            val remote = value as RemoteConfig
            return StringBuilder().append("hwd:").append(remote.limitD1Text).append(", ldd:").append(remote.limitE1Text).append(", ejd:").append(remote.pollIntervalText).toString()
        }
    }

    class TabsItem : ConsoleItem<Any?>("tabs") {
        override fun extractField(config: ConfigData): Any? {
            return config.params
        }

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            val tabs = value as TabConfigs
            // A missing tab prints as "null" and does not fail.
            return StringBuilder("{t1:").append(tabs.firstTab?.type).append(", t2:").append(tabs.secondTab?.type).append(", t3:").append(tabs.thirdTab?.type).append(", t4:").append(tabs.fourthTab?.type).append('}').toString()
        }

    }

    companion object ListFormatter {
        fun joinNames(list: List<RemoteConfig.SourceEntry>): String {
            // Returns "" for an empty list. Callers turn a null list into the text "null"
            // themselves.
            if (list.isEmpty()) {
                return ""
            }
            return list.joinToString(transform = { entry -> entry.toString() })
        }
    }

    class MsgWinItem : ConsoleItem<Any?>("msgwin") {
        override fun extractField(config: ConfigData): Any? {
            return config.winMsgs
        }

        override suspend fun formatValue(config: ConfigData, value: Any?): String {
            // The cast is unchecked, so elements are only type-checked when cateType is read. Null
            // and empty lists both print "empty".
            val list = value as List<WinMsg>?
            if (list.isNullOrEmpty()) {
                return "empty"
            }
            // A null cateType is counted under its own null key. Example: types a, b, a give "tc:
            // 3; cat: {a: 2, b: 1}". Entries follow the map's order, not the list's order.
            val counts = ArrayMap<String?, Int>(4)
            list.forEach { win ->
                val key = win.cateType
                counts[key] = (counts[key] ?: 0) + 1
            }
            val summary = StringBuilder()
            counts.entries.forEach {
                if (summary.isNotEmpty()) {
                    summary.append(", ")
                }
                summary.append(it.key).append(": ").append(it.value)
            }
            return StringBuilder("tc: ").append(list.size).append("; cat: {").append(summary).append('}').toString()
        }
    }
}
