package com.mc.cpyr.amazing.profile.view

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.core.mvvm.base.CommonFragment
import com.common.core.util.ToastUtil
import com.common.core.widget.loading.BaseLoadPopupView
import com.drakeet.multitype.MultiTypeAdapter
import app.loading.dialog.LoadingDialog
import com.mc.cpyr.amazing.profile.R
import app.databinding.layout.VipPayBinding as ProfileFragmentVipBinding
import com.mc.cpyr.amazing.profile.manager.UserManager
import app.vip.bean.AmountMenuBean
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import com.mc.cpyr.amazing.profile.vm.VipViewModel
import app.init3.EventTracker
import com.brilavan.pay.manager.PayManager
import com.brilavan.social.SocialManager

/**
 * ARouter opens this fragment by this path, so renaming it breaks navigation.
 */
@Route(path = "/profile/fm/vip")
class VipFragment : CommonFragment<ProfileFragmentVipBinding, VipViewModel>() {

    companion object {
        // 初次显示时的位置
        internal const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_fragment_vip
    }

    /**
     * @description 构造ViewModel
     */
    override fun createViewModel(): VipViewModel {
        return ViewModelProvider(this).get(VipViewModel::class.java)
    }

    /**
     * @description 数据初始化
     */
    override fun initData() {
        // The callback is set on the PayManager singleton before any order can be placed, so
        // results of orderPay reach this fragment.
        PayManager.getInstance().setPayResultCallback(PayResultListener((this)))
        // 加载VIP菜单（优先使用已缓存的数据）
        mModel.initVipMenu()
        // WeChat is the only pay type, so DEFAULT_INDEX 0 always selects it.
        mModel.payTypes.value = mutableListOf(
            PayMenuBean(
                0,
                R.drawable.profile_ic_weixin_pay,
                "微信支付",
                true
            )
        )
    }

    override fun createLoadingCallback(): BaseLoadPopupView? {
        return LoadingDialog(requireContext()).apply {
            // The dialog cannot be dismissed by the user while loading is in progress.
            setCancelableFlag(false)
        }
    }

    /**
     * @description 初始化视图
     */
    override fun initView() {
        mBinding.vipMenu.adapter = vipMenuAdapter
        mBinding.amountMenu.adapter = amountAdapter
        mBinding.payTypeMenu.adapter = payTypeAdapter

        // VIP菜单数据改变时
        mModel.vipMenus.observe(this) {
            vipMenuAdapter.items = it
            vipMenuAdapter.notifyDataSetChanged()
        }
        // 支付方式更新
        mModel.payTypes.observe(this) {
            payTypeAdapter.items = it
            payTypeAdapter.notifyDataSetChanged()
            // Select the default only when nothing is chosen yet, so re-posting the pay-type list
            // does not reset the user's selection.
            if (mModel.currentPayType.value == null) {
                mModel.selectPayType(DEFAULT_INDEX)
            }
        }
        // 金额设置
        mModel.amounts.observe(this) {
            amountAdapter.items = it
            amountAdapter.notifyDataSetChanged()
        }
        // VIP价格选择
        mModel.currentAmount.observe(this) {
            mBinding.amountTv.text = it.amount
        }
        mModel.getAmountInfo()
        mBinding.payTypeText.setOnClickListener {
            if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
                ToastUtil.showToast("当前手机未安装微信，请安装后重试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(UserManager.userInfo.value?.getUserId())) {
                ToastUtil.showToast("请先登录")
                return@setOnClickListener
            }
            if (mModel.currentAmount.value == null) {
                ToastUtil.showToast("请选择充值金额")
                return@setOnClickListener
            }
            if (mModel.currentPayType.value == null) {
                ToastUtil.showToast("请选择支付方式")
                return@setOnClickListener
            }
            // The LiveData is read again here; the elvis gives a non-null local even though the
            // null check above already returned.
            val amount = mModel.currentAmount.value ?: return@setOnClickListener
            EventTracker.onEvent("Z_photo_vip_pay_click")

            // 价格以分为单位提交
            val map = hashMapOf<String, Any>()
            map["id"] = amount.id.toInt()
            // Prices are sent in fen (cents); a stored amount of "12.5" becomes 1250. A
            // non-numeric amount throws NumberFormatException here.
            map["price"] = (amount.amount.toFloat() * 100).toInt()
            // The user-id check above returns when userInfo.value is null, because
            // TextUtils.isEmpty(null) is true, so this non-null assertion only runs with a
            // logged-in user.
            map["userdata"] = UserManager.userInfo.value!!.getUserData()

            PayManager.getInstance().orderPay(map)
        }

        // 返回
        mBinding.backIcon.setOnClickListener {
            requireActivity().finish()
        }
        mModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        EventTracker.onEvent("Z_photo_vip_page")
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * VIP菜单项
     */
    private val vipMenuAdapter by lazy {
        MultiTypeAdapter().apply {
            //注册条目类型及对应的ItemBinder
            register(
                VipMenuBean::class.java,
                VipMenuProvider(
                    R.layout.profile_item_vip_menu,
                    R.layout.profile_item_vip_menu,
                    this@VipFragment
                )
            )
        }
    }

    /**
     * 支付方式
     */
    private val payTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(PayMenuBean::class.java,
                PayItemAdapter(
                    R.layout.profile_item_pay_cls,
                    R.layout.profile_item_pay_cls
                ).apply {
                    addOnItemClickListener(PayTypeClickListener(this@VipFragment))
                })
        }
    }

    /**
     * 金额列表
     */
    private val amountAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AmountMenuBean::class.java,
                VipItemAdapter(
                    R.layout.profile_item_amount,
                    R.layout.profile_item_amount
                ).apply {
                    addOnItemClickListener(VipTabClickListener(this@VipFragment))
                })
        }
    }
}
