package com.mc.cpyr.amazing.module_preview.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.cache.fusion.PreviewLayouts
import app.camera.utils.MediaUtils
import app.common.core.data.args.ArgumentsHolder as ParamHolder
import app.media.utils.ExoPlayerHelper
import app.preview.binding.FusionOutputBinding
import app.preview.vm.PreviewOutputViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.core.base.common.ext.toast
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.module_preview.R
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import lib.data.base.ext.setOnClickAction
import java.io.File

/**
 * Face-swap result page: plays the video PreviewFusionFragment saved ("output" in the ParamHolder,
 * with its "fusion_entity"), saves it to the album and shares it.
 */
@Route(path = "/preview/fm/fusion_output")
class PreviewFusionOutputFragment : BindingFragment<FusionOutputBinding>() {

    var outputPath: String? = null
    var fusionEntity: FaceFusionEntity? = null

    val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PreviewOutputViewModel::class.java)
    }

    val playerController by lazy { ExoPlayerHelper(requireContext(), viewLifecycleOwner) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FusionOutputBinding =
        DataBindingUtil.inflate(inflater, PreviewLayouts.preview_fragment_fusion_output, container, false)

    override fun getViewModel(): BaseViewModel = vm

    override fun initView() {
        val params = ParamHolder.getInstance()
        outputPath = params.getArgument("output") as String?
        fusionEntity = params.getArgument("fusion_entity") as FaceFusionEntity?

        binding.toolbar.setTitle(fusionEntity?.aiTitle ?: getString(R.string.preview_output_title_tx))
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            override fun onDoneClick() {
                requireActivity().finish()
            }
        })
        binding.titleText.setOnClickAction { requireActivity().finish() }

        outputPath?.let { path ->
            playerController.playUrl(binding.playerView, true, path, null) {}
        }

        binding.statusText.setOnClickAction {
            outputPath?.let { path -> vm.saveVideo(requireContext(), path) }
        }
        // a saved video: the save control says it is in the album; a failed save is told in a toast
        vm.uriResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) binding.statusText.setText(R.string.preview_video_save_to_album_already_tx)
            else if (it.isError) toast(getString(R.string.preview_tips_save_failed_tx))
        }
        for (panel in listOf(binding.footerPanel, binding.leftPanel, binding.topPanel, binding.bottomPanel)) {
            panel.setOnClickAction { shareVideo() }
        }
    }

    /** Hands the result video to the system share sheet. */
    fun shareVideo() {
        val path = outputPath ?: return
        val uri = MediaUtils.getFileUri(requireContext(), File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.preview_share_video_tx)))
    }

    override fun release() {
    }
}
