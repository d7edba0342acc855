/*
 * Runs when the countdown ends: restores the get-code button label, re-enables the button and
 * attaches a phone watcher from createPhoneWatcher.
 */
package app.profile.adapter

import com.mc.cpyr.amazing.profile.view.LoginPhoneFragment
import com.vellafen.baselib.util.Counter

/**
 * 倒计时结束：恢复获取验证码
 */
class CountdownFinishListener(private val fragment: LoginPhoneFragment) :
    Function2<Counter, Long, Unit> {

    override fun invoke(counter: Counter, remaining: Long) {
        val binding = fragment.mBinding
        fragment.mBinding.getCode.text = "获取验证码"
        fragment.mBinding.getCode.isEnabled = true
        binding.phoneInput.addTextChangedListener(fragment.createPhoneWatcher())
    }
}
