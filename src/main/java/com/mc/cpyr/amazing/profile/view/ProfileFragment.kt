/*
 * Builds the profile page: a login header, a VIP card, a VIP menu list and a grid of collected
 * templates. initView wires LiveData observers from ProfileCache, CollectManager and the view
 * model to the views, so the page redraws whenever those sources change. The user-info observer
 * first asks the view model for collected templates, while CollectManager.entities feeds the
 * collect list, whose item clicks open the preview screen. The VIP title decides both the card's
 * wording and where openVipPage sends the user.
 */
package com.mc.cpyr.amazing.profile.view

import android.content.Intent
import android.support.rastermill.FrameSequenceDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drakeet.multitype.MultiTypeAdapter
import ad.log.Logger
import com.common.base.lib.data.params.ParamsHolder
import app.base.mvvm.ui.fragment.BaseFragment
import lib.data.base.ext.clickNoRepeat
import app.scenes.navigate
import app.scenes.startFragment as navigateFragment
import app.ui.common.loading.LoadingCallback
import app.model2.VideoTemplate as ProfileItem
import app.loading.dialog.LoadingDialog
import app.init3.EventDispatcher as TemplateTracker
import app.resource.ids2.LoginCache as CollectManager
import com.mc.cpyr.amazing.profile.ProfileStepUtils
import com.mc.cpyr.amazing.profile.R
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import app.databinding.layout.ProfileFragmentBinding as ProfileFragmentMainBinding
import app.profile.cache.ProfileCache
import app.profile.adapter.ViewModelFactory as ProfileViewModelFactory
import app.profile.adapter.MenuItemAdapter as VipMenuBinder
import app.profile.adapter.ProfileClickListener
import ui.profile.adapter.VipMenuAdapter as CollectAdapter
import com.mc.bririnex.utils.event.RvEventHelper
import app.profile.viewmodel.ProfileViewModel
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.init3.EventTracker

/**
 * Registered with ARouter under this path so other screens can open the page by route.
 */
@Route(path = "/profile/fm/main")
class ProfileFragment : BaseFragment<ProfileViewModel, ProfileFragmentMainBinding>() {

    /** What the VIP menu's item binder and click listener hold: the page they belong to. */
    class VipMenuAdapterFactory(val profileFragment: ProfileFragment)

    var lastRefreshTime: Long = 0L

    /**
     * Bound to the view lifecycle and the collect list in initView, so a new view registers both
     * again.
     */
    private val rvEventHelper: RvEventHelper by lazy {
        RvEventHelper()
    }

    val collectAdapter: CollectAdapter by lazy {
        CollectAdapter()
    }

    /**
     * Built on first use, which is in initView. Each VipMenuBean in the list is drawn by one
     * binder, and its item clicks go to ProfileClickListener.
     */
    private val vipMenuAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter()
        // The binder and the listener each get their own VipMenuAdapterFactory, and both point at
        // this fragment.
        val binder = VipMenuBinder(R.layout.profile_item_vip_menu, R.layout.profile_item_vip_menu, VipMenuAdapterFactory(this))
        binder.setOnItemClickListener(ProfileClickListener(VipMenuAdapterFactory(this)))
        adapter.register(VipMenuBean::class.java, binder)
        adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_fragment_main
    }

    /**
     * The view model is created through ProfileViewModelFactory and scoped to this fragment.
     */
    override fun createViewModel(): ProfileViewModel {
        return ViewModelProvider(this, ProfileViewModelFactory()).get(ProfileViewModel::class.java)
    }

    /**
     * Loads the VIP menu and seeds the pay menu with a single WeChat entry whose id is 0.
     */
    override fun initData() {
        mViewModel.initVipMenu()
        mViewModel.payMenus.value =
            mutableListOf(PayMenuBean(0, R.drawable.profile_ic_weixin_pay, "微信支付", true))
    }

    /**
     * The user cannot cancel this dialog.
     */
    override fun createLoadingCallback(): LoadingCallback {
        return LoadingDialog(requireContext()).apply {
            setCancelableFlag(false)
        }
    }

    override fun initView() {
        //模板收藏，监听userInfo
        ProfileCache.userInfo.observe(viewLifecycleOwner, Observer {
            // Passes the cached user's tempIds, which is null when no user is logged in.
            mViewModel.getCollect(ProfileCache.userInfo.value?.tempIds)
        })

        mBinding.vipMenuRv.adapter = vipMenuAdapter

        // 初始化隐藏
        mBinding.profileVipIcon.visibility = View.GONE
        // Starts in the logged-out look; the user-info observer below corrects it once it emits.
        mBinding.profileGroup.visibility = View.GONE
        mBinding.profileClickToLogin.visibility = View.VISIBLE

        // Each emission replaces and redraws the whole list, with no item diffing.
        mViewModel.listState.observe(viewLifecycleOwner, Observer {
            vipMenuAdapter.items = it
            vipMenuAdapter.notifyDataSetChanged()
        })

        //跳转到关于页面
        mBinding.setting.clickNoRepeat {
            // navigate is given both an activity route and a fragment route for the about page.
            navigate(requireContext(), "/profile/act/about", "/profile/fm/about")
        }

        rvEventHelper.setupLifeListener(viewLifecycleOwner)
        rvEventHelper.setupScrollListener(mBinding.collectRv)

        // 滚动停止时播放列表中的动图，滚动中暂停
        mBinding.collectRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Animated previews play only while the list is idle, and any other state stops them.
            // Only attached ConstraintLayout children whose R.id.image holds a
            // FrameSequenceDrawable are touched; all others are skipped.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val stateIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                mBinding.collectRv.children.forEach { c ->
                    c.let { itemView ->
                        if (itemView !is ConstraintLayout) return@let

                        val image = itemView.findViewById<ImageView>(R.id.image)
                        val dr = image?.drawable
                        if (dr !is FrameSequenceDrawable) return@let

                        if (stateIdle) dr.start() else dr.stop()
                    }
                }
            }
        })
        mBinding.collectRv.adapter = collectAdapter

        CollectManager.entities.observe(viewLifecycleOwner, Observer { list ->
            if (list.isNullOrEmpty()) {
                mBinding.emptyText.visibility = View.VISIBLE
            } else {
                mBinding.emptyText.visibility = View.GONE
            }
            // A new ArrayList is handed to the adapter, so a null list shows as an empty grid next
            // to the empty text.
            collectAdapter.setNewInstance(ArrayList(list.orEmpty()))
        })

        collectAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks are ignored for items of type 1 and for entries that are not a
                // ProfileItem.
                val item = adapter.data[position] as? ProfileItem ?: return
                if (item.type == 1) return

                // indexOf returns the first equal entry, so duplicates all share the index of the
                // first one.
                val contentPosition = adapter.data.indexOf(item)

                val params = ParamsHolder.getInstance()
                item.imgUrl?.let { params.put("imgUrl", it) }
                // Ten items per page, counted from 1: index 23 gives 23 / 10 + 1 = 3.
                params.put("tpl_page", contentPosition / 10 + 1)
                params.put("isHot", false)
                params.put("isCollect", true)
                params.put("isZone", false)
                params.put("collect_index", contentPosition)
                params.put("tempType", "")
                params.put("tmp", item)

                // Only imgUrl is passed in the route; the rest travels through ParamsHolder, which
                // is filled before navigating.
                ARouter.getInstance()
                    .build("/preview/act/home")
                    .withString("imgUrl", item.imgUrl)
                    .navigation(requireActivity())
                TemplateTracker.track("Z_photo_template_click", item)
                TemplateTracker.track("Z_template_Preview_click", item)
            }
        })

        mViewModel.titleLiveData.observe(viewLifecycleOwner, Observer { title ->
            if (title != null) {
                mBinding.vipTitle.text = "VIP会员"
                mBinding.vipSubtitle.text = title
                mBinding.vipMore.text = "续费"
                // A title containing "永久" hides the renew button, and that also disables the card
                // click and openVipPage.
                mBinding.vipMore.visibility = if (title.contains("永久")) View.GONE else View.VISIBLE
                mBinding.profileVipIcon.visibility = View.VISIBLE
            } else {
                // A null title means no membership, so the join offer is shown.
                mBinding.vipTitle.text = "开通" + getString(R.string.app_name) + "会员"
                mBinding.vipSubtitle.text = "全场模板免费、去广告"
                mBinding.vipMore.text = "成为会员"
                mBinding.vipMore.visibility = View.VISIBLE
                mBinding.profileVipIcon.visibility = View.GONE
            }
        })
        //观察用户信息
        ProfileCache.userInfo.observe(this, Observer {
            // Observed with the fragment itself as owner, unlike the other observers, which use
            // viewLifecycleOwner.
            mBinding.profileGroup.visibility = if (it != null) View.VISIBLE else View.GONE
            mBinding.profileClickToLogin.visibility = if (it != null) View.GONE else View.VISIBLE
            if (it == null) {
                mBinding.profileAvatar.setImageResource(R.drawable.profile_img_avatar_default)
            } else {
                mBinding.profileName.text = it.nickName
                mBinding.profileId.text = "ID:" + it.userId
                // The avatar is loaded circle-cropped and shows the default image while loading
                // and on error.
                GlideApp.with(this)
                    .load(it.wxIcon)
                    .placeholder(R.drawable.profile_img_avatar_default)
                    .error(R.drawable.profile_img_avatar_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(mBinding.profileAvatar)
            }
        })

        //跳转到vip页面
        mBinding.vipCardBg.clickNoRepeat {
            // Clicks do nothing while the renew button is hidden.
            if (mBinding.vipMore.visibility != View.GONE) {
                EventTracker.track("Z_photo_mine_vip")
                openVipPage()
            }
        }

        //跳转到登录
        mBinding.profileLayout.clickNoRepeat {
            // Only logged-out users are sent to login; a tap while logged in does nothing.
            if (ProfileCache.userInfo.value == null) {
                EventTracker.track("Z_photo_mine_login")
                ARouter.getInstance().build("/profile/act/home").navigation(requireContext())
            }
        }
    }

    /**
     * Members with a non-empty title go to the VIP fragment; anyone else goes through
     * ProfileStepUtils.stepVip.
     */
    fun openVipPage() {
        //判断如果永久， 不进入订阅页面
        if (mBinding.vipMore.visibility == View.GONE) return
        if (!mViewModel.titleLiveData.value.isNullOrEmpty()) {
            navigateFragment(requireContext(), "/profile/fm/vip")
        } else {
            ProfileStepUtils.stepVip(requireContext(), viewLifecycleOwner)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is logged; the result and data are not used.
        Logger.tag("onActivityResult").d("RESULT ---- requestCode : ${requestCode}")
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, so returning from another screen counts as a new page view.
        EventTracker.track("Z_photo_mine_page")
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
