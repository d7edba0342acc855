/*
 * Builds the VIP purchase page at route "/profile/fm/vip" from three lists: VIP menus, amounts and
 * payment types. Each list is fed by a LiveData in the view model and shown through a
 * MultiTypeAdapter. Item click listeners receive `owner`, so they can reach the fragment and,
 * through `vipViewModel`, the shared `selectedAmount` and `selectedPay` state. Tapping the pay
 * text checks that state and the login, then sends an order to PayManager. Payment results come
 * back through the PayResultListener registered in initData.
 */
package com.mc.cpyr.amazing.profile.view

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.mvvm.ui.fragment.BaseFragment
import app.widget.ui.common.tips.util.showToast
import app.ui.common.loading.LoadingCallback
import com.drakeet.multitype.MultiTypeAdapter
import app.loading.dialog.LoadingDialog
import com.mc.cpyr.amazing.profile.R
import app.databinding.layout.VipPayBinding as ProfileFragmentVipBinding
import app.profile.cache.ProfileCache as UserManager
import app.profile.adapter.PayItemAdapter
import app.profile.adapter.PayResultListener
import app.profile.adapter.VipItemAdapter
import app.profile.adapter.VipMenuAdapter
import app.profile.adapter.VipMenuClickListener
import app.profile.adapter.VipTabClickListener
import app.vip.bean.AmountMenuBean
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import app.profile.viewmodel.ProfileListViewModel as VipViewModel
import app.init3.EventTracker
import com.brilavan.pay.manager.PayManager
import com.brilavan.social.SocialManager
import kotlin.math.roundToInt

@Route(path = "/profile/fm/vip")
class VipFragment : BaseFragment<VipViewModel, ProfileFragmentVipBinding>() {

    /** What the page's item binders and click listeners hold: the page they belong to. */
    class VipMenuProvider(val vipFragment: VipFragment)

    /**
     * One instance is shared by every adapter and click listener below, so they all reach this
     * same fragment.
     */
    private val owner = VipMenuProvider(this)

    /**
     * Public getter over mModel, used by holders of VipMenuProvider.
     */
    val vipViewModel: VipViewModel
        get() = mModel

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
        // Scoped to this fragment, so the adapters and listeners that go through `owner` see the
        // same model instance.
        return ViewModelProvider(this).get(VipViewModel::class.java)
    }

    /**
     * @description 数据初始化
     */
    override fun initData() {
        // The result callback is registered on the PayManager singleton before any order can be
        // placed from the click handler below.
        PayManager.getInstance().setPayResultCallback(PayResultListener((this)))
        // 加载VIP菜单（优先使用已缓存的数据）
        mModel.initVipMenu()
        // Only one payment option is offered: id 0, the WeChat icon and label, with its flag set
        // to true.
        mModel.payMenus.value = mutableListOf(
            PayMenuBean(
                0,
                R.drawable.profile_ic_weixin_pay,
                "微信支付",
                true
            )
        )
    }

    override fun createLoadingCallback(): LoadingCallback? {
        // Loading dialog that cannot be cancelled.
        return LoadingDialog(requireContext()).apply {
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
        mModel.payMenus.observe(this) {
            payTypeAdapter.items = it
            payTypeAdapter.notifyDataSetChanged()
            // Runs selectItem with DEFAULT_INDEX only when nothing is selected yet, so later
            // emissions of payMenus keep the user's choice.
            if (mModel.selectedPay.value == null) {
                mModel.selectItem(DEFAULT_INDEX)
            }
        }
        // 金额设置
        mModel.amountMenus.observe(this) {
            amountAdapter.items = it
            amountAdapter.notifyDataSetChanged()
        }
        // VIP价格选择
        mModel.selectedAmount.observe(this) {
            mBinding.amountTv.text = it.amount
        }
        // Requested after the observers are attached, so the result reaches amountAdapter and
        // amountTv.
        mModel.getAmountInfo()
        mBinding.payTypeText.setOnClickListener {
            // The checks run in a fixed order: social agent 1 is supported, user is logged in, an
            // amount is chosen, then a payment type is chosen. The first check that fails shows
            // its toast and stops the order.
            if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
                showToast("当前手机未安装微信，请安装后重试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(UserManager.userInfo.value?.userId)) {
                showToast("请先登录")
                return@setOnClickListener
            }
            if (mModel.selectedAmount.value == null) {
                showToast("请选择充值金额")
                return@setOnClickListener
            }
            if (mModel.selectedPay.value == null) {
                showToast("请选择支付方式")
                return@setOnClickListener
            }
            // Binds a non-null local; the earlier check already returned when the value was null.
            val amount = mModel.selectedAmount.value ?: return@setOnClickListener
            EventTracker.onEvent("Z_photo_vip_pay_click")

            // 价格以分为单位提交
            val map = hashMapOf<String, Any>()
            map["id"] = amount.id.toInt()
            map["price"] = (amount.amount.toDouble() * 100).roundToInt()
            // The login check above returned when userId was empty, which is what the `!!`
            // operators rely on.
            map["userdata"] = UserManager.userInfo.value!!.userId!!

            PayManager.getInstance().orderPay(map)
        }

        // 返回
        mBinding.backIcon.setOnClickListener {
            requireActivity().finish()
        }
        // Any finishEvent emitted by the model closes the page through the back action.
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
        // Created lazily on first access in initView, after `owner` is set.
        MultiTypeAdapter().apply {
            //注册条目类型及对应的ItemBinder
            register(
                VipMenuBean::class.java,
                VipMenuAdapter(
                    R.layout.profile_item_vip_menu,
                    R.layout.profile_item_vip_menu,
                    owner
                )
            )
        }
    }

    /**
     * 支付方式
     */
    private val payTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // Clicks on payment items go to VipTabClickListener, which holds `owner`.
            register(PayMenuBean::class.java,
                PayItemAdapter(
                    R.layout.profile_item_pay_cls,
                    R.layout.profile_item_pay_cls
                ).apply {
                    addOnItemClickListener(VipTabClickListener(owner))
                })
        }
    }

    /**
     * 金额列表
     */
    private val amountAdapter by lazy {
        MultiTypeAdapter().apply {
            // Clicks on amount items go to VipMenuClickListener; the amount shown in amountTv
            // follows the model's `selectedAmount`.
            register(AmountMenuBean::class.java,
                VipItemAdapter(
                    R.layout.profile_item_amount,
                    R.layout.profile_item_amount
                ).apply {
                    addOnItemClickListener(VipMenuClickListener(owner))
                })
        }
    }
}
