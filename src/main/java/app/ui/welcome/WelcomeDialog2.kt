/*
 * Shows the agreement prompt as a dialog whose height is derived from the screen height and which
 * back presses and outside taps cannot dismiss. The agree and close buttons each send a tracking
 * event, set a result code and dismiss the dialog. Agree also stores the acceptance time and
 * notifies HostApplication. The binding created in createBinding is read later in
 * onActivityCreated, so that order of calls is required.
 */
package app.ui.welcome

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import lib.base.common.core.component.application.HostApplication
import app.init3.EventDispatcher
import app.support.util.SpUtil as PreferenceStore
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.di.AppComponentHolder
import app.main.core.databinding.WelcomeLayoutBinding
import app.newscache.NewsCacheStore
import kotlin.math.roundToInt

class WelcomeDialog2 : BaseDialogFragment() {
    lateinit var binding: WelcomeLayoutBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }
    override fun onLayoutReady() {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = WelcomeLayoutBinding.inflate(inflater, parent, false)
        binding.btnAgree.setOnClickListener {
            EventDispatcher.dispatch("app_start_show", mapOf(
                "app_startflow_agreement" to "again_agree_click"
            ))
            setResult(Activity.RESULT_OK)
            // 记录用户同意协议的时间
            val now = System.currentTimeMillis()
            // The same timestamp goes to both stores so the two records agree.
            NewsCacheStore.instance.mmkv.encode("welcome:protocol:time", now)
            PreferenceStore.putLong("welcome:protocol:time_sp", now)
            HostApplication.onAgreementAccepted()
            // Allows dismissal even after the activity has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            EventDispatcher.dispatch("app_start_show", mapOf(
                "app_startflow_agreement" to "again_close_click"
            ))
            // Minus two differs from RESULT_OK (-1) and RESULT_CANCELED (0), marking an explicit
            // close.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }
    /**
     * For example, a 2000 px screen gives 1600, and 1999 px gives 1599.2, rounded to 1599.
     */
    override fun getDialogHeight(): Int = (AppComponentHolder.getScreenHeight() * 0.8f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the layout's own text through the view model and shows what it returns.
        binding.text2.text = viewModel.buildAgreementText(binding.text2.text)
        // Without this movement method, clickable spans in the text ignore taps.
        binding.text2.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.dispatch("app_start_show", mapOf(
            "app_startflow_agreement" to "show_again"
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }
}
