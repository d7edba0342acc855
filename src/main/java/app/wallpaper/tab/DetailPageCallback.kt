/*
 * Connects the detail pager's scroll events to WallpaperDetailFragment. On each page change it
 * stores the position as bigImageIndex. For a WallpaperParamEntity it then starts playback, sets
 * the title and sets up the unlock button. For any other item it hides the button and refreshes
 * the preview presenter. On reset it waits for the next layout of the image list, then scrolls to
 * bigImageIndex and plays it.
 */
package app.wallpaper.tab

import android.view.View
import ad.log.Logger
import app.model.WallpaperParamEntity
import wallpaper.fragment.widget.ScrollCallback
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/**
 * 详情页翻页回调
 * 根据当前页更新详情页的按钮、标题和列表位置
 */
class DetailPageCallback(val detailFragment: WallpaperDetailFragment) : ScrollCallback {
    /**
     * Only writes the position to the log and changes no fragment state.
     */
    override fun onPageSelected(released: Boolean, position: Int) {
        Logger.scoped("magic:cam").log("onPageRelease = ${position}")
    }

    override fun onPageChanged(position: Int, fromUser: Boolean) {
        Logger.scoped("magic:cam").log("onPageSelected = ${position}")

        // The index is stored before anything else, so later reads of bigImageIndex, such as the
        // one in onPageReset, see this page.
        detailFragment.bigImageIndex = position
        val item = detailFragment.wallpaperList[position]

        if (item is WallpaperParamEntity) {
            // 确保按钮可见
            detailFragment.binding.btnAdUnlock.visibility = View.VISIBLE

            // 播放当前项
            detailFragment.startPlay(position)

            // 更新标题
            detailFragment.binding.title.text = item.imageText

            // When adBtnStatus is set, the button shows the fixed text "应用" with no play image.
            // Otherwise updateUnlockButton sets the button's content.
            if(item.adBtnStatus){
                detailFragment.binding.btnAdUnlock.setContentText("应用")
                detailFragment.binding.btnAdUnlock.setPlayImgVisible(false)
            }else{
                detailFragment.updateUnlockButton()
            }
        } else {
            // 非壁纸项，隐藏按钮
            detailFragment.binding.btnAdUnlock.visibility = View.INVISIBLE
            // INVISIBLE hides the button but keeps its layout space, so the page layout does not
            // shift between wallpaper and non-wallpaper items.
            detailFragment.getPreviewPresenter().refresh()
        }
    }


    override fun onPageReset() {
        Logger.scoped("magic:cam").log("onInitComplete")

        // Only wallpaper items get the scroll and playback, so a reset on any other item leaves
        // the list where it is.
        if (detailFragment.wallpaperList[detailFragment.bigImageIndex] is WallpaperParamEntity) {
            // 布局完成后滚动到初始位置
            detailFragment.binding.imageRecycleView.viewTreeObserver.addOnGlobalLayoutListener(
                object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                    // Reads bigImageIndex when layout happens, not when the listener was added, so
                    // a page change in between is honoured.
                    override fun onGlobalLayout() {
                        // 确保滚动到正确的 bigImageIndex
                        detailFragment.binding.imageRecycleView.scrollToPosition(detailFragment.bigImageIndex)
                        Logger.scoped("magic:cam").log("recycle滚动到 ${detailFragment.bigImageIndex}")
                        detailFragment.startPlay(detailFragment.bigImageIndex)

                        // Removing the listener makes the scroll and playback run once, on the
                        // first layout pass only, instead of on every later relayout.
                        detailFragment.binding.imageRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
        }

    }
}
