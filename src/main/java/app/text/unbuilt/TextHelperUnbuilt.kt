// TextHelper members left out of the build: nothing calls them, and the types they take live in
// folders that are not compiled (see README, "Left out of the build"). They stay here unchanged.
package app.text.helpers

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.kwad.sdk.core.log.b
import com.luck.picture.lib.PictureSelectorActivity
import com.umeng.commonsdk.debug.UMLogUtils
import com.brilavan.ad.common.ADParam
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import kotlin.jvm.internal.Ref
import ui.media.player.ApiBindingViewModel
import ui.media.player.LikeAnimCallback
import ui.lifecycle.ObservableValue
import data.api.binding.model.ApiBindingBinding
import app.stats.core.session.ad.tracking.AdSession2
import ad.log.Logger as AppLog
import app.ad.impl.data.NativeAdData
import app.init3.EventTracker
import ad.log.Logger
import app.sdk.core.codec.text.StringDecoder
import app.sdk.core.support.model.resource.state.ResourceError
import app.tools.text.core.encoding.StringEncoder
import framework.core.base.binding.fragment.host.ApiBindingFragment
import framework.core.base.binding.source.base.BindingSource
import app.media.player.core.base.feed.FeedItem
import app.media.player.core.base.feed.entry.StringPair
import ad.log.Logger as LogHelper
import app.media.player.core.base.time.ElapsedTime
import app.media.player.core.base.status.StatusCodes
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

object TextHelperUnbuilt {

@JvmStatic fun putKeyPairEntry(first: String?, second: String?, table: Hashtable<Any, Any>, value: String) {
    table.put(ApiBindingBinding(first, second), value)
}

@JvmStatic fun newStringFromBytes(data: ByteArray, offset: Int, bytes: ByteArray, charset: Charset): String {
    StringDecoder.decode(data, offset)
    // The returned text comes from bytes and charset alone. Malformed byte sequences become the
    // replacement character rather than throwing.
    return String(bytes, charset)
}

@JvmStatic fun putResultByKey(item: FeedItem, map: HashMap<String, Any?>, key: String) {
    map[key] = item.result()
}

@JvmStatic fun logCodeError(code: Int, builder: StringBuilder, tag: String?, error: Throwable?) {
    builder.append(StatusCodes.describeCode(code))
    LogHelper.logError(tag, builder.toString(), error)
}

/**
 * The OID string is parsed when the identifier is built, so a malformed one fails here rather than
 * on lookup.
 */
@JvmStatic fun putObjectIdentifier(oid: String, table: Hashtable<Any, Any>, key: String) {
    table.put(key, DERObjectIdentifier(oid))
}

@JvmStatic fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

/**
 * This goes through ExoPlayer's Log class rather than android.util.Log, so it follows that class's
 * own level setting.
 */
@JvmStatic fun logWarnIntBuilder(capacity: Int, prefix: String?, value: Int, tag: String?) {
    Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString())
}

@JvmStatic fun inflateLayout(
    context: Context, contextName: String?, parent: ViewGroup, parentName: String?,
    adData: NativeAdData, adDataName: String?, inflaterContext: Context
): LayoutInflater {
    return LayoutInflater.from(inflaterContext)
}

@JvmStatic fun putValueByKey(item: FeedItem, map: HashMap<String, Any?>, key: String) {
    map[key] = item.label()
}

/**
 * Long division truncates, so 1999 ms over 1000 gives "1". A divisor of 0 throws
 * ArithmeticException.
 */
@JvmStatic fun divideToString(time: ElapsedTime, divisor: Long): String {
    return (time.millis() / divisor).toString()
}

@JvmStatic fun appendPrefixedString(builder: StringBuilder, text: String?): String {
    builder.append(StatusCodes.prefix())
    builder.append(text)
    return builder.toString()
}

@JvmStatic fun putBooleanAndBuild(session: AdSession2, map: HashMap<String, Any?>, key: String?, value: Boolean?, text: String?): StringBuilder {
    session.record(map, key, value)
    return StringBuilder().append(text)
}

@JvmStatic fun postMediaItem(viewModel: ApiBindingViewModel, item: MediaItem, first: Int, second: Int) {
    viewModel.post(LikeAnimCallback(viewModel, item, first, second))
}

@JvmStatic fun appendEncodedString(text: String?, builder: StringBuilder, suffix: String?): String {
    builder.append(StringEncoder.encode(text))
    builder.append(suffix)
    return builder.toString()
}

/**
 * label is written after value, so if labelKey equals key the label overwrites value. The returned
 * result is read after both puts.
 */
@JvmStatic fun putAndReturnLong(map: HashMap<String, Any?>, key: String, value: String?, item: FeedItem, labelKey: String): Long? {
    map[key] = value
    map[labelKey] = item.label()
    return item.result()
}

@JvmStatic fun concatOidStr(oid: DERObjectIdentifier?, suffix: String?): String {
    return oid.toString() + suffix
}

@JvmStatic fun addPairToList(first: String?, second: String?, list: MutableList<Any?>) {
    list.add(StringPair(first, second))
}

@JvmStatic fun createNotNull(source: BindingSource<Any?>, expression: String?): ApiBindingFragment<Any?> {
    return ApiBindingFragment(source)
}

@JvmStatic fun setClickListener(activity: PictureSelectorActivity, text: String?, view: TextView) {
    view.setOnClickListener(activity.o0Oo0oO(text))
}

/**
 * The builder's full contents, including any text it already held, form the provider key. A null
 * oid appends "null".
 */
@JvmStatic fun putOidAndAppend(builder: StringBuilder, oid: DERObjectIdentifier?, provider: BouncyCastleProvider, value: String) {
    builder.append(oid)
    provider.put(builder.toString(), value)
}

}
