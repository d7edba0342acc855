package template.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInfoTest {
    @Test
    fun parcelKeepsEveryField() {
        val info = Gson().fromJson(
            """{"num":25000,"loginDay":"3","signTime":"2026-12-14","words":"w","weekUrl":"u","dayStatus":"2"}""",
            SignInfo::class.java
        )
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0)
        val back = SignInfo.CREATOR.createFromParcel(parcel)!!
        // Recycled only after reading, since the parcel goes back to the pool.
        parcel.recycle()

        assertEquals("3", back.getNumText())
        assertEquals("3", back.getLoginDay())
        assertEquals("2026-12-14", back.getSignTime())
        assertEquals("w", back.getWords())
        assertEquals("u", back.getWeekUrl())
        assertEquals("2", back.getDayStatus())
    }
}
