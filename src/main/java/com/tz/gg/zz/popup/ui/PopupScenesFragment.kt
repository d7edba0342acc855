package com.tz.gg.zz.popup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import o0oo0ooO.o0O0O0o.o0O0O00o_2
import sdk.ad.common.util.DebugLog
import sdk.ad.common.util.FragmentUtil
import sdk.ad.loader.api.core.manager.AdSdk
import sdk.ad.loader.event.ResultEvent
import sdk.base.core.text.codec.BytesDecoder
import app.ui.fragment.base.BaseFragment
import sdk.base.core.ui.page.chain.TaskChain
import sdk.base.core.ui.page.chain.runner
import sdk.flow.chain.core.ext.step.addStep
import sdk.scene.core.module.config.model.entity.ScenesConfig
import sdk.scene.core.module.layout.databinding.PopupScenesFragmentBinding
import sdk.scene.core.module.log.Loggers
import sdk.scene.core.module.popup.ad.PopupAdManager
import sdk.scene.core.module.popup.ui.PopupInterceptor
import sdk.scene.core.module.popup.ui.PopupScenesViewModel
import sdk.scene.core.module.popup.ui.ScenesPage
import sdk.scene.core.report.SceneReporter
import sdk.scene.core.util.naming.SceneNames
import sdk.util.strings.codec.StringCodec

class PopupScenesFragment :
    BaseFragment<PopupScenesFragmentBinding>(),
    ScenesPage {

    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(PopupScenesViewModel::class.java)
    }

    override fun onFirstVisible() {
        SceneReporter.report(xorChain(byteArrayOf(), 4), viewModel.sceneInfo())
        val coroutine = lifecycleScope

        val chain = TaskChain(null).apply {
            onComplete = Runnable {
                activity?.finish()
            }
            onCancel = Runnable {
                activity?.finish()
            }
        }

        // Each step resumes the chain directly when its ad is not enabled or configured.
        addStep(this, chain) { continuation ->
            val fnAdConfig = viewModel.isVideoEnabled()
            DebugLog.d(TAG, StringCodec.decode(byteArrayOf(), 109) + fnAdConfig)
            val realScene = viewModel.scenesConfig.sceneName?.let { SceneNames.resolve(it) }
            Loggers.popup().i("${PopupScenesViewModel.TAG} ${xorChain(byteArrayOf(), 111, 23)}$realScene")

            if (!realScene.isNullOrEmpty()) {
                AdSdk.getInstance().load(realScene) { status ->
                    viewModel.onPreloadResult(realScene, status)
                }
            } else {
                viewModel.resultEvent.OooOOoo(
                    ResultEvent(
                        1,
                        xorChain(byteArrayOf(), 156, 14)
                    )
                )
            }
            if (!fnAdConfig) {
                continuation.resume(true)
            } else {
                SceneReporter.report(xorChain(byteArrayOf(), 73, 10), viewModel.sceneInfo())
                binding.loadingMask.visibility = View.VISIBLE

                val fullScreenVideo = viewModel.adLoader.createVideoFragment { _ -> continuation.resume(true) }

                FragmentUtil.replace(
                    childFragmentManager,
                    fullScreenVideo,
                    binding.fTvVideo.id,
                    StringCodec.decode(byteArrayOf(), 189)
                )
            }
        }

        addStep(this, chain) { continuation ->
            val fnAdConfig = viewModel.isVideoEnabled()
            DebugLog.d(TAG, StringCodec.decode(byteArrayOf(), 178) + fnAdConfig)
            if (!fnAdConfig) {
                continuation.resume(true)
            } else {
                setProgressVisible(true, false)
                setBannerHidden(true)
                binding.loadingMask.visibility = View.VISIBLE
                val guideFragment = viewModel.adLoader.createGuideFragment { _ -> continuation.resume(true) }
                FragmentUtil.replace(
                    childFragmentManager,
                    guideFragment,
                    binding.fTvVideo.id,
                    StringCodec.decode(byteArrayOf(), 117)
                )
            }
        }

        addStep(this, chain) { continuation ->
            val fnAdConfig = viewModel.isSwitchOn()
            DebugLog.d(TAG, StringCodec.decode(byteArrayOf(), 108) + fnAdConfig)
            if (!fnAdConfig) {
                continuation.resume(true)
            } else {
                val label = byteArrayOf()
                BytesDecoder.decode(label, 158)
                SceneReporter.report(String(label, Charsets.UTF_8), viewModel.sceneInfo())
                viewModel.showInsertAd(requireActivity(), childFragmentManager) { _ ->
                    continuation.resume(true)
                }
            }
        }

        addStep(this, chain) { continuation ->
            val realSecondaryScene = viewModel.scenesConfig.secondaryScene?.let { SceneNames.resolve(it) }
            Loggers.popup().i(
                "${PopupScenesViewModel.TAG} ${xorChain(byteArrayOf(), 148, 22)}$realSecondaryScene"
            )
            if (!realSecondaryScene.isNullOrEmpty()) {
                AdSdk.getInstance().preload(realSecondaryScene)
            }
            val extraScene = viewModel.scenesConfig.extraScene
            val extraOn = !extraScene.isNullOrEmpty()
            DebugLog.d(TAG, StringCodec.decode(byteArrayOf(), 107) + extraOn)
            if (!extraOn) {
                continuation.resume(true)
            } else {
                setProgressVisible(false, true)
                setBannerHidden(false)
                SceneReporter.report(xorChain(byteArrayOf(), 50, 10), viewModel.sceneInfo())
                binding.loadingMask.visibility = View.VISIBLE
                val splash = viewModel.adLoader.createSplashFragment { _ -> continuation.resume(true) }
                FragmentUtil.replace(
                    childFragmentManager,
                    splash,
                    binding.fTvVideo.id,
                    o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 237)
                )
            }
        }

        addStep(this, chain) { continuation ->
            val secondaryScene = viewModel.scenesConfig.secondaryScene
            val fnAdConfig = !secondaryScene.isNullOrEmpty()
            DebugLog.d(TAG, StringCodec.decode(byteArrayOf(), 251) + fnAdConfig)
            if (!fnAdConfig) {
                continuation.resume(true)
            } else {
                val label = byteArrayOf()
                BytesDecoder.decode(label, 164)
                SceneReporter.report(String(label, Charsets.UTF_8), viewModel.sceneInfo())
                viewModel.showSecondaryInsertAd(requireActivity(), childFragmentManager) { _ ->
                    continuation.resume(true)
                }
            }
        }

        coroutine.runner(chain)
    }

    fun setProgressVisible(realLoading: Boolean, force: Boolean) {
        if (viewModel.scenesConfig.showProgress || force) {
            if (realLoading) {
                binding.fakeProgress.visibility = View.GONE
                binding.realProgress.visibility = View.VISIBLE
            } else {
                binding.fakeProgress.visibility = View.VISIBLE
                binding.realProgress.visibility = View.GONE
            }
        } else {
            binding.fakeProgress.visibility = View.GONE
            binding.realProgress.visibility = View.GONE
        }
    }

    private fun setBannerHidden(hidden: Boolean) {
        if (hidden) {
            binding.bannerContainer.visibility = View.GONE
        } else {
            binding.bannerContainer.visibility = View.VISIBLE
        }
    }

    override fun onIdle() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SceneReporter.report(xorChain(byteArrayOf(), 215), viewModel.sceneInfo())
        PopupAdManager.getInstance().checkRefresh()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PopupScenesFragmentBinding =
        PopupScenesFragmentBinding.inflate(inflater, group, false)

    override fun readArguments() {
        val parcelable = arguments?.getParcelable<ScenesConfig>(ARGS_KEY)
        var configured = false
        if (parcelable != null) {
            viewModel.scenesConfig = parcelable

            val adLoader = PopupAdManager.getInstance().findLoader(parcelable.configKey)
            if (adLoader != null) {
                viewModel.adLoader = adLoader
                configured = true
            } else {
                Loggers.popup().i("${PopupScenesViewModel.TAG} ${xorChain(byteArrayOf(), 101, 19)}")
            }
        }
        if (!configured) {
            activity?.finish()
            return
        }
        setProgressVisible(false, false)
        binding.fakeProgress.setOnClickListener { activity?.finish() }
        binding.realProgress.setOnClickListener { activity?.finish() }
        viewModel.loadBanner(requireActivity(), binding.bannerContainer)
    }

    override fun verifyAndProceed() {
        val anyOn = viewModel.scenesConfig.interceptOn
        val switchOn = viewModel.isSwitchOn()
        val blockTimeOut = viewModel.resultEvent.value?.data
        val isRequesting = viewModel.requesting.get()
        DebugLog.d(
            TAG,
            o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 66) + anyOn +
                StringCodec.decode(byteArrayOf(), 67) + switchOn +
                o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 117) + blockTimeOut +
                o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 187) + isRequesting
        )

        if (anyOn && switchOn
            && blockTimeOut != false && !isRequesting
        ) {
            // 执行拦截
            val realScene =
                viewModel.scenesConfig.sceneName?.let { SceneNames.resolve(it) }
            val config = viewModel.scenesConfig
            config.rename(config.name + StringCodec.decode(byteArrayOf(), 50))
            PopupInterceptor.intercept(realScene, config)

            if (!requireActivity().isFinishing) {
                requireActivity().finish()
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = xorChain(byteArrayOf(), 15)

        @JvmField
        val ARGS_KEY: String = xorChain(byteArrayOf(), 242)

        // Undoes the chained XOR of an embedded string, starting at index last.
        private fun xorChain(bytes: ByteArray, key: Int, last: Int = bytes.size - 1): String {
            var i = last
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
