/*
 * Holds process-wide billing objects and a VIP title flag. Properties initialize in declaration
 * order, so billingDataSource exists before the repository built from it. titleEmpty emits true
 * whenever ProfileCache.vipExpiryText is null or empty.
 */
package app.preview.fusion.query

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.base.di.AppComponentHolder
import ad.log.Logger as AppLog
import app.billing.SkuQueryRepository
import app.billing.SubscriptionSkus
import app.profile.cache.ProfileCache
import com.mc.cpyr.module_pay.BillingDataSource
import kotlinx.coroutines.GlobalScope

object PreviewProfileHolder {
    val billingDataSource = BillingDataSource.getInstance(
        AppComponentHolder.baseAppComponent.application, GlobalScope, null, SubscriptionSkus.skus
    )
    val repository = SkuQueryRepository.getInstance(billingDataSource, GlobalScope)
    val logger = AppLog.createLogger("PreviewProfileHelper");
    val titleEmpty: LiveData<Boolean> = Transformations.map(
        ProfileCache.vipExpiryText
    ) { s -> TextUtils.isEmpty(s) }
}
