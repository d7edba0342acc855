/*
 * Exposes one billing product's title, description, price and subscription period as LiveData
 * built from repository flows, plus a selection flag that starts false. Each property collects its
 * own repository flow independently. Price strings are split around their decimal number. Period
 * strings shaped like "P3M" are split into a count and a localized unit text taken from string
 * resources.
 */
package com.mc.cpyr.module_pay.entity

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.billing.core.data.R
import app.billing.SkuQueryRepository
import kotlinx.coroutines.flow.mapNotNull
import java.util.regex.Pattern

@Keep
class SkuDetails(context: Context, val sku: String, repository: SkuQueryRepository) {
    /**
     * Title and description pass through unchanged; asLiveData collects each flow only while the
     * LiveData has active observers.
     */
    val title = repository.getSkuTitle(sku).asLiveData()
    val description = repository.getSkuDescription(sku).asLiveData()

    val price: LiveData<String> = repository.getSkuPrice(sku).mapNotNull { price ->
        var p: String = ""
        val pattern = Pattern.compile("\\d+\\.\\d+")// 正则表达式
        val m = pattern.matcher(price) // 操作的字符串
        if (m.find()) {
            val start = m.start()
            val end = m.end()
            p = if (start > 0) {
                price.substring(0, start) // 数字前面有内容，返回左侧
            } else {
                price.substring(end) // 数字在字符串的开头，返回右侧
            }
        }
        p
    }.asLiveData()

    /**
     * Finds the first decimal number such as "12.99"; returns the text before it if any, otherwise
     * the text after it. "$12.99" gives "$", "12.99 €" gives " €", and a price with no decimal
     * point, like "12", gives "".
     */
    val priceUnit: LiveData<String> = repository.getSkuPrice(sku).mapNotNull { price ->

        var p: String = ""
        val pattern = Pattern.compile("\\d+\\.\\d+")// 正则表达式
        val m = pattern.matcher(price) // 操作的字符串
        if (m.find()) {
            val start = m.start()
            val end = m.end()
            p = if (start > 0) {
                price.substring(0, start)  // 单位在数字左侧，返回左侧
            } else {
                price.substring(end)  // 数字在字符串的开头，返回右侧的单位
            }
        }
        p
    }.asLiveData()

    /**
     * The count is the text between "P" and the first unit letter found, checked in the order D,
     * W, M, Y: "P3M" gives "3", "P1Y" gives "1". With no unit letter, or if substring throws, "1"
     * is emitted.
     */
    val period: LiveData<String> = repository.getSkuPeriod(sku).mapNotNull { period ->
        try {
            var Period = "1"
            val indexP = period.indexOf("P")
            val indexD = period.indexOf("D")
            val indexW = period.indexOf("W")
            val indexM = period.indexOf("M")
            val indexY = period.indexOf("Y")
            if (indexD > 0) {
                Period = period.substring(indexP + 1, indexD)
            } else if (indexW > 0) {
                Period = period.substring(indexP + 1, indexW)
            } else if (indexM > 0) {
                Period = period.substring(indexP + 1, indexM)
            } else if (indexY > 0) {
                Period = period.substring(indexP + 1, indexY)
            }
            Period
        } catch (e: Exception) {
            e.printStackTrace()
            "1"
        }

    }.asLiveData()

    /**
     * Letters are checked in the same order. A count above 1 selects the plural text for days,
     * weeks and months, and years always map to single_year. "P6M" gives multi_month, while "P1M"
     * keeps the single_month default. A non-integer count, such as "P1W2D" cutting out "1W2",
     * throws in toInt and also leaves single_month.
     */
    val periodUnit: LiveData<String> = repository.getSkuPeriod(sku).mapNotNull { period ->
        val applicationContext = context.applicationContext
        // 默认单位为单月
        var periodRes = R.string.single_month
        if (period != null) {
            try {
                val indexP = period.indexOf("P")
                val indexD = period.indexOf("D")
                val indexW = period.indexOf("W")
                val indexM = period.indexOf("M")
                val indexY = period.indexOf("Y")
                if (indexD > 0) {
                    val temp = period.substring(indexP + 1, indexD)
                    periodRes = if (temp.toInt() > 1) R.string.multi_day else R.string.single_day
                } else if (indexW > 0) {
                    val temp = period.substring(indexP + 1, indexW)
                    periodRes = if (temp.toInt() > 1) R.string.multi_week else R.string.single_week
                } else if (indexM > 0) {
                    val temp = period.substring(indexP + 1, indexM)
                    if (temp.toInt() > 1) {
                        periodRes = R.string.multi_month
                    }
                } else if (indexY > 0) {
                    periodRes = R.string.single_year
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        applicationContext.getString(periodRes)
    }.asLiveData()
    /**
     * 商品是否被选中
     */
    val isSelected = MutableLiveData<Boolean>(false)
}
