package sdk.feature.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import core.frame.ui.page.base.activity.BaseActivity

/**
 * The feed pages' activity base, on the activity base's hook order: the content is the data-bound
 * layout of getLayoutId (when there is one), the view model comes from [getViewModel], listeners
 * are set in [bindListeners] after the views, and [onPauseHook] runs on every pause.
 */
abstract class BaseFeedActivity : BaseActivity() {

    /**
     * Left unset when getLayoutId is 0; reading it then throws.
     */
    lateinit var binding: ViewDataBinding

    open fun getViewModel(): BaseViewModel? = null

    open fun bindListeners() {}

    open fun onPauseHook() {}

    override fun setupContent(savedInstanceState: Bundle?) {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId)
            // Lets LiveData bound in the layout update the views while the page is active.
            binding.lifecycleOwner = this
        }
    }

    override fun initListener() {
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, so the base class has already paused.
        onPauseHook()
    }
}
