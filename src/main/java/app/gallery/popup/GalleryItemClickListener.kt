/*
 * Handles a tap on a gallery image by taking the tapped image's label and passing a status to a
 * result consumer, either at once or through an ad dialog. Only a status whose ordinal is 6 leads
 * to goToEdit. That opens the edit screen and finishes the activity, or, when jumpType is set,
 * puts the label in the shared view model and closes the dialog.
 */
package app.gallery.popup

import android.os.Environment
import android.view.View
import app.ad.dialog.OpenAdDialog
import app.log.VLog
import app.init3.AppSdk
import app.init3.EventTracker
import app.junk.model.ResultConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class GalleryItemClickListener(private val fragment : GalleryDialogFragment) : OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        VLog.scoped("magic:cam").e("当前点击的照片是$position")
        VLog.scoped("magic:cam").e("当前点击的照片是${Environment.getExternalStorageDirectory().absolutePath}")
        EventTracker.logError("Z_backgroud_photo_page_photo_click")
        // imagesLiveData must already hold a list that position can index, otherwise this throws;
        // a null label becomes an empty string.
        val resourceId = fragment.galleryViewModel.imagesLiveData.value!![position].label ?: ""
        val fragmentManager = fragment.childFragmentManager

        fun goToEdit() {
            if (fragment.jumpType.isNullOrEmpty()) {
                // Navigation and finish are both skipped when the host activity is already
                // finishing.
                if (!fragment.requireActivity().isFinishing) {
                    ARouter.getInstance().build("/change/background/edit")
                            .withInt("tab_index",fragment.tabIndex)
                            .withInt("big_image_index",fragment.bigImageIndex)
                            .withString("current_image_url",fragment.currentImageUrl)
                            .withString("current_image_name",fragment.currentImageName)
                            .withString("select_face_image", resourceId)
                            .navigation()
                    fragment.requireActivity().finish()
                }
            } else {
                (fragment.sharedViewModel).resultPath.value = resourceId
                fragment.dismissAllowingStateLoss()
            }
        }

        // 广告状态序号为6时继续
        val consumer = ResultConsumer<AdStatus> {
            if (it != null && it.ordinal == 6) {
                goToEdit()
            }
        }

        // 已审核时不展示广告
        if(AppSdk.isAudited()){
            // Audited builds skip the dialog and feed CLOSE directly, so goToEdit runs only if
            // CLOSE has ordinal 6.
            consumer.accept(AdStatus.CLOSE)
        } else {
            val config = OpenAdDialog.AdConfig(
                "avatar_video",
                true,
                false,
                true
            )

            val dialog = OpenAdDialog()
            dialog.config = config
            dialog.statusListener = OpenAdDialog.StatusForwarder(consumer)
            // The tag is built from the ad name, e.g. "AdDF#avatar_video" for this config.
            dialog.show(fragmentManager,"AdDF#${config.adName}")
        }
    }
}
