package zenvario.pay

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.pay.core.runtime.GameSdk
import java.text.SimpleDateFormat
import java.util.Date

/** Stored orders the pay server did not confirm are dropped once their day (the trade id's yyyyMMdd) is past. */
@RunWith(RobolectricTestRunner::class)
class PendingOrderManagerTest {
    @Test
    fun unconfirmedOrderOfAnEarlierDayIsDropped() {
        // Today's yyyyMMdd plus "120000000" gives 17 characters, the same shape as the old id.
        val today = SimpleDateFormat("yyyyMMdd").format(Date()) + "120000000"
        val old = "20200101120000000"
        val orders = JSONArray().put(JSONObject(mapOf("tradeId" to old, "payType" to "11")))
            .put(JSONObject(mapOf("tradeId" to today, "payType" to "11")))
        // Seeds both orders under the key the manager reads and rewrites.
        GameSdk.Storage.putString("wb_pay_params", orders.toString())

        // Both are handled the same way. Only the order from the earlier day is expected to be
        // removed.
        PendingOrderManager.Holder.INSTANCE.handleOrder(old, 1)
        PendingOrderManager.Holder.INSTANCE.handleOrder(today, 1)

        val left = JSONArray(GameSdk.Storage.getString("wb_pay_params", ""))
        assertEquals(1, left.length())
        assertEquals(today, left.getJSONObject(0).getString("tradeId"))
    }
}
