/*
 * A message object that Gson fills from JSON. Each optional text is stored in a nullable field and
 * read through a getter that replaces null with a default. A JSON null can overwrite the initial
 * value, which is why the getters map null back.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import kotlin.experimental.xor

import com.google.gson.annotations.SerializedName

class WinMsg : Serializable {

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri ?: ""


    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String get() = _text2 ?: ""

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String get() = _btnText1 ?: ""

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    /**
     * Falls back to a fixed completion text when the JSON omits this field or sends null.
     */
    val cleanAfterText: String get() = _cleanAfterText ?: "优化完成"

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String get() = _cleaningText ?: "正在优化中..."

    /**
     * Kept as a string, so any numeric parsing is left to callers.
     */
    @SerializedName("per")
    var percent: String = "0"


    companion object {
        const val CATE_HOME = "home"
        // Decoded at class load by XOR-ing each byte with its predecessor.
        private val CATE_UNLOCK  = byteArrayOf(0x75, 0x1b, 0x77, 0x18, 0x7b, 0x10).let { arr ->
            for (i in (arr.size-1) downTo 1) {
                // The loop runs from the last index down, so each XOR uses the neighbouring byte
                // before that byte is itself changed.
                arr[i] = arr[i] xor arr[i-1]
            }
            // XOR with zero leaves the first byte as stored.
            arr[0] = arr[0] xor 0.toByte()
            // Converts the bytes with the platform default charset.
            String(arr)
        }
    }

}
