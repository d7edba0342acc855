/*
 * Shows the account-deletion terms and gates deletion behind a confirmation checkbox. Tapping
 * delete while the box is checked asks the view model to delete the account and clears the login
 * cache; otherwise it only shows a toast. Toggling the checkbox, either directly or through its
 * surrounding layout, swaps the delete button's background. The host page closes when the cached
 * profile user info turns null, or when the toolbar's back button is pressed.
 */
package com.mc.cpyr.amazing.profile.view.about

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import lib.data.base.ext.setOnClickAction as setClickListener
import app.widget.ui.common.tips.util.showToast
import app.base.mvvm.ui.fragment.BaseFragment
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import app.resource.ids2.LoginCache
import com.mc.cpyr.amazing.profile.R
import app.profile.cache.ProfileCache
import app.databinding.layout.DeleteConfirmBinding as ProfileFragmentDeleteAccountBinding
import com.mc.cpyr.amazing.profile.vm.DeleteAccountViewModel
import app.ui.common.setLightStatusBar as setStatusBarMode
import core.frame.ui.page.base.activity.BaseActivity as HostCallback

/**
 * 账户注销
 */
@Route(path = "/profile/fm/delete")
class DeleteAccountFragment :
    BaseFragment<DeleteAccountViewModel, ProfileFragmentDeleteAccountBinding>() {

    override fun getLayoutId(): Int = R.layout.profile_fragment_delete_account

    override fun createViewModel(): DeleteAccountViewModel =
        ViewModelProvider(this).get(DeleteAccountViewModel::class.java)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setStatusBarMode(requireActivity(), true)
        mBinding.content.text = "1.将解除App手机号/微信的绑定，后续可通过手机号/微信重新注册\n\n" +
                "2.该帐号在App内浏览、收藏、制作视频的相关记录将被删除\n\n" +
                "3.该账号内已成功购买项目概不退款，相关的服务将会取消\n\n" +
                "4.注销后您的个人数据将会已发合规删除"

        mBinding.delete.setClickListener {
            // Deletion runs only while the checkbox is checked.
            if (mBinding.checkbox.isChecked) {
                mViewModel.deleteAccount()
                // The login cache is cleared right after the deletion request is made, without
                // waiting for any result from the view model.
                LoginCache.instance.clear()
            } else {
                showToast("请先阅读并确认以上信息")
            }
        }

        mBinding.confirmLayout.setClickListener {
            // Toggling here fires the checkbox change listener below, so the button background
            // follows this tap too.
            mBinding.checkbox.isChecked = !mBinding.checkbox.isChecked
        }

        // The background changes only on a toggle; the starting background is not set here.
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.delete.background =
                    resources.getDrawable(R.drawable.profile_shape_btn_enable, null)
            } else {
                mBinding.delete.background =
                    resources.getDrawable(R.drawable.profile_shape_btn_unable, null)
            }
        }

        // Close the host page once the user info is gone
        ProfileCache.instance.userInfo.observe(viewLifecycleOwner) {
            // Closing needs the activity to be a HostCallback; with any other activity, nothing
            // happens.
            if (it == null) {
                (activity as? HostCallback)?.closePage()
            }
        }

        mBinding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            // Back uses the same cast, so it also does nothing when the activity is not a
            // HostCallback.
            override fun onBackClick() {
                (activity as? HostCallback)?.closePage()
            }
        })
    }

    /**
     * No data loading happens here; all setup is done in initView.
     */
    override fun initData() {
    }

    override fun initListener() {
    }
}
