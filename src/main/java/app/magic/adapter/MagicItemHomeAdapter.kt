/*
 * Plays a looping Lottie animation in each home row, choosing the assets by the entry's face type.
 * Each handled type maps to a data.json and an images folder under anim/. The two paths must point
 * to the same animation, because the JSON looks its images up in that folder.
 */
package app.magic.adapter

import app.fenriza.entity.FenriZaHomeEntity
import app.strings2.CameraIds
import app.strings2.LayoutIds
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.FaceType

class MagicItemHomeAdapter(data: MutableList<FenriZaHomeEntity>) :
    BaseQuickAdapter<FenriZaHomeEntity, BaseViewHolder>(LayoutIds.magic_item_home, data) {

    init {
        // Taps on the animation view are reported through the adapter's child-click listener.
        addChildClickViewIds(CameraIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FenriZaHomeEntity) {
        val lottieView = holder.getView<LottieAnimationView>(CameraIds.itemLottieView)
        // A type not listed here sets no new animation. A recycled view then keeps and replays the
        // animation it last had.
        when (item.type) {
            FaceType.AGE_CHANGE -> {
                lottieView.setAnimation("anim/ageing_old/data.json")
                lottieView.imageAssetsFolder = "anim/ageing_old/images/"
            }

            FaceType.BACK_CHILDHOOD -> {
                lottieView.setAnimation("anim/back_child/data.json")
                lottieView.imageAssetsFolder = "anim/back_child/images/"
            }

            FaceType.CARTOON -> {
                lottieView.setAnimation("anim/cartoo_face/data.json")
                lottieView.imageAssetsFolder = "anim/cartoo_face/images/"
            }

            FaceType.SWAP_GENDER -> {
                lottieView.setAnimation("anim/change_gender/data.json")
                lottieView.imageAssetsFolder = "anim/change_gender/images/"
            }
        }
        // -1 is Lottie's infinite repeat count, so the animation loops until the view stops it.
        // Every bind starts it again.
        lottieView.repeatCount = -1
        lottieView.playAnimation()
    }

}
