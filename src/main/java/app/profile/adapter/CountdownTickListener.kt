/*
 * Runs on each countdown tick: shows the remaining value with an S suffix, so 42 shows as 42S. It
 * also disables the button and detaches a phone watcher.
 */
package app.profile.adapter

import com.mc.cpyr.amazing.profile.view.LoginPhoneFragment
import com.vellafen.baselib.util.Counter

/**
 * 倒计时中：显示剩余秒数，禁用获取验证码
 */
class CountdownTickListener(private val fragment: LoginPhoneFragment) :
    Function2<Counter, Long, Unit> {

    override fun invoke(counter: Counter, remaining: Long) {
        val binding = fragment.mBinding
        binding.getCode.text = "${remaining}S"
        binding.getCode.isEnabled = false
        binding.phoneInput.removeTextChangedListener(fragment.createPhoneWatcher())
    }
}
