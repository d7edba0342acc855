/*
 * Shows four face-effect options in a list with a matching animation preview, and sends the user
 * to photo preview or a choice dialog depending on purchase state. initLayout does all the wiring:
 * it fills the shared entity list once, binds it to FenriZaItemAdapter, and attaches the
 * item-click and button handlers. Selection lives in each entity's isSelected flag; the click
 * handler rewrites these flags and the button handler reads them. A tap also stores the chosen
 * type globally in FaceTypeManager.type.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.base.helper.FaceHelper
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.strings.FaceTypeManager
import app.camera.image.PurchaseStateHolder
import app.camera.vm.ChangeBgMainViewModel
import app.strings2.CameraIds
import app.strings2.DrawableIds
import app.camera.databinding.MagicFragmentGpMainBinding
import app.fenriza.entity.FenriZaGPHomeEntity
import app.magic.adapter.FenriZaItemAdapter
import fenriza.ui.PopResultConsumer
import app.dialog.choose.ChooseDialogFragment
import app.log.VLog
import com.tool.click.util.setOnSafeClickListener as setOnClick

/**
 * ARouter registers this fragment under this path so other modules can build it by path without a
 * compile-time reference.
 */
@Route(path = "/magic/camera/gp/home")
class FenriZaGPFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Assigned in initLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FenriZaItemAdapter
    /**
     * Scoped to the activity, so any fragment of the same activity asking for
     * ChangeBgMainViewModel gets this same instance; NewInstanceFactory needs a no-argument
     * constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[ChangeBgMainViewModel::class.java]
    }

    private val faceHelper by lazy() {
        FaceHelper(this)
    }

    /**
     * Backs the adapter directly, so changes to entries show after the adapter is notified.
     */
    var list: MutableList<FenriZaGPHomeEntity> = ArrayList()

    /**
     * Returns the concrete MagicFragmentGpMainBinding under the ViewDataBinding type, which is why
     * later code casts binding back to reach its views; attachToParent is false and the fragment
     * attaches the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MagicFragmentGpMainBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Delegates view creation to the base class and only adds a log line.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            VLog.scoped("magic:cam")
                .d("FenriZaFragment onCreateView")
        }
    }

    override fun initLayout() {
        VLog.scoped("magic:cam")
            .d("initLayout")
        // The list outlives the view, so a recreated view keeps its four entries and selection.
        if (list.isEmpty()) list.apply {
            // The first entry starts with isSelected = true, so BACK_CHILDHOOD is the initial
            // selection.
            add(
                FenriZaGPHomeEntity(
                    FaceType.BACK_CHILDHOOD,
                    DrawableIds.magic_camera_img_photo_faceyoung,
                    FaceType.BACK_CHILDHOOD.value,
                    jsonPath = "gp_anim/back_child/data.json",
                    imgFolder = "gp_anim/back_child/images/",
                    isSelected = true
                )
            )
            add(
                FenriZaGPHomeEntity(
                    FaceType.AGE_CHANGE,
                    DrawableIds.magic_camera_img_photo_faceaging,
                    FaceType.AGE_CHANGE.value,
                    jsonPath = "gp_anim/ageing_old/data.json",
                    imgFolder = "gp_anim/ageing_old/images/"
                )
            )
            add(
                FenriZaGPHomeEntity(
                    FaceType.CARTOON,
                    DrawableIds.magic_camera_img_photo_caricature,
                    FaceType.CARTOON.value,
                    jsonPath = "gp_anim/cartoo_face/data.json",
                    imgFolder = "gp_anim/cartoo_face/images/"
                )
            )
            add(
                FenriZaGPHomeEntity(
                    FaceType.SWAP_GENDER,
                    DrawableIds.magic_camera_img_photo_genderswap,
                    FaceType.SWAP_GENDER.value,
                    jsonPath = "gp_anim/change_gender/data.json",
                    imgFolder = "gp_anim/change_gender/images/"
                )
            )
        }
        adapter = FenriZaItemAdapter(list)
        (binding as MagicFragmentGpMainBinding).magicCameraList.adapter = adapter
        // Example: with entry 0 selected, tapping position 2 leaves only entry 2 selected, sets
        // FaceTypeManager.type to CARTOON and plays gp_anim/cartoo_face/data.json.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Yields -1 if no entry is flagged, so any tap then counts as a new selection.
                val selectedIndex = list.indexOfFirst { it.isSelected }
                // Tapping the selected item again changes nothing and restarts no animation.
                if (selectedIndex == position) {
                    VLog.scoped("magic:cam")
                        .d("选中了同一个")
                    return
                }
                val selectedItem = list[position]
                val title = view.findViewById<TextView>(CameraIds.title)
                (0 until list.size).forEach {
                    title.setTypeface(null, if (position == it) Typeface.BOLD else Typeface.NORMAL)
                    // After the loop exactly one entry, the tapped one, is flagged.
                    list[it].isSelected = position == it
                }
                // Redraws every row so the old selection's styling is cleared along with the new
                // one's set.
                adapter.notifyDataSetChanged()
                val type = selectedItem.type

                // Global state other screens can read to learn the chosen effect.
                FaceTypeManager.type = type
                VLog.scoped("magic:cam")
                    .d("type = $type")
                when (type) {
                    FaceType.SWAP_GENDER -> {

                    }

                    FaceType.CARTOON -> {}
                    FaceType.AGE_CHANGE -> {}
                    FaceType.BACK_CHILDHOOD -> {}
                }

                (binding as MagicFragmentGpMainBinding).lottieView.setAnimation(selectedItem.jsonPath)
                (binding as MagicFragmentGpMainBinding).lottieView.imageAssetsFolder = selectedItem.imgFolder
                (binding as MagicFragmentGpMainBinding).lottieView.playAnimation()

            }
        })

        // Bound to the view lifecycle so the observer is removed with the view; it only logs
        // purchase changes.
        PurchaseStateHolder.purchasedLiveData.observe(viewLifecycleOwner) {
            VLog.scoped("magic:cam")
                .d("修图首页, vip 变化: $it")
        }
        (binding as MagicFragmentGpMainBinding).addToFace.setOnClick {
            // 查找选中的item
            val faceItem = list.find { it.isSelected }
            // The click is reported only when some entry is selected, while the navigation below
            // runs either way.
            if (faceItem != null) {
                FaceTypeManager.reportPoint("photo_add_to_face_button_click")
            }
            // A null or false purchase value both take the dialog branch.
            if (PurchaseStateHolder.purchasedLiveData.value == true) {
                ARouter.getInstance().build("/photo/preview")
                    .navigation()
            } else {
                FaceTypeManager.reportPoint("photo_limit_access_pop")
                // The dialog receives an empty argument bundle.
                val bundle = Bundle()
                val chooseDialog = ChooseDialogFragment()
                // The dialog goes on childFragmentManager under tag "ChooseDialog", and
                // PopResultConsumer takes its result with this fragment.
                chooseDialog
                    .arguments = bundle
                chooseDialog
                    .showForResult(childFragmentManager, "ChooseDialog")
                    .subscribe(PopResultConsumer(this@FenriZaGPFragment))
            }
        }
    }

    /**
     * Hands the base class the activity-scoped model.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onLazyLoad() {

    }

    /**
     * Only calls the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
