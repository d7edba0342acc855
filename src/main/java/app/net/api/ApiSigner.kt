package app.net.api

import android.provider.Settings
import app.base.di.AppComponentHolder
import app.init3.AppSdk
import okio.ByteString.Companion.encodeUtf8

/** Builds, joins and signs the common request parameters. */
object ApiSigner {

// Orders parameters by key; null entries go last.
internal val paramComparator = Comparator<Pair<String, String>?> { a, b ->
    when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        else -> a.first.compareTo(b.first)
    }
}

internal fun buildParams(): MutableList<Pair<String, String>> {
    val coreDelegate = AppSdk.coreDelegate
    val buyId = coreDelegate.getToken()
    val buyAct = coreDelegate.getUserId()
    val appId = coreDelegate.getAppId()
    val projectId = coreDelegate.getProjectId()
    val channel = coreDelegate.getChannel()
    val deviceId = coreDelegate.getDeviceId()
    val oaid = coreDelegate.getOaid()
    val lsn = coreDelegate.getLsn()
    // Before the SDK is initialized there is no context to read android_id, so an empty value is
    // used and joinParams drops it; so is a device without one (the setting reads null).
    val andId = if (AppSdk.isInitialized) {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        Settings.Secure.getString(baseAppComponent.context().contentResolver, "android_id") ?: ""
    } else ""
    return mutableListOf(
        Pair("buy_id", buyId),
        Pair("buy_act", buyAct),
        Pair("appid", appId),
        Pair("prjid", projectId),
        Pair("platform", "android"),
        Pair("timestamp", System.currentTimeMillis().toString()),
        Pair("cha", channel),
        Pair("imei", deviceId),
        Pair("oaid", oaid),
        Pair("lsn", lsn),
        Pair("andId", andId)
    )
}

// Joins the non-empty key/value pairs as "key=value" separated by '&'.
internal fun joinParams(list: List<Pair<String, String>>): String {
    return list.asSequence()
        .filter { (key, value) -> key.isNotEmpty() && value.isNotEmpty() }
        .joinToString("&") { (key, value) -> "$key=$value" }
}

// Sorts the parameters, appends an MD5 signature over them and the app key,
// and returns the whole query Base64url-encoded.
internal fun sign(list: MutableList<Pair<String, String>>): String {
    // Sorting first fixes the key order that the MD5 covers, whatever order buildParams used.
    list.sortWith(paramComparator)
    val coreDelegate = AppSdk.coreDelegate
    // Empty values are skipped before hashing, e.g. "appid=7&prjid=3&key=K". The key goes into the
    // hash only, never into the returned query.
    val s = joinParams(list) + "&key=" + coreDelegate.getAppKey()
    val s1 = s.encodeUtf8().md5().hex()
    // The sign is added after sorting, so it always comes last in the encoded query.
    list.add(Pair("sign", s1))
    return joinParams(list).encodeUtf8().base64Url()
}
}
