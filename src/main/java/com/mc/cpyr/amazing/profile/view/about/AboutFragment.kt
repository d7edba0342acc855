/*
 * Shows an about screen as a vertical list of option rows, plus a customer-service row bound
 * straight into the layout and a separate logout area. inflateBinding creates and keeps the layout
 * binding, then onActivityCreated builds the fixed option list, gives it to the adapter and
 * observes cached user info through AboutObserver. updateLogoutItem adds or removes the
 * account-deletion row and shows or hides the logout area depending on whether a user is present.
 * Each row's view holder binds an AboutOptItem as the layout's handler and runs that item's action
 * when the row is clicked.
 */
package com.mc.cpyr.amazing.profile.view.about

import unnamed.AboutLinkRunnable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingFragment
import app.base.core.common.ui.adapter.BaseAdapter
import app.base.core.common.ui.adapter.BaseViewHolder
import ad.log.Logger
import lib.data.base.ext.setOnClickAction as bindClick
import app.support.PolicyLinks
import app.scenes.startFragment
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import app.databinding.layout.AboutBinding as ProfileFragmentAboutBinding
import app.databinding.layout.ProfileItemAboutOpt2Binding
import app.profile.about.feedback.AboutLaunchRunnable
import app.profile.about.feedback.AboutObserver
import app.profile.about.feedback.ViewClickHandler
import app.init3.EventDispatcher
import app.props.console.ConsolePasswordChecker
import app.init3.AppSdk
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/fm/about")
class AboutFragment :BindingFragment<ViewDataBinding>(){


    private val logger by lazy { Logger.create("profile:about:") }
    /**
     * Assigned in inflateBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  mBinding :ProfileFragmentAboutBinding
    private val adapter : AboutAdapter  by lazy {
        AboutAdapter(requireContext())
    }

    /**
     * Kept as one instance so contains and remove in updateLogoutItem can find it; equality only
     * compares iconRes, name and type (4, "账号注销", 1).
     */
    private val logoutItem : AboutOptItem =  AboutOptItem(4,"账号注销",1) {
        startFragment(requireContext(),"/profile/fm/delete")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.logError("concern_show")
        activity?.title ="关于"
        // This same list object is later changed in place by updateLogoutItem, so its reference is
        // also passed to AboutObserver.
        val list  = arrayListOf<AboutOptItem>(
            AboutOptItem(0,"当前版本", 2,ConsolePasswordChecker(requireActivity())).also {
                it.subtitle = "v${AppSdk.appVersion}"
            }
            ,AboutOptItem(1,"用户协议",1, AboutLinkRunnable.USER_AGREEMENT)
            ,AboutOptItem(2,"隐私政策",1, AboutLinkRunnable.PRIVACY_POLICY)
            ,AboutOptItem(3,"意见反馈",1,AboutLaunchRunnable(this))
        )

        val serviceItem = AboutOptItem(5,"联系客服",2, AboutLinkRunnable.NO_ACTION).also {
            it.subtitle = "QQ: 123456789"
        }
        (binding as ProfileFragmentAboutBinding).setItem(serviceItem)
        (binding as ProfileFragmentAboutBinding).list.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        (binding as ProfileFragmentAboutBinding).list.adapter = adapter
        // The adapter gets the list before user info is checked, so the fixed rows show even with
        // no user.
        adapter.updateItems(list)
        //默认隐藏退出
        ProfileCache.userInfo.let { data ->
            if(data.value == null){
                // With no cached user, the logout area is hidden and any deletion row is removed
                // right away rather than waiting for a change.
                updateLogoutItem(null,list)
            }
            data.observe(viewLifecycleOwner, AboutObserver<UserEntity?>(this, list))
        }
        mBinding.logout.bindClick(ViewClickHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onSetupHook() {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        mBinding  = ProfileFragmentAboutBinding.inflate(inflater,container,false)
        return mBinding
    }

    /**
     * 根据用户信息，显示或隐藏账号注销入口
     */
    fun updateLogoutItem(userEntity: UserEntity?, list: ArrayList<AboutOptItem>) {
        logger.debug("监听到个人信息改变")
        // The logout area and the deletion row follow the same rule: both are present only when
        // userEntity is non-null.
        mBinding.logoutLayout.visibility = if (userEntity == null) View.GONE else View.VISIBLE
        if (userEntity != null) {
            // The contains check keeps repeated non-null updates from adding the deletion row
            // twice.
            if(!list.contains(logoutItem)) {
                logger.debug("增加账号注销按钮>>>>>")
                list.add(logoutItem)
                adapter.updateItems(list)
            }
        }else if(userEntity == null){
            if(list.contains(logoutItem)){
                logger.debug("删掉账号注销按钮xxxx")
                list.remove(logoutItem)
                adapter.updateItems(list)
            }
        }
        // Runs on every call, even when the list was not changed.
        adapter.notifyDataSetChanged()
    }


    inner class AboutAdapter(context: Context): BaseAdapter(context) {
        override fun getItemViewType(position: Int): Int {
            // Rows report their item's type (1 or 2) as the view type, but onCreateViewHolder
            // ignores it and inflates the same layout for both.
            return (items[position] as AboutOptItem).type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AboutOptViewHolder(
                ProfileItemAboutOpt2Binding.inflate(
                    inflater,parent,false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BaseViewHolder
            // A null item is skipped, so the holder keeps whatever it showed before.
            items[position]?.let { viewHolder.bind(it,position) }
        }

    }

    inner class AboutOptViewHolder(binding: ProfileItemAboutOpt2Binding): BaseViewHolder(binding),View.OnClickListener {

        /**
         * Items made with the three-argument constructor have a null action, so clicking their row
         * does nothing.
         */
        override fun onClick(v: View?) {
            ((binding as ProfileItemAboutOpt2Binding))
                .handler?.let { it.action?.run() }
        }

        override fun bind(item: Any?, position: Int) {
            (binding as ProfileItemAboutOpt2Binding).root
                .setOnClickListener(this)
            (binding as ProfileItemAboutOpt2Binding).handler = item as AboutOptItem
            // Applies the new handler now instead of on the next frame, so a recycled row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }

    }


    /**
     * subtitle and action sit outside the primary constructor, so equals, hashCode, toString and
     * copy ignore them.
     */
    data class AboutOptItem(val iconRes :Int,val  name :CharSequence,val type :Int){
        var subtitle :String = ""
        var action : Runnable? = null

        constructor(iconRes :Int, name :CharSequence, type :Int, run : Runnable) : this(iconRes, name, type) {
            action = run
        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

}
