/*
 * Handles a tap on a result item. It logs a click event chosen by the current face type and the
 * position, then turns off the compare switch. It moves the checked flag in resultList to the
 * tapped item. It then either shows the stored result image against the selected face or asks the
 * view model to fetch it, and finally refreshes the adapter.
 */
package fenriza.ui

import android.view.View
import app.base.di.AppComponentHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.strings.FaceTypeManager
import com.mc.cpyr.lib_camera.FaceType
import app.init3.EventTracker
import com.chad.library.adapter.base.listener.OnItemClickListener
import common.util.android.ext.CoroutineUtils
import com.mc.cpyr.module_magic_camera.view.fragment.GoogleCameraResultFragment

class ResultItemClickListener(
  private val fragment: GoogleCameraResultFragment,
) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Positions with no branch, such as 0 for CARTOON or 4 for BACK_CHILDHOOD, log nothing, and
    // the selection steps below still run.
    when (FaceTypeManager.type) {
      FaceType.AGE_CHANGE -> {
        when (position) {
          0 -> {
            EventTracker.logError("Z_aged_oimage_click")
          }
          1 -> {
            EventTracker.logError("Z_aged_50_click")
          }
          2 -> {
            EventTracker.logError("Z_aged_60_click")
          }
          3 -> {
            EventTracker.logError("Z_aged_70_click")
          }

          4 -> {
            EventTracker.logError("Z_aged_80_click")
          }
        }
      }

      FaceType.BACK_CHILDHOOD -> {
        when (position) {
          0 -> {
            EventTracker.logError("Z_childhood_oimage_click")
          }
          1 -> {
            EventTracker.logError("Z_childhood_10_click")
          }
          2 -> {
            EventTracker.logError("Z_childhood_20_click")
          }
          3 -> {
            EventTracker.logError("Z_childhood_30_click")
          }
        }
      }

      FaceType.CARTOON -> {
        if (position == 1) {
          EventTracker.logError("Z_cartoon_myself_click")
        }
      }

      FaceType.SWAP_GENDER -> {
        if (position == 1) {
          EventTracker.logError("Z_gender_male_click")
        } else if (position == 2) {
          EventTracker.logError("Z_gender_female_click")
        }
      }
    }
    if (fragment.getBinding().compareSwitch.isChecked) {
      fragment.getBinding().compareSwitch.isChecked = false
    }
    // Only the first checked item is cleared, so at most one item may be checked. For example, if
    // item 2 is checked and position 4 is tapped, item 2 is unchecked and then item 4 is checked.
    fragment.resultList.run {
      var theIndex = -1
      run outLoop@{
        forEachIndexed { index, fenriZaResultModel ->
          if (fenriZaResultModel.isCheck) {
            theIndex = index
            return@outLoop
          }
        }
      }
      if (theIndex != -1) {
        this[theIndex].isCheck = false
      }
    }
    // position indexes resultList directly, so adapter positions must match resultList one to one.
    fragment.resultList[position].isCheck = true
    var bitmap = fragment.resultList[position].result?.resultImg
    if (bitmap != null) {
      fragment.getBinding().comparedView.loadBitmaps(
        fragment.selectedFace?.bitmap,
        bitmap, CoroutineUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 6))
    } else {
      // Without a selected face, the request falls back to BACK_CHILDHOOD and an empty base64
      // value.
      val faceType: FaceType =
        fragment.selectedFace?.type ?: FaceType.BACK_CHILDHOOD
      val base64 = fragment.selectedFace?.base64 ?: ""
      val parameter = fragment.resultList[position].parameter
      fragment.viewModel.changeResultPic(
        faceType, parameter, base64, position)
    }
    // A full refresh redraws both the item that lost its check and the item that gained it.
    adapter.notifyDataSetChanged()
  }
}
