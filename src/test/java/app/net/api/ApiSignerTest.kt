package app.net.api

import app.base.di.AppComponentHolder
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiSignerTest {
    @Test
    fun signsTheSortedNonEmptyParamsAndAppendsTheSignLast() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // "cha" is empty, so it is left out of both the query and the signature.
        val params = mutableListOf("prjid" to "3", "cha" to "", "appid" to "7")
        val query = ApiSigner.sign(params).decodeBase64()!!.utf8()
        // Keys sorted, with "key=" appended; the MD5 hex of that string is the sign.
        val md5 = "appid=7&prjid=3&key=".encodeUtf8().md5().hex()
        // sign() returns the query Base64-encoded, and the sign is its last field.
        assertEquals("appid=7&prjid=3&sign=$md5", query)
    }
}
