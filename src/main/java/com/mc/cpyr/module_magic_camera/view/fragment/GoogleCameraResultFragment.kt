/*
 * Shows the generated face-effect results for a photo and lets the user compare and save them. The
 * chosen face arrives through FaceTypeManager.resultHolder and becomes selectedFace. Each
 * generated image arrives later through the activity-scoped CameraResultViewModel as a Base64
 * string tagged with a list position. resultList is the state they share: the result observer
 * fills the entry at that position, and the save button reads the first checked entry.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.camera.databinding.MagicFragmentGoogleResultBinding
import app.camera.image.ImageSaver
import app.dialog.choose.MagicFragmentToastDialog
import app.dialog2.TipsDialogFragment
import app.init3.EventTracker
import app.list.decor.SpacingItemDecoration
import app.lottery.redpacket.ui.GameDialogControl
import app.magic.adapter.GoogleResultAdapter
import app.fenriza.R
import app.fenriza.entity.FenriZaResultEntity
import app.fenriza.home.MagicItemFactory
import app.fenriza.vm.CameraResultViewModel
import app.model.CameraData
import app.strings.FaceTypeManager
import common.util.android.ext.CoroutineUtils.dp2px as dpToPx
import app.base.di.AppComponentHolder
import app.log.VLog
import fenriza.ui.IntUnitLambda
import fenriza.ui.ResultItemClickListener

@Route(path = "/magic/camera/google/result")
class GoogleCameraResultFragment : BindingFragment<MagicFragmentGoogleResultBinding>() {
    /**
     * Uses the activity as owner, so this fragment shares one CameraResultViewModel instance with
     * anything else in that activity that requests it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CameraResultViewModel::class.java)
    }
    val viewModel: CameraResultViewModel
        get() = viewModelLazy.value
    /**
     * Original photo and face type, set only when resultHolder delivers a successful result with a
     * bitmap.
     */
    var selectedFace: CameraData? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private var resultAdapter:GoogleResultAdapter? = null

    /**
     * Indexed by the position field of resultLiveData emissions. It is reassigned as a whole list,
     * so the adapter keeps whichever list it last received.
     */
    var resultList = mutableListOf<FenriZaResultEntity>()

    private val presenterLazy = lazy { GameDialogControl(this) }
    private val presenter by presenterLazy

    init {
        MMKV.defaultMMKV()
    }

    /**
     * Shown when face detection fails, with cancel hidden; the neutral button finishes the whole
     * activity.
     */
    override fun showToast(errMsg: String) {
        FaceTypeManager.reportPoint("photo_detection_failed_tips")
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        val bundle = Bundle()
        bundle.putString("param_title", title)
        bundle.putString("param_subTitle", subTitle)
        bundle.putBoolean("hide_cancel", true)

        presenter.showDialog(TipsDialogFragment().apply { arguments = bundle }, parentFragmentManager, "TipsDialog") { which ->
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Passes the message and the save outcome to MagicFragmentToastDialog as toast_param and
     * toast_result.
     */
    private fun showToast(s: String, b: Boolean) {
        presenter.showDialog(
            MagicFragmentToastDialog().apply {
                arguments = Bundle().apply {
                    putString("toast_param", s)
                    putBoolean("toast_result", b)
                }
            },
            parentFragmentManager, "ToastDialog", IntUnitLambda
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentGoogleResultBinding = DataBindingUtil.inflate<MagicFragmentGoogleResultBinding>(
        inflater, R.layout.magic_fragment_google_result, container, false)

    override fun initLayout() {
        EventTracker.logError("Z_result_page_show")
        FaceTypeManager.reportPoint("Z_result_page_show")
        ARouter.getInstance().inject(this)

        resultAdapter = GoogleResultAdapter(resultList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                dpToPx(
                    requireContext(),
                    15
                )
            )
        )
        binding.recyclerView.adapter = resultAdapter
        resultAdapter?.setOnItemClickListener(ResultItemClickListener(this))
        // Only successful results that carry a bitmap are used. The list is made visible and the
        // adapter refilled only for SWAP_GENDER; other types just update the title.
        FaceTypeManager.resultHolder.observe(this) { result ->
            if (result != null && result.isSuccess) {
                result.data?.let {
                    if (it.bitmap != null) {
                        selectedFace = it
                        resultList = viewModel.getResultItems(selectedFace).toMutableList()
                        if (it.type == FaceType.SWAP_GENDER) {
                            binding.recyclerView.visibility = View.VISIBLE
                            resultAdapter?.setNewData(resultList)
                        }
                        binding.titleText.text = it.type?.value
                    }
                }
            }
        }

        binding.backButton.setOnClickListener {
            ARouter.getInstance().build("/app/main").navigation()
        }

        // Items built from selectedFace as it stands when initLayout runs. The save button and
        // result observer index into this list until the resultHolder observer replaces it.
        resultList = MagicItemFactory.createItems(selectedFace).toMutableList()
        // The comparison cut starts disabled, and the switch toggles it.
        binding.comparedView.setCutEnabled(false)
        binding.compareSwitch.setOnCheckedChangeListener { _, isChecked ->
            FaceTypeManager.reportPoint("photo_Successfully_Compared_button_click")
            binding.comparedView.setCutEnabled(isChecked)
        }
        binding.goOnButton.setOnClickListener {
            EventTracker.logError("Z_result_page_save_click")
            FaceTypeManager.reportPoint("photo_Successfully_save_button_click")
            // Relies on an entry being checked, since the index is used directly. For example,
            // entries [unchecked, checked] give index 1, and entry 1 gets its isSave flag after
            // saving.
            val index = resultList.indexOfFirst { it.isCheck }
            val resultImg = resultList[index].result?.resultImg

            VLog.scoped("magic:cam").i("点击保存 resultImg = $resultImg")
            resultImg?.let { bitmap ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val saveImage = ImageSaver.saveToGallery(requireContext(), bitmap)
                    VLog.scoped("magic:cam").i("保存结果 = $saveImage")
                    if (saveImage) {
                        FaceTypeManager.reportPoint("photo_save_Photoalbum_succeed")
                        resultList[index].isSave = true
                        showToast("Saved successfully", saveImage)
                    } else {
                        resultList[index].isSave = false
                        showToast("Failed to save", saveImage)
                    }
                }
            }
        }

        // Null or empty images are ignored. Each decoded bitmap is stored on its entry, but the
        // comparison view is redrawn only for the checked entry. With position 2 and the checked
        // entry at 2, the view shows original against new. With the checked entry at 0, the bitmap
        // is only stored.
        viewModel.resultLiveData.observe(this) {
            val result = it.img

            if (!result.isNullOrEmpty()) {
                FaceTypeManager.reportPoint("photo_Successfully_produced_page")

                val decode = Base64.decode(result, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                resultList[it.position].result = FenriZaResultEntity.ResultBean(true, bitmap)
                val index = resultList.indexOfFirst { it.isCheck }
                if (it.position == index) {
                    binding.comparedView.loadBitmaps(selectedFace?.bitmap, bitmap,
                        dpToPx(
                            AppComponentHolder.baseAppComponent.application(),
                            6))
                }
            }
        }
        // System back goes to the main screen through ARouter, like the back button, instead of
        // popping this fragment. The callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ARouter.getInstance().build("/app/main").navigation()
                }
            }
        )
    }

    /**
     * Hands the activity-scoped view model to the base class.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onVisibleRefresh() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
