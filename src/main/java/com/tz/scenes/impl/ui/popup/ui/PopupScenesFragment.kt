package com.tz.scenes.impl.ui.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.delay.AdEventTracker
import app.ad.delay.AdStatusConsumer
import app.ad.delay.LockResultConsumer
import app.ad.delay.PopupBoolResultCallback
import app.ad.impl.AdManagerImpl
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.delay.PopupScenesViewModel
import app.cleaner.main.feature.content.scenes.popup.task.PopupScenesTaskFragment
import app.lock.databinding.NfFragmentScenesBinding
import app.scan.EventLogger
import app.scenes.popup.manager.SceneRegistry
import app.ui.fragment.base.BaseFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lock.scenes.popup.PopupScenesParam
import scenes.popup.result.PopupScenesResultFragment
import unnamed.PopupCloseListener

/**
 * The page of one popup scene ([PopupScenesParam.scenesType], a scene of [SceneRegistry]): the
 * scene's pre page (its own fragment, [app.scenes.popup.manager.PopupScenesProvider.createFragment]),
 * then, when the user goes on, the task page running the scene's task list, then the result page;
 * the host activity closes after the result page or when the user stops.
 */
class PopupScenesFragment : BaseFragment<NfFragmentScenesBinding>() {

    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesBinding =
        NfFragmentScenesBinding.inflate(inflater, container, false)

    override fun initView() {
        val param = arguments?.getParcelable<PopupScenesParam>(ARGS_KEY)
        val scenes = param?.let { SceneRegistry.instance.getScene(it.scenesType) }
        if (param == null || scenes == null) {
            activity?.finish()
            return
        }
        viewModel.popupInfo = param
        viewModel.scenes = scenes
        viewModel.isShowing.set(true)
        EventLogger.logEventWithParams(param.scenes, mapOf("function_win" to "win_show"))
        binding.closeIv.visibility = if (param.closeAble) View.VISIBLE else View.GONE
        binding.closeIv.setOnClickListener(PopupCloseListener(0, this))
        // the scene's ad: the flow's first step ad, loaded now (the task page waits for it) and shown after the tasks
        val adName = listOfNotNull(param.stepAd1Name, param.stepAd2Name, param.stepAd3Name, param.stepAd4Name)
            .firstOrNull { it.isNotEmpty() }
        adName?.let { AdManagerImpl.getInstance().loadAd(it, LockResultConsumer<Any>(viewModel, it)) }
        lifecycleScope.launch {
            val goOn = showPage { PopupBoolResultCallback<Fragment, Boolean>(it).let { cb -> scenes.createFragment(cb) } }
            if (goOn) {
                showPage { c -> PopupScenesTaskFragment().also { it.pendingCallback = PopupBoolResultCallback<Fragment, Boolean>(c) } }
                adName?.let { showAd(it) }
                showPage { c -> PopupScenesResultFragment().also { it.dismissCallback = PopupBoolResultCallback<Fragment, Boolean>(c) } }
            }
            viewModel.isShowing.set(false)
            activity?.finish()
        }
    }

    /** Shows the ad [name] over the page and waits until it closes or fails. */
    private suspend fun showAd(name: String): Boolean = suspendCancellableCoroutine { continuation ->
        AdManagerImpl.getInstance().showInActivity(
            name, requireActivity(), viewLifecycleOwner,
            AdEventTracker<Any>(viewModel, name, AdStatusConsumer<AdStatus>(this, continuation))
        )
    }

    /** Shows the page [create] makes in the content frame and waits for its result. */
    private suspend fun showPage(create: (kotlin.coroutines.Continuation<Boolean>) -> Fragment): Boolean =
        suspendCancellableCoroutine { continuation ->
            val page = create(continuation)
            binding.contentLayout.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(binding.contentLayout.id, page)
                .commitAllowingStateLoss()
        }

    override fun release() {
    }

    companion object {
        @JvmField
        val TAG: String = "PopupScenesFragment"

        const val ARGS_KEY = "popup_scenes_param"

        @JvmStatic
        fun newInstance(param: PopupScenesParam): PopupScenesFragment = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_KEY, param) }
        }
    }
}
