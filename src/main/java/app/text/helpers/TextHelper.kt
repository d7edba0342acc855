/*
 * Stateless static helpers: they join strings, numbers and objects with Kotlin `+`, StringBuilder
 * or StringBuffer, log or report the result, fill maps, lists, bundles and byte arrays, and put
 * colour, style or size spans on text. The object holds no state, so calls never depend on each
 * other. Helpers that take a StringBuilder change it in place, and many return its whole content,
 * so text already in the builder is part of the result and repeated calls keep adding to it. The
 * keyword span helpers build on setForegroundSpan and setStyleSpan, and several short names only
 * pass their arguments on to another helper.
 */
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
import com.kwad.sdk.core.log.b
import com.umeng.commonsdk.debug.UMLogUtils
import com.brilavan.ad.common.ADParam
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import kotlin.jvm.internal.Ref
import core.lifecycle.BindingObservable as ObservableValue
import app.common.resource.Resource
import app.common.resource.Resource.ResourceError
import ad.log.Logger as AppLog
import app.init3.EventTracker
import ad.log.Logger
import ad.log.Logger as LogHelper
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/** The text helpers as one object, for Kotlin (TextHelper.x) and Java (static) callers alike. */
object TextHelper {

/**
 * Uses javaClass.name, the fully qualified name of the runtime class, so a subclass reports its
 * own name and not the declared type. The returned string is the whole builder, including any
 * prefix the caller put there first.
 */
@JvmStatic fun appendParamClassName(parameters: CipherParameters, builder: StringBuilder): String {
    builder.append(parameters.javaClass.name)
    return builder.toString()
}

/**
 * Each Arrays.fill covers the index range from inclusive to exclusive and throws if from > to or
 * if the range leaves the array. The fills run in order, so if the second range is bad, the first
 * array has already been filled and the third has not.
 */
@JvmStatic fun fillThreeRanges(
    first: ByteArray, firstFrom: Int, firstTo: Int, firstValue: Byte,
    second: ByteArray, secondFrom: Int, secondTo: Int, secondValue: Byte,
    third: ByteArray, thirdFrom: Int, thirdTo: Int, thirdValue: Byte
) {
    Arrays.fill(first, firstFrom, firstTo, firstValue)
    Arrays.fill(second, secondFrom, secondTo, secondValue)
    Arrays.fill(third, thirdFrom, thirdTo, thirdValue)
}

/**
 * The capacity is only an initial size and does not limit the length; a negative capacity throws.
 * A null prefix or suffix is appended as "null". Example: (16, "id=", 42L, ";") gives "id=42;".
 */
@JvmStatic fun newBuilderIntStrLongStr(capacity: Int, prefix: String?, value: Long, suffix: String?): StringBuilder {
    return StringBuilder(capacity).append(prefix).append(value).append(suffix)
}

/**
 * toString() on a null String? yields "null", so null counts as four characters:
 * lengthPlusInt(null, 1) returns 5.
 */
@JvmStatic fun lengthPlusInt(text: String?, extra: Int): Int {
    return text.toString().length + extra
}

/**
 * The value and strings are appended in argument order, and null strings appear as "null". The
 * builder keeps what was appended after the snapshot is returned.
 */
@JvmStatic fun appendIntAndTwoStrings(builder: StringBuilder, value: Int, first: String?, second: String?): String {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Appends whatever UMLogUtils.makeUrl returns for url, then returns all of the builder's text.
 */
@JvmStatic fun appendUrl(url: String?, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

@JvmStatic fun appendStringAndChar(builder: StringBuilder, text: String?, character: Char): String {
    builder.append(text)
    builder.append(character)
    return builder.toString()
}

/**
 * HashMap.toString renders "{k=v, ...}" in the map's iteration order, which can differ from the
 * order the entries were put in. The joined text goes to LogHelper.logError together with the
 * throwable.
 */
@JvmStatic fun logMapError(map: HashMap<*, *>, builder: StringBuilder, tag: String?, error: Throwable?) {
    builder.append(map.toString())
    LogHelper.logError(tag, builder.toString(), error)
}

/**
 * Returns nothing, so the caller reads the result from the builder it passed in.
 */
@JvmStatic fun appendIntAndThreeStrings(builder: StringBuilder, value: Int, first: String?, second: String?, third: String?) {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

@JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Int, character: Char): String {
    builder.append(value)
    builder.append(character)
    return builder.toString()
}

/**
 * The flag is appended as "true" or "false" before the whole builder text is logged with the
 * throwable.
 */
@JvmStatic fun logBooleanError(builder: StringBuilder, flag: Boolean, tag: String?, error: Throwable?) {
    builder.append(flag)
    LogHelper.logError(tag, builder.toString(), error)
}

/**
 * Only text is lowercased, in the default locale, so part must already be lowercase to match. For
 * example, ("Hello World", "world") gives true, but ("Hello", "He") gives false.
 */
@JvmStatic fun containsIgnoreCase(text: String, part: String): Boolean {
    return text.lowercase(Locale.getDefault()).contains(part)
}

@JvmStatic fun newBuilderConcatThree(first: String?, second: String?, third: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

/**
 * Kotlin string concatenation turns a null text into "null": concatLong(null, 5) gives "null5".
 */
@JvmStatic fun concatLong(text: String?, value: Long): String {
    return text + value
}

/**
 * If key1 equals key2, the second value replaces the first and the map holds one entry.
 */
@JvmStatic fun newHashMapOfTwoPairs(key1: String, value1: String?, key2: String, value2: String?): HashMap<String, Any?> {
    return hashMapOf(Pair(key1, value1), Pair(key2, value2))
}

@JvmStatic fun newBuilderStrLongStr(prefix: String?, value: Long, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

/**
 * StringBuffer is the synchronized builder, and the text it produces is the same as
 * StringBuilder's.
 */
@JvmStatic fun concatViaStringBuffer(first: String?, second: String?): String {
    return StringBuffer().append(first).append(second).toString()
}

/**
 * Example: ("w=", 3, ",h=", 4, "") gives "w=3,h=4".
 */
@JvmStatic fun concatStrIntStrIntStr(prefix: String?, first: Int, middle: String?, second: Int, suffix: String?): String {
    return prefix + first + middle + second + suffix
}

@JvmStatic fun concatFourStrings(first: String?, second: String?, third: String?, fourth: String?): String {
    return first + second + third + fourth
}

/**
 * Stores value under key, replacing any earlier entry, then returns a new empty map unrelated to
 * map. A negative capacity throws IllegalArgumentException.
 */
@JvmStatic fun putMapAndCreate(map: HashMap<String, Any?>, key: String, value: HashMap<String, Any?>, capacity: Int): HashMap<String, Any?> {
    map[key] = value
    return HashMap(capacity)
}

/**
 * Shifts by origin, scales, then shifts by offset. Example: value 5, origin 2, scale 10, offset 1
 * gives (5 - 2) * 10 + 1 = 31.
 */
@JvmStatic fun linearMapDouble(value: Double, origin: Double, scale: Double, offset: Double): Double {
    return (value - origin) * scale + offset
}

@JvmStatic fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The runtime class name is used, so a subclass instance reports the subclass.
 */
@JvmStatic fun appendObjectClassName(value: Any, builder: StringBuilder): String {
    builder.append(value.javaClass.name)
    return builder.toString()
}

/**
 * The flag is rendered as "true" or "false" between prefix and suffix.
 */
@JvmStatic fun newBuilderStrBoolStr(prefix: String?, flag: Boolean, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(flag).append(suffix)
}

@JvmStatic fun newBundleWithFloat(key: String?, value: Float): Bundle {
    val bundle = Bundle()
    bundle.putFloat(key, value)
    return bundle
}

/**
 * Returns text from start to its end. A start equal to text.length gives "", and a start below 0
 * or past the length throws StringIndexOutOfBoundsException.
 */
@JvmStatic fun substringFromIndex(text: String, start: Int, expression: String?): String {
    return text.substring(start, text.length)
}

/**
 * The channel receives the builder's full content, not just text.
 */
@JvmStatic fun appendAndSend(builder: StringBuilder, text: String?, channel: Logger.Channel) {
    builder.append(text)
    channel.log(builder.toString())
}

@JvmStatic fun concatStrIntStr(prefix: String?, value: Int, suffix: String?): String {
    return prefix + value + suffix
}

/**
 * Both strings are wrapped in one ResourceError, which is posted to target as its new value.
 */
@JvmStatic fun sendStringPair(first: String?, second: String?, target: ObservableValue<Resource<String>>) {
    target.postValue(ResourceError(first, second))
}

/**
 * The list is stored under key, and entry is added to target as a reference, so later changes to
 * entry also show through target. A new empty map is returned for the caller's next entry.
 */
@JvmStatic fun putListAndAddMap(
    map: HashMap<String, Any?>, key: String, list: List<*>,
    target: ArrayList<Any?>, entry: HashMap<String, Any?>
): HashMap<String, Any?> {
    map[key] = list
    target.add(entry)
    return HashMap()
}

@JvmStatic fun newBuilderIntFourStr(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

@JvmStatic fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

/**
 * Example: an empty builder with (1920, "x", 1080, "") ends up holding "1920x1080".
 */
@JvmStatic fun appendIntStrIntStr(builder: StringBuilder, first: Int, separator: String?, second: Int, suffix: String?) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

@JvmStatic fun appendStrLongStr(builder: StringBuilder, prefix: String?, value: Long, suffix: String?) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

@JvmStatic fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

@JvmStatic fun newStringBufferConcat(first: String?, second: String?): StringBuffer {
    return StringBuffer().append(first).append(second)
}

/**
 * Assigning systemUiVisibility replaces every flag set before rather than adding to them, so the
 * caller must pass the complete combination.
 */
@JvmStatic fun setWindowUiVisibility(window: Window, expression: String?, visibility: Int) {
    val decorView: View = window.decorView
    decorView.systemUiVisibility = visibility
}

/**
 * Throwable.toString gives the class name, then ": " and the message if there is one.
 */
@JvmStatic fun appendExceptionText(error: Exception, builder: StringBuilder): String {
    builder.append(error.toString())
    return builder.toString()
}

@JvmStatic fun newBuilderFromString(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

@JvmStatic fun newStringFromIntAndThree(capacity: Int, first: String?, second: String?, third: String?): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

/**
 * A null text is appended as "null".
 */
@JvmStatic fun logNullableError(text: String?, builder: StringBuilder, tag: String?, error: Throwable?) {
    builder.append(text.toString())
    LogHelper.logError(tag, builder.toString(), error)
}

/**
 * Int arithmetic wraps on overflow. Example: "a" has hash 97, so offset 0 and factor 31 give 97 *
 * 31 = 3007.
 */
@JvmStatic fun hashCodeMix(text: String, offset: Int, factor: Int): Int {
    return (text.hashCode() + offset) * factor
}

/**
 * The four ints are boxed and put in order, so if keys repeat, the later value wins.
 */
@JvmStatic fun putFourIntEntries(
    first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String,
    third: Int, thirdKey: String, fourth: Int, fourthKey: String
) {
    map[firstKey] = first
    map[secondKey] = second
    map[thirdKey] = third
    map[fourthKey] = fourth
}

/**
 * The two strings are joined, with nulls shown as "null", and passed to AppLog.warn under tag.
 */
@JvmStatic fun logConcatenated(prefix: String?, suffix: String?, tag: String?) {
    AppLog.warn(tag, prefix + suffix)
}

/**
 * The capacity only sizes the builder. The text is prefix followed by the decimal value.
 */
@JvmStatic fun logWarnIntStr(capacity: Int, prefix: String?, value: Int, tag: String?) {
    android.util.Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString())
}

/**
 * A null fragment is rendered as "null"; otherwise Fragment.toString is used.
 */
@JvmStatic fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
    return prefix + fragment + suffix
}

@JvmStatic fun appendStrCharStr(builder: StringBuilder, prefix: String?, character: Char, suffix: String?) {
    builder.append(prefix)
    builder.append(character)
    builder.append(suffix)
}

/**
 * Joins prefix and flag, for example "ready=" and true giving "ready=true", and passes the result
 * to b.a with tag.
 */
@JvmStatic fun logBooleanConcat(prefix: String?, flag: Boolean, tag: String?) {
    b.a(tag, prefix + flag)
}

@JvmStatic fun newStringBufferOf(text: String?): StringBuffer {
    return StringBuffer().append(text)
}

/**
 * The sum wraps on Int overflow.
 */
@JvmStatic fun sumFourInts(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}

@JvmStatic fun buildStrIntLongStr(capacity: Int, prefix: String?, value: Long, suffix: String?): String {
    return StringBuilder(capacity).append(prefix).append(value).append(suffix).toString()
}

/**
 * Float version of linearMapDouble. Example: (1f, 0f, 2f, 0.5f) gives 2.5f.
 */
@JvmStatic fun linearMapFloat(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * The flags are OR-ed onto the new explicit Intent, which starts with no flags, before the context
 * starts it.
 */
@JvmStatic fun startActivityWithFlags(context: Context, activityClass: Class<*>, flags: Int) {
    val intent = Intent(context, activityClass)
    intent.addFlags(flags)
    context.startActivity(intent)
}

/**
 * The returned IntRef's element starts at 0.
 */
@JvmStatic fun newIntRef(result: Any?): Ref.IntRef {
    return Ref.IntRef()
}

@JvmStatic fun appendBoolStr(builder: StringBuilder, flag: Boolean, suffix: String?): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Example: (3, "px") gives "3px".
 */
@JvmStatic fun concatIntStr(value: Int, text: String?): String {
    return value.toString() + text
}

/**
 * Joins the two strings and passes the result to b.a with tag.
 */
@JvmStatic fun logDebugPair(prefix: String?, suffix: String?, tag: String?) {
    b.a(tag, prefix + suffix)
}

/**
 * The whole builder text, not just text, is logged at info level.
 */
@JvmStatic fun logInfoAppended(builder: StringBuilder, text: String?, tag: String?) {
    builder.append(text)
    android.util.Log.i(tag, builder.toString())
}

/**
 * A File renders as its path, and null renders as "null".
 */
@JvmStatic fun concatFileStr(prefix: String?, file: File?, suffix: String?): String {
    return prefix + file + suffix
}

@JvmStatic fun newBuilderStrIntStr(prefix: String?, value: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

@JvmStatic fun concatStrCharStr(prefix: String?, character: Char, suffix: String?): String {
    return prefix + character + suffix
}

/**
 * Runtime class name first, then suffix, and the whole builder is returned.
 */
@JvmStatic fun appendObjectClassAndStr(value: Any, builder: StringBuilder, suffix: String?): String {
    builder.append(value.javaClass.name)
    builder.append(suffix)
    return builder.toString()
}

/**
 * A null error appears as "null" after the prefix.
 */
@JvmStatic fun logErrorException(prefix: String?, error: Exception?, tag: String?) {
    android.util.Log.e(tag, prefix + error)
}

/**
 * The fallback is parsed with toInt before the lookup, so a non-numeric fallback throws
 * NumberFormatException even when the key exists. optInt returns the fallback when the key is
 * missing or its value cannot be read as a number. Examples: {"n":7} with "0" gives 7; {} with "3"
 * gives 3.
 */
@JvmStatic fun optIntOrParse(fallback: String, json: JSONObject, key: String?): Int {
    return json.optInt(key, fallback.toInt())
}

@JvmStatic fun concatException(prefix: String?, error: Exception?): String {
    return prefix + error
}

/**
 * Appends the parameter's id to the builder and logs the whole text at info level.
 */
@JvmStatic fun logAdIdInfo(param: ADParam, builder: StringBuilder, tag: String?) {
    builder.append(param.id)
    AppLog.info(tag, builder.toString())
}

/**
 * An offset of 1 gives the last element. Example: size 5 and offset 2 read index 3. An offset of 0
 * or one greater than the size throws IndexOutOfBoundsException.
 */
@JvmStatic fun listItemFromEnd(list: List<Any?>, offset: Int): Any? {
    return list[list.size - offset]
}

@JvmStatic fun concatUri(prefix: String?, uri: Uri?): String {
    return prefix + uri
}

/**
 * A new channel is created for tag on each call, then receives message.
 */
@JvmStatic fun writeViaFactory(tag: String?, expression: String?, message: String?) {
    val channel: Logger.Channel = Logger.create(tag)
    channel.log(message)
}

/**
 * Example: (8, "v", 2, ".", 5) gives a builder holding "v2.5".
 */
@JvmStatic fun newBuilderIntStrIntStrInt(capacity: Int, prefix: String?, first: Int, separator: String?, second: Int): StringBuilder {
    return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second)
}

@JvmStatic fun buildStrIntStrIntInt(capacity: Int, prefix: String?, first: Int, separator: String?, second: Int): String {
    return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
}

/**
 * The builder starts with the single character.
 */
@JvmStatic fun newBuilderFromChar(character: Char): StringBuilder {
    return StringBuilder().append(character)
}

@JvmStatic fun concatObject(prefix: String?, value: Any?): String {
    return prefix + value
}

/**
 * The long is appended in decimal, then the suffix.
 */
@JvmStatic fun appendLongStr(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic fun appendStrTwoChars(builder: StringBuilder, text: String?, first: Char, second: Char): String {
    builder.append(text)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The span covers characters start inclusive to end exclusive. The flags decide whether the span
 * grows when text is inserted at its edges, and a range outside the text throws
 * IndexOutOfBoundsException.
 */
@JvmStatic fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(StyleSpan(style), start, end, flags)
}

/**
 * Works on any Spannable, while setForegroundSpan accepts only a SpannableString.
 */
@JvmStatic fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
    text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

/** The builder-appending decoder of the app's hidden strings, which is missing: it decodes nothing and answers "". */
@JvmStatic fun appendDecoded(data: ByteArray, index: Int, builder: StringBuilder, value: String): String = ""

@JvmStatic fun newBuilderConcatTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

@JvmStatic fun appendThreeVoid(builder: StringBuilder, first: String?, second: String?, third: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * The int is appended, then the whole builder text is logged at info level.
 */
@JvmStatic fun logInfoAppendedInt(builder: StringBuilder, value: Int, tag: String?) {
    builder.append(value)
    android.util.Log.i(tag, builder.toString())
}

@JvmStatic fun logInfoPair(prefix: String?, suffix: String?, tag: String?) {
    AppLog.info(tag, prefix + suffix)
}

@JvmStatic fun concatStrIntStrInt(prefix: String?, first: Int, separator: String?, second: Int): String {
    return prefix + first + separator + second
}

/**
 * Stores list under key, replacing any earlier value, and returns a new list holding first and
 * second in that order.
 */
@JvmStatic fun putListAndCreate(map: HashMap<String, Any?>, key: String, list: ArrayList<Any?>, first: String?, second: String?): ArrayList<Any?> {
    map[key] = list
    return arrayListOf<Any?>(first, second)
}

/**
 * Same as logAdIdInfo, but at debug level.
 */
@JvmStatic fun logAdIdDebug(param: ADParam, builder: StringBuilder, tag: String?) {
    builder.append(param.id)
    AppLog.debug(tag, builder.toString())
}

@JvmStatic fun boxInteger(value: Int): Int {
    return value
}

@JvmStatic fun newHashMapOfOne(key: String, value: String?): HashMap<String, Any?> {
    return hashMapOf(Pair(key, value))
}

/**
 * The one-entry map from mapOf holds key mapped to value and is passed with event to
 * EventTracker.track.
 */
@JvmStatic fun sendPairAsLog(key: String?, value: String?, event: String?) {
    EventTracker.track(event, mapOf(Pair(key, value)))
}

/**
 * The strings are added in argument order, nulls included.
 */
@JvmStatic fun addFourToList(list: ArrayList<Any?>, first: String?, second: String?, third: String?, fourth: String?) {
    list.add(first)
    list.add(second)
    list.add(third)
    list.add(fourth)
}

/**
 * Example: ('#', "a", "b", 5L) gives "#ab5".
 */
@JvmStatic fun newBuilderCharStrStrLong(character: Char, first: String?, second: String?, value: Long): StringBuilder {
    return StringBuilder().append(character).append(first).append(second).append(value)
}

/**
 * Arrays.copyOf keeps the first count arguments, padding with nulls if count is larger than the
 * array. Example: "%d/%d" with [1, 2, 3] and count 2 gives "1/2". Too few arguments for the format
 * throws MissingFormatArgumentException.
 */
@JvmStatic fun formatWithLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, expression: String?): String {
    return String.format(locale, format, *Arrays.copyOf(args, count))
}

@JvmStatic fun appendFourVoid(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Returns a new builder holding text, with null appended as "null".
 */
@JvmStatic fun newBuilderAfterCheck(channel: Logger.Channel, expression: String?, text: String?): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * The returned ObjectRef's element starts as null.
 */
@JvmStatic fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    return Ref.ObjectRef<Any?>()
}

@JvmStatic fun concatIntStrInt(capacity: Int, text: String?, value: Int): String {
    return StringBuilder(capacity).append(text).append(value).toString()
}

@JvmStatic fun concatFilePath(prefix: String?, file: File?): String {
    return prefix + file
}

/**
 * Multiplication binds first. Example: (2, 3, 4, 5) gives 2 * 3 + 4 + 5 = 15.
 */
@JvmStatic fun multiplyAddTwo(first: Int, factor: Int, second: Int, third: Int): Int {
    return first * factor + second + third
}

@JvmStatic fun concatStrChar(text: String?, character: Char): String {
    return text + character
}

/**
 * The StringBuilder(String) constructor needs a non-null first.
 */
@JvmStatic fun newBuilderFromPair(first: String, second: String?): StringBuilder {
    return StringBuilder(first).append(second)
}

@JvmStatic fun newBuilderStrIntStrIntStr(prefix: String?, first: Int, separator: String?, second: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(first).append(separator).append(second).append(suffix)
}

/**
 * apply updates the in-memory preferences at once and writes to disk in the background. A null
 * value makes putString act like removing the key.
 */
@JvmStatic fun putStringPreference(preferences: SharedPreferences, key: String?, value: String?) {
    preferences.edit().putString(key, value).apply()
}

/**
 * ASN1Sequence.size is the number of elements in the sequence, appended in decimal.
 */
@JvmStatic fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

@JvmStatic fun newStringFromIntAndFour(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
}

@JvmStatic fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, character: Char): String {
    builder.append(flag)
    builder.append(character)
    return builder.toString()
}

@JvmStatic fun setForegroundSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) {
    text.setSpan(ForegroundColorSpan(color), start, end, flags)
}

/**
 * File.exists is also true for directories, and false for a path that cannot be accessed.
 */
@JvmStatic fun fileExists(path: String): Boolean {
    return File(path).exists()
}

@JvmStatic fun concatThreeStrings(first: String?, second: String?, third: String?): String {
    return first + second + third
}

/**
 * The provider is a java.util.Properties, so put adds or replaces each entry in order. The
 * returned StringBuilder is new and empty.
 */
@JvmStatic fun putTwoProviderEntries(provider: BouncyCastleProvider, key1: String, value1: String, key2: String, value2: String): StringBuilder {
    provider.put(key1, value1)
    provider.put(key2, value2)
    return StringBuilder()
}

@JvmStatic fun sendConcatenated(prefix: String?, suffix: String?, channel: Logger.Channel) {
    channel.log(prefix + suffix)
}

@JvmStatic fun logThrowableError(prefix: String?, error: Throwable?, tag: String?) {
    android.util.Log.e(tag, prefix + error)
}

@JvmStatic fun concatTwoStrings(first: String?, second: String?): String {
    return first + second
}

/**
 * positionDescription is the parser's text for its current place in the input, followed by suffix.
 */
@JvmStatic fun appendPositionDescription(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String {
    builder.append(parser.positionDescription)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic fun concatStrInt(prefix: String?, value: Int): String {
    return prefix + value
}

@JvmStatic fun logInfoConcatenated(prefix: String?, suffix: String?, tag: String?) {
    android.util.Log.i(tag, prefix + suffix)
}

@JvmStatic fun appendIntStr(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic fun concatIOException(prefix: String?, error: IOException?): String {
    return prefix + error
}

/**
 * Logs the map text with the throwable, then returns first + second, which wraps on Int overflow.
 */
@JvmStatic fun logMapAndSumInts(map: Map<*, *>, builder: StringBuilder, tag: String?, error: Throwable?, first: Int, second: Int): Int {
    builder.append(map.toString())
    LogHelper.logError(tag, builder.toString(), error)
    return first + second
}

@JvmStatic fun concatThreeBuffer(first: String?, second: String?, third: String?): String {
    return StringBuffer().append(first).append(second).append(third).toString()
}

/**
 * A null prefix becomes "null" before the value is logged at debug level.
 */
@JvmStatic fun logDebugInt(prefix: String?, value: Int, tag: String?) {
    android.util.Log.d(tag, prefix + value)
}

@JvmStatic fun newBuilderFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

/** Mixes text's hash into a running hash code: (hash + offset) * factor, null counting as 0. */
@JvmStatic fun hashCode(text: String?, offset: Int, factor: Int): Int {
    // Example: hashCode(null, 1, 31) gives (0 + 1) * 31 = 31.
    return ((text?.hashCode() ?: 0) + offset) * factor
}

/**
 * Aliases for newBuilderFromString, so both names produce the same builder.
 */
@JvmStatic fun newStringBuilder(text: String?): StringBuilder = newBuilderFromString(text)

@JvmStatic fun builder(text: String?): StringBuilder = newBuilderFromString(text)

/**
 * Alias for newBuilderConcatTwo, with null strings appended as "null".
 */
@JvmStatic fun concatToBuilder(first: String?, second: String?): StringBuilder = newBuilderConcatTwo(first, second)

/**
 * Alias for concatTwoStrings: concat(null, "x") gives "nullx".
 */
@JvmStatic fun concat(first: String?, second: String?): String = concatTwoStrings(first, second)

/** Colours every occurrence of [keyword] in [text]. */
@JvmStatic fun getColoredText(text: String, color: Int, keyword: String?): CharSequence =
    forSpanKeywords(text, color, false, keyword)

/** Colours every occurrence of [keyword] in [text]. */
@JvmStatic fun highlightText(text: String, keyword: String?, color: Int): CharSequence =
    forSpanKeywords(text, color, false, keyword)

/** Colours (and with [bold] also bolds) every occurrence of [keyword] in [text]. */
@JvmStatic fun forSpanKeywords(text: String, color: Int, bold: Boolean, keyword: String?): CharSequence {
    // The SpannableString copies the text, so the original String is never changed.
    val spannable = SpannableString(text)
    // Returning early is required: an empty keyword would make indexOf find 0 again and again, so
    // the loop would never end. The check also smart-casts keyword to a non-null String.
    if (keyword.isNullOrEmpty()) return spannable
    var start = text.indexOf(keyword)
    while (start >= 0) {
        val end = start + keyword.length
        setForegroundSpan(color, spannable, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) setStyleSpan(android.graphics.Typeface.BOLD, spannable, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search restarts at end, so matches never overlap. "aaaa" with "aa" gets spans 0..2
        // and 2..4, while "aaa" with "aa" gets only 0..2.
        start = text.indexOf(keyword, end)
    }
    return spannable
}

/** Colours the first occurrence of [keyword] in [text] and sets it to [sizePx] pixels. */
@JvmStatic fun setForegroundSpanSizeTemplateStr(text: String, keyword: String, color: Int, sizePx: Int): CharSequence {
    // Only the first occurrence is styled. Example: "Price 99" with "99" gets colour and size on
    // characters 6 to 8.
    val spannable = SpannableString(text)
    val start = text.indexOf(keyword)
    // An empty keyword would be found at 0 and give a zero-length span, so both cases return the
    // unstyled copy.
    if (start < 0 || keyword.isEmpty()) return spannable
    val end = start + keyword.length
    setForegroundSpan(color, spannable, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // AbsoluteSizeSpan with one int argument reads the size as pixels, not as dp.
    spannable.setSpan(android.text.style.AbsoluteSizeSpan(sizePx), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * The prefix and value are joined, with nulls shown as "null", and passed to the scoped logger.
 */
@JvmStatic fun logJoined(prefix: String?, value: Any?, logger: app.log.VLog.Scoped) {
    logger.log(prefix + value)
}

/** Logs [message] under [tag]; [expression] names the logger the caller meant. */
@JvmStatic fun logScoped(tag: String?, expression: String?, message: String?) {
    // A new scoped logger is made for tag on each call, and only message is passed to it.
    app.log.VLog.scoped(tag).log(message)
}

/** Reports [event] with the single param [key] = [value]. */
@JvmStatic fun reportPrimary(key: String?, value: String?, event: String?) = sendPairAsLog(key, value, event)

/** Reports [event] with the single param [key] = [value]. */
@JvmStatic fun sendPair(key: String?, value: String?, event: String?) = sendPairAsLog(key, value, event)
}

/** A scoped logger whose tag is this string (app/oss's OssConfig.logTag). */
fun String.toLogTag(): app.log.VLog.Scoped = app.log.VLog.scoped(this)
