/*
 * On each text change it only delegates to updateButtonState and never touches the get-code button
 * itself.
 */
package app.profile.adapter

import android.text.Editable
import ui.profile.adapter.BaseTextWatcher
import com.mc.cpyr.amazing.profile.view.LoginPhoneFragment

/**
 * 输入变化时刷新按钮状态
 */
class PhoneTextWatcher(private val host: LoginPhoneFragment.FragmentOwner) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        LoginPhoneFragment.updateButtonState(host.fragment)
    }
}
