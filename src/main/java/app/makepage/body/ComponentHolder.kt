package app.makepage.body

import app.base.ui.BaseViewModel
import app.makepage.component.PageComponent
import app.makepage.model.PageModel
import app.base.di.AppComponentHolder

class ComponentHolder : BaseViewModel() {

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

    companion object
}
