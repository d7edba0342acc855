package app.makepage.body

import app.base.ui.BaseViewModel
import app.makepage.component.PageComponent
import app.makepage.model.PageModel
import app.base.di.AppComponentHolder
import app.bottom.model.HeadCache
import app.common.storage.AppDatabase
import core.lifecycle.BindingObservable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MakePageViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pageModel: PageModel

    /**
     * Built on first access and cached; Kotlin's default lazy is synchronized, so only one
     * instance is created.
     */
    val componentLazy: Lazy<PageComponent> =
        lazy {
            PageComponent()
        }

    val serviceLazy =
        lazy {
            AppComponentHolder.baseAppComponent.getService()
        }

    /** The head-cutout cache as last read from storage (null until read, or when it could not be parsed). */
    var headCache: HeadCache? = null

    /**
     * The cached cutout of [path] for a template of [type]: the live value gets the cutout's path, or
     * "" when there is none.
     */
    fun queryKoutuCache(path: String, type: Int): BindingObservable<String> {
        val result = BindingObservable<String>()
        addDisposable(
            AppDatabase.getInstance().read("head:cache:db")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ParseScanResultLambda(this, path, type, result).invoke(it) }, { result.setValue("") })
        )
        return result
    }

    companion object
}
