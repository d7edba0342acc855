package app.preview.fusion.query

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.base.di.AppComponentHolder
import app.base.common.core.util.log.AppLog
import app.billing.SkuQueryRepository
import app.billing.SubscriptionSkus
import app.profile.cache.ProfileCache
import com.mc.cpyr.module_pay.BillingDataSource
import o0ooO0o0.o00ooo.ooooOO

object PreviewProfileHolder {
    /**
     * Built when the object is first accessed. repository wraps this data source, so it must be
     * declared after it.
     */
    val billingDataSource = BillingDataSource.getInstance(
        AppComponentHolder.baseAppComponent.application, ooooOO, null, SubscriptionSkus.skuDetailsList
    )
    val repository = SkuQueryRepository.getInstance(billingDataSource, ooooOO)
    val logger = AppLog.createLogger("PreviewProfileHelper");
    /**
     * TextUtils.isEmpty is true for null or "", so a missing expiry text also maps to true.
     */
    val titleEmpty: LiveData<Boolean> = Transformations.map(
        ProfileCache.vipExpiryText
    ) { s -> TextUtils.isEmpty(s) }
}
