/*
 * Hosts a login screen that registers under a router path, loads a child fragment into a container
 * and shows an agreement line with two links: one opens the user agreement, the other the privacy
 * policy. initView runs first: it loads the choose route and wires the checkbox and the close
 * button. The checkbox flips a flag on a ViewModel shared at activity scope. When that ViewModel's
 * flagState emits true, observeViewModel swaps the child to the phone route and records the swap
 * on the child back stack.
 */
package com.mc.cpyr.amazing.profile.view

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.loading.dialog.LoadingDialog
import com.mc.cpyr.amazing.profile.R
import app.resource.ids2.ResourceIds
import app.databinding.layout.AgreementBaseBinding
import app.profile.viewmodel.FlagViewModel as LoginViewModel
import app.base.mvvm.ui.fragment.BaseFragment
import lib.data.base.ext.setOnClickAction as setOnClick
import app.ui.common.loading.LoadingCallback
import app.init3.EventDispatcher
import core.frame.ui.page.base.activity.BaseActivity as HostActivity
import app.support.util.SpUtil as AgreedStore
import androidx.appcompat.R.attr as AttrIds
import app.base.theme.ThemeUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import common.core.util.coroutine.CoroutineUtils
import app.support.PolicyLinks
import app.ui.common.setLightStatusBar

@Route(path = "/profile/fm/login_path")
class LoginPathFragment : BaseFragment<LoginViewModel, AgreementBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.profile_fragment_path_login
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shows the routed fragment in the container after removing the current child fragments
    fun navigateTo(
            fragment: Fragment? = null,
            path: String? = null,
            tag: String? = null,
            isAddToBackStack: Boolean = false
    ) {
        var mFragment = fragment
        // When the router result is a Fragment it replaces the fragment argument; the argument is
        // used only when navigation yields something else.
        val any: Any? = Router.getInstance().build(path).navigation()
        if (any is Fragment) {
            mFragment = any
        }
        if (mFragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            // Every child currently held is removed in the same transaction that adds the target.
            childFragmentManager.fragments.forEach { transaction.remove(it) }
            // The fade transition is applied only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
            // A fragment not yet added is attached with the given tag; one already added is shown
            // instead.
            if (!mFragment.isAdded) {
                transaction.add(ResourceIds.container_layout, mFragment, tag)
            } else {
                transaction.show(mFragment)
            }
            if (isAddToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    // Whether the agreement checkbox is shown; defaults to true when the stored value is missing
    private val agreed by CoroutineUtils.lazyBy {
        AgreedStore.instance.getBoolean("check", true)
    }

    /**
     * Turns the first occurrence of content in ssb into a link that runs afterClick. content must
     * occur in ssb: otherwise indexOf gives -1 and setSpan rejects the negative start.
     */
    fun setClickableSpan(ssb: SpannableStringBuilder, content: String, afterClick: () -> Unit) {
        val clickFull = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // Clears the tap highlight so pressing the link leaves no coloured background.
                    widget.highlightColor = Color.TRANSPARENT
                }
                afterClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                requireContext().let {
                    // When the theme resolves colorPrimaryDark to a nonzero id, the link takes
                    // colorPrimary; otherwise it falls back to a fixed green.
                    ds.color = if (ThemeUtils.resolveAttrResId(it, AttrIds.colorPrimaryDark) != 0) {
                        ContextCompat.getColor(it, ThemeUtils.resolveAttrResId(it, AttrIds.colorPrimary))
                    } else {
                        Color.parseColor("#00b248")
                    }
                    ds.isUnderlineText = false
                }
            }
        }
        val start = ssb.indexOf(content)
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link stays outside it.
        ssb.setSpan(clickFull, start, start + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun createViewModel(): LoginViewModel {
        // Because it is scoped to the activity, any fragment asking the activity's provider for
        // this class gets the same instance and the same flag.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LoginViewModel::class.java)
    }

    override fun observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a new view
        // subscribes again.
        viewModel.flagState.observe(viewLifecycleOwner, Observer {
            if (it) navigateTo(path = "/profile/fm/login_phone", isAddToBackStack = true)
        })
    }

    override fun createProgressDialog(): LoadingCallback = LoadingDialog(requireContext()).apply {
        // The user cannot dismiss the loading dialog.
        setCancelableFlag(false)
    }

    override fun initData() = Unit

    override fun initView() {
        EventDispatcher.logError("Z_photo_login_all")
        setLightStatusBar(requireActivity(), true)
        // Loads the first child without a back-stack entry.
        navigateTo(path = "/profile/fm/login_choose")
        val ssb = SpannableStringBuilder("\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u53ca\u300a\u9690\u79c1\u653f\u7b56\u300b")
        // Each call searches the agreement text for its substring, so both substrings must appear
        // in it exactly as written here.
        setClickableSpan(ssb, "\u300a\u7528\u6237\u534f\u8bae\u300b", { PolicyLinks.openUserAgreement(false) })
        setClickableSpan(ssb, "\u300a\u9690\u79c1\u653f\u7b56\u300b", { PolicyLinks.openPrivacyPolicy(false) })
        mBinding.run {
            // The ClickableSpans receive taps only with LinkMovementMethod set.
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreement.text = ssb
            checkbox.visibility = if (agreed) View.VISIBLE else View.GONE
            checkbox.setOnClick {
                // The image shown matches the value the flag is about to take: when flag is false,
                // the selected image appears and flag becomes true.
                if (viewModel.flag) {
                    checkbox.setImageResource(R.drawable.profile_ic_signin_select_nor)
                } else {
                    checkbox.setImageResource(R.drawable.profile_ic_signin_select_sel)
                }
                viewModel.flag = viewModel.flag.not()
            }
            // Sends a fixed string, then closes the page only if the host is a HostActivity; any
            // other host ignores the tap.
            close.setOnClick {
                EventDispatcher.logError("Z_photo_login_close")
                (activity as? HostActivity)?.closePage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while the string in initView is sent once per view creation.
        EventDispatcher.logError("Z_photo_login")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
