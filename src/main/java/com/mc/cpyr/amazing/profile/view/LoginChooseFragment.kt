/*
 * Shows a login chooser with a WeChat option and a phone option, and uses stored preferences to
 * mark the path used last and to show a purchase tip. A WeChat tap, once the shared flag is set,
 * shows loading and passes a WxLoginCallback to WXManager. A successful result with an openid is
 * saved as the last path and sent to ProfileReposImpl.login. AccountInfoCollector collects that
 * flow in the fragment's lifecycleScope, hides loading, shows a toast and presses back on Loaded.
 * A phone tap only sets flagState to true on the activity-scoped FlagViewModel.
 */
package com.mc.cpyr.amazing.profile.view

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.init3.EventTracker
import app.base.mvvm.ui.fragment.BaseFragment
import app.base.ui.BaseViewModel
import lib.data.base.ext.setOnClickAction as setClickListener
import app.widget.ui.common.tips.util.showToast
import app.widget.ui.common.tips.util.toast
import app.account.bean.AccountBean
import com.mc.cpyr.amazing.profile.R
import app.databinding.layout.ProfileVipBinding
import app.vip.bean.UserEntity
import profile.network.repos.ProfileReposImpl
import app.profile.viewmodel.FlagViewModel
import app.common.resource.Resource
import ad.log.Logger
import app.support.util.SpUtil as PreferenceStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Route(path = "/profile/fm/login_choose")
class LoginChooseFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {

    val wxLoginLogger = Logger.create("wx_login")

    /**
     * Each button gets its own instance, and index picks the branch, so an index other than
     * WX_MODE or MOBILE_MODE does nothing on click.
     */
    private class ClickHandler(private val index: Int, private val fragment: LoginChooseFragment) :
        (View) -> Unit {
        override fun invoke(view: View) {
            when (index) {
                WX_MODE -> {
                    EventTracker.logError("Z_photo_login_all_wechat_click")
                    // The cast relies on createViewModel returning a FlagViewModel. When flag is
                    // false, only a toast is shown and loading never starts.
                    val viewModel = fragment.viewModel as FlagViewModel
                    if (!viewModel.flag) {
                        fragment.toast("请勾选同意隐私协议")
                    } else {
                        fragment.showLoading("登录中..")
                        // The same callback object is set as loginCallback and also passed to
                        // queryAccountInfoAsync.
                        val manager = WXManager(fragment.requireContext(), fragment.viewLifecycleOwner)
                        val callback = WxLoginCallback(fragment)
                        manager.loginCallback = callback
                        manager.queryAccountInfoAsync(callback)
                    }
                }
                MOBILE_MODE -> {
                    // After tracking the click, this branch only sets flagState to true on the
                    // shared FlagViewModel and starts no login here.
                    EventTracker.logError("Z_photo_login_all_phone_click")
                    (fragment.viewModel as FlagViewModel).flagState.value = true
                }
            }
        }
    }

    private class WxLoginCallback(val fragment: LoginChooseFragment) : WXManager.LoginCallback {
        override fun onResult(code: Int, account: AccountBean?) {
            val openid = account?.openid
            // All three checks must pass. For example, code 200 with a null openid still falls to
            // the else branch, which hides loading and shows the failure toast.
            if (code == 200 && account != null && openid != null) {
                // 微信登录
                PreferenceStore.instance.putInt(LAST_LOGIN_PATH_KEY, LOGIN_WX)
                // A missing nickname or avatar becomes an empty string before it is logged and
                // sent to login.
                val wxName = account.nickname ?: ""
                val wxIcon = account.headImgUrl ?: ""
                fragment.wxLoginLogger.info("微信 SDK 返回: name: $wxName, avatar: $wxIcon")
                // 微信登录
                val viewModel = fragment.viewModel as FlagViewModel
                // The arguments are the "wx" login type, the openid, the avatar and the name,
                // followed by two nulls.
                val accountRes = ProfileReposImpl.instance.login(
                    "wx",
                    openid,
                    wxIcon,
                    wxName,
                    null,
                    null
                )
                // 用户信息
                fragment.lifecycleScope.launch {
                    // The flow is collected in the fragment's lifecycleScope, so collection stops
                    // when that scope is cancelled.
                    accountRes
                        .collect(AccountInfoCollector(this@WxLoginCallback))
                }
            } else {
                fragment.hideLoading()
                // 微信登录失败
                showToast("微信登录失败")
            }
        }
    }

    // 登录
    private class AccountInfoCollector(val callback: WxLoginCallback) :
        FlowCollector<Resource<UserEntity?>> {
        /**
         * Every emitted value hides loading first. States other than Loaded or ResourceError are
         * otherwise ignored.
         */
        override suspend fun emit(value: Resource<UserEntity?>) {
            callback.fragment.hideLoading()
            // On Loaded, the server's name and avatar are logged, a success event with path wx is
            // sent, a toast is shown, and a back press closes the chooser.
            if (value is Resource.Loaded) {
                val userInfo = value.data
                callback.fragment.wxLoginLogger.info("服务器 返回: name: ${userInfo?.wxName}, avatar: ${userInfo?.wxIcon}")
                EventTracker.dispatch("Z_photo_login_succeed", mapOf("path" to "wx"))
                // 微信登录成功
                showToast("微信登录成功")
                // close 登录选择
                callback.fragment.requireActivity().onBackPressed()
            } else if (value is Resource.ResourceError) {
                // 微信登录失败
                showToast(value.message)
            }
        }
    }

    // 用户信息
    private class WxInfoCollector(val fragment: LoginChooseFragment) :
        FlowCollector<Resource<UserEntity?>> {
        /**
         * This does the same work as AccountInfoCollector without logging the server data, and
         * only updateWxInfo uses it.
         */
        override suspend fun emit(value: Resource<UserEntity?>) {
            fragment.hideLoading()
            if (value is Resource.Loaded) {
                // 微信登录成功
                EventTracker.dispatch("Z_photo_login_succeed", mapOf("path" to "wx"))
                showToast("微信登录成功")
                // close 登录选择
                fragment.requireActivity().onBackPressed()
            } else if (value is Resource.ResourceError) {
                fragment.hideLoading()
                // 微信登录失败
                showToast(value.message)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.profile_fragment_choose_login

    /**
     * The ViewModel is scoped to the activity, so every fragment there that asks for FlagViewModel
     * gets this same instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[FlagViewModel::class.java]

    override fun initView() {

        // The default is 0. Any stored value other than LOGIN_MOBILE (2) or LOGIN_WX (1) hides
        // both marks.
        val lastLoginPath = PreferenceStore.instance.getInt(LAST_LOGIN_PATH_KEY, 0)
        val binding = mBinding as ProfileVipBinding
        if (lastLoginPath == LOGIN_MOBILE) {
            binding.markLastTimePhone.visibility = View.VISIBLE
            binding.markLastTimeWx.visibility = View.GONE
        } else if (lastLoginPath == LOGIN_WX) {
            binding.markLastTimePhone.visibility = View.GONE
            binding.markLastTimeWx.visibility = View.VISIBLE
        } else {
            binding.markLastTimePhone.visibility = View.GONE
            binding.markLastTimeWx.visibility = View.GONE
        }

        // The tip shows only when purchase_vip_tip was stored as true. onDestroyView resets it to
        // false, so it lasts one view lifetime.
        val showPurchaseTip = PreferenceStore.instance.getBoolean("purchase_vip_tip", false)
        binding.purchaseLayout.visibility = if (showPurchaseTip) View.VISIBLE else View.GONE

        binding.wxLoginLayout.setClickListener(ClickHandler(WX_MODE, this));
        binding.phoneLoginLayout.setClickListener(ClickHandler(MOBILE_MODE, this));

    }

    override fun onDestroyView() {
        super.onDestroyView()
        PreferenceStore.instance.putBoolean("purchase_vip_tip", false)
    }

    override fun onFragmentVisible() {
    }

    override fun onFragmentHidden() {
    }

    /**
     * The given flow is collected with WxInfoCollector in the fragment's lifecycleScope.
     */
    private fun updateWxInfo(wxInfo: Flow<Resource<UserEntity?>>) {
        lifecycleScope.launch {
            wxInfo.collect(WxInfoCollector(this@LoginChooseFragment))
        }
    }

    companion object {
        const val WX_MODE = 0
        private const val MOBILE_MODE = 1

        /**
         * LOGIN_WX and LOGIN_MOBILE are stored under this key. They are separate from the WX_MODE
         * and MOBILE_MODE click indices, which share the values 0 and 1 only by chance.
         */
        private const val LAST_LOGIN_PATH_KEY = "last_login_path"
        private const val LOGIN_WX = 1
        private const val LOGIN_MOBILE = 2
    }

}
