/*
 * Enables the get-code button only when the input is exactly 11 characters, then lets
 * updateButtonState refresh the fragment.
 */
package app.profile.adapter

import android.text.Editable
import ui.profile.adapter.BaseTextWatcher
import com.mc.cpyr.amazing.profile.view.LoginPhoneFragment

/**
 * 手机号输入合法校验
 */
class PhoneInputWatcher(private val owner: LoginPhoneFragment.FragmentOwner) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        val binding = owner.fragment.mBinding
        binding.getCode.isEnabled = s.length == 11
        LoginPhoneFragment.updateButtonState(owner.fragment)
    }
}
