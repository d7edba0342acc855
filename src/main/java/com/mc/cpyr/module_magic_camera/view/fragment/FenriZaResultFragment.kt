package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.camera.databinding.MagicLayoutResultBinding
import app.camera.image.ImageSaver
import app.dialog.choose.MagicFragmentToastDialog
import app.fenriza.entity.FenriZaResultEntity
import app.fenriza.vm.CameraResultViewModel
import app.init3.EventTracker
import app.log.VLog
import app.lottery.redpacket.ui.GameDialogControl
import app.magic.adapter.MagicResultAdapter
import app.model.CameraData
import app.strings.FaceTypeManager
import fenriza.ui.IntUnitLambda

/**
 * The magic camera's result page ("/magic/camera/result", hosted by CameraResultActivity): the
 * scanned face (FaceTypeManager.resultHolder) with the effect choices of its type
 * (CameraResultViewModel.getResultItems). The checked choice is sent to the face-effect service
 * (CameraResultViewModel.changeResultPic) and its picture, once back (resultLiveData, Base64), is
 * shown and can be saved to the gallery.
 */
@Route(path = "/magic/camera/result")
class FenriZaResultFragment : BindingFragment<MagicLayoutResultBinding>() {

    private val viewModelLazy = lazy {
        // Scoped to the activity, like the scan step that fills it.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CameraResultViewModel::class.java)
    }
    val viewModel: CameraResultViewModel
        get() = viewModelLazy.value

    var selectedFace: CameraData? = null
    /**
     * Replaced, not mutated, whenever a face arrives; the result observer checks positions against
     * the current list.
     */
    var resultList = mutableListOf<FenriZaResultEntity>()
    private var resultAdapter: MagicResultAdapter? = null
    private val presenter by lazy { GameDialogControl(this) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MagicLayoutResultBinding =
        MagicLayoutResultBinding.inflate(inflater, container, false)

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initLayout() {
        EventTracker.logError("Z_result_page_show")
        FaceTypeManager.reportPoint("Z_result_page_show")
        val panel = binding.autoInset
        panel.cameraResultTipsGroup.visibility = View.GONE
        panel.cameraResultBackIv.setOnClickListener { requireActivity().finish() }

        resultAdapter = MagicResultAdapter(resultList)
        panel.cameraResultList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        panel.cameraResultList.adapter = resultAdapter
        // selectItem changes isCheck on every item, so the whole list is redrawn, not only the
        // clicked row.
        resultAdapter?.setOnItemChildClickListener { adapter, _, position ->
            selectItem(position)
            adapter.notifyDataSetChanged()
        }

        // Only a successful result with a bitmap replaces the face and list; any other result
        // leaves the page as it was.
        FaceTypeManager.resultHolder.observe(this) { result ->
            val face = result?.data
            if (result != null && result.isSuccess && face?.bitmap != null) {
                selectedFace = face
                panel.cameraResultFunctionTv.text = face.type.value
                panel.cameraResultIv.setImageBitmap(face.bitmap)
                resultList = viewModel.getResultItems(face).toMutableList()
                resultAdapter?.setList(resultList)
                // The item the view model marks checked is selected at once, which shows or
                // requests its picture; with none checked nothing is requested.
                val index = resultList.indexOfFirst { it.isCheck }
                if (index >= 0) {
                    selectItem(index)
                }
            }
        }

        viewModel.resultLiveData.observe(this) {
            val image = it.img
            // A result for a list that has since been replaced is dropped.
            if (image.isNotEmpty() && it.position in resultList.indices) {
                FaceTypeManager.reportPoint("photo_Successfully_produced_page")
                val bytes = Base64.decode(image, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // Stored on its item even when another is checked, so selecting it later shows it
                // without a new request.
                resultList[it.position].result = FenriZaResultEntity.ResultBean(true, bitmap)
                // A late answer for an item the user has moved away from is not shown.
                if (resultList[it.position].isCheck) {
                    panel.cameraResultIv.setImageBitmap(bitmap)
                }
            }
        }

        panel.cameraResultSaveBtn.setOnClickListener {
            EventTracker.logError("Z_result_page_save_click")
            FaceTypeManager.reportPoint("photo_Successfully_save_button_click")
            val item = resultList.firstOrNull { it.isCheck }
            // Nothing to save until the checked item's picture is back.
            val bitmap = item?.result?.resultImg ?: return@setOnClickListener
            lifecycleScope.launch(Dispatchers.Main) {
                val saved = ImageSaver.saveToGallery(requireContext(), bitmap)
                VLog.scoped("magic:cam").i("保存结果 = $saved")
                item.isSave = saved
                showToast(if (saved) "Saved successfully" else "Failed to save", saved)
            }
        }
    }

    /**
     * Checks the choice at [position] (and only it). Its picture is shown when it is back already;
     * otherwise it is asked for, with the choice's parameter.
     */
    private fun selectItem(position: Int) {
        // Before a face arrived there is nothing to send, so selection does nothing.
        val face = selectedFace ?: return
        // Afterwards exactly one item is checked.
        resultList.forEachIndexed { index, item -> item.isCheck = index == position }
        val item = resultList[position]
        val resultImg = item.result?.resultImg
        if (resultImg != null) {
            binding.autoInset.cameraResultIv.setImageBitmap(resultImg)
        } else {
            // The position travels with the request so the answer can be matched to its item; a
            // missing base64 is sent as an empty string.
            viewModel.changeResultPic(face.type, item.parameter, face.base64 ?: "", position)
        }
    }

    private fun showToast(text: String, success: Boolean) {
        presenter.showDialog(
            MagicFragmentToastDialog().apply {
                arguments = Bundle().apply {
                    putString("toast_param", text)
                    putBoolean("toast_result", success)
                }
            },
            parentFragmentManager, "ToastDialog", IntUnitLambda
        )
    }
}
