/*
 * Lets the UI refresh purchases through the repository's billing manager, and supplies a factory
 * that builds this view model around a given repository.
 */
package app.preview.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.billing.SkuQueryRepository

class SkuQueryViewModel(val repository: SkuQueryRepository) : BaseViewModel() {

    /** Asks the store again for the purchases of the user (the SKU states follow). */
    fun loadData() = repository.billingManager.refreshPurchases()

    class SkuQueryViewModelFactory(private val repos: SkuQueryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check also passes for a supertype of SkuQueryViewModel; any other requested
            // class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(SkuQueryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SkuQueryViewModel(repos) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
