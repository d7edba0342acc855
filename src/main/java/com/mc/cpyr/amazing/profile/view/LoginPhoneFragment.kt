package com.mc.cpyr.amazing.profile.view

import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.mvvm.ui.fragment.BaseFragment
import app.common.resource.Resource
import app.databinding.layout.PhoneLoginBinding
import app.init3.EventTracker
import app.loading.dialog.LoadingDialog
import app.profile.adapter.CountdownFinishListener
import app.profile.adapter.CountdownTickListener
import app.profile.adapter.PhoneInputWatcher
import app.profile.adapter.PhoneTextWatcher
import app.profile.viewmodel.FlagViewModel
import app.support.util.SpUtil
import app.ui.common.loading.LoadingCallback
import app.widget.ui.common.tips.util.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.profile.R
import com.vellafen.baselib.util.Counter
import kotlinx.coroutines.launch
import lib.data.base.ext.setOnClickAction
import profile.network.repos.ProfileReposImpl

/**
 * Phone login (opened from the login choice on the login page's back stack): an 11-digit number
 * enables "get code" (qp/send/v6, then a 60 s countdown); number and code log in (qp/login/v6,
 * type "phone") once the privacy agreement on the login page is checked. The user lands in
 * ProfileCache and the login page closes.
 */
@Route(path = "/profile/fm/login_phone")
class LoginPhoneFragment : BaseFragment<FlagViewModel, PhoneLoginBinding>() {

    /** What the page's text watchers and countdown listeners hold: the page they belong to. */
    class FragmentOwner(val fragment: LoginPhoneFragment)

    private val owner = FragmentOwner(this)

    private val phoneWatcher: TextWatcher by lazy { PhoneInputWatcher(owner) }

    private val counter: Counter by lazy {
        Counter(60).apply {
            onTick = CountdownTickListener(this@LoginPhoneFragment)
            onFinish = CountdownFinishListener(this@LoginPhoneFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.profile_fragment_phone_login

    /** Scoped to the activity, so the agreement flag is the one the login page sets. */
    override fun createViewModel(): FlagViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[FlagViewModel::class.java]

    override fun createLoadingCallback(): LoadingCallback = LoadingDialog(requireContext()).apply {
        setCancelableFlag(false)
    }

    /** The watcher of the phone field (one instance, so the countdown can take it off and put it back). */
    fun createPhoneWatcher(): TextWatcher = phoneWatcher

    override fun initView() {
        mBinding.getCode.isEnabled = false
        mBinding.next.isEnabled = false
        mBinding.phoneInput.addTextChangedListener(createPhoneWatcher())
        mBinding.code.addTextChangedListener(PhoneTextWatcher(owner))
        mBinding.getCode.setOnClickAction { requestCode() }
        mBinding.next.setOnClickAction { login() }
    }

    private fun requestCode() {
        val phone = mBinding.phoneInput.text.toString()
        EventTracker.logError("Z_photo_login_phone_code_click")
        lifecycleScope.launch {
            ProfileReposImpl.instance.getCode(phone).collect {
                if (it is Resource.Loaded) {
                    showToast("验证码已发送")
                    counter.start()
                } else if (it is Resource.ResourceError) {
                    showToast(it.message)
                }
            }
        }
    }

    private fun login() {
        if (!mViewModel.flag) {
            showToast("请勾选同意隐私协议")
            return
        }
        val phone = mBinding.phoneInput.text.toString()
        val code = mBinding.code.text.toString()
        showLoading("登录中..")
        lifecycleScope.launch {
            ProfileReposImpl.instance.login("phone", null, null, null, phone, code).collect {
                hideLoading()
                if (it is Resource.Loaded) {
                    SpUtil.instance.putInt(LAST_LOGIN_PATH_KEY, LOGIN_MOBILE)
                    EventTracker.dispatch("Z_photo_login_succeed", mapOf("path" to "phone"))
                    showToast("登录成功")
                    requireActivity().finish()
                } else if (it is Resource.ResourceError) {
                    showToast(it.message)
                }
            }
        }
    }

    override fun onDestroyView() {
        counter.cancel()
        super.onDestroyView()
    }

    companion object {
        // the key and value the login choice reads to mark the last path (LoginChooseFragment)
        private const val LAST_LOGIN_PATH_KEY = "last_login_path"
        private const val LOGIN_MOBILE = 2

        /** "Log in" is enabled with an 11-digit number and a code. */
        fun updateButtonState(fragment: LoginPhoneFragment) {
            val binding = fragment.mBinding
            binding.next.isEnabled = binding.phoneInput.text.length == 11 && binding.code.text.isNotEmpty()
        }
    }
}
