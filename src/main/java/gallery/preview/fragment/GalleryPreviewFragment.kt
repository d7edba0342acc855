/*
 * Shows the media items passed in the arguments as a horizontal gallery that moves one page at a
 * time, with every item starting as selected. A scroll listener keeps currentPosition, the page
 * counter and the check icon in step with whichever page snaps into place, and the toggle button
 * flips that page's isCheck flag. Indexes of pages left unchecked are collected in
 * deselectedPositions. They are sent as the fragment result when the view is destroyed, through
 * the observer returned by createResultObserver.
 */
package gallery.preview.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scaffold.ui.base.dialog.ResultPageDialogFragment as BaseGalleryFragment
import androidx.databinding.DataBindingUtil
import app.init3.EventTracker
import app.resources.GalleryDrawableIds
import app.resources.GalleryLayoutIds
import app.gallery.databinding.PreviewActivityBinding as GalleryFragmentPreviewBinding
import app.gallery.adapter.PreviewPhotoAdapter
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.amazing.module_gallery.BtnIntArrayInterfaceObserver
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import androidx.recyclerview.widget.PagerSnapHelper as PageSnapper

/**
 * 相册大图预览 Fragment - 支持左右滑动浏览多张图片和选中操作
 */
class GalleryPreviewFragment : BaseGalleryFragment<ArrayList<Int>>() {

    lateinit var binding: GalleryFragmentPreviewBinding
    /**
     * Holds the same entities the adapter renders, so a flipped isCheck flag shows once
     * notifyItemChanged rebinds that row.
     */
    var mediaList: MutableList<ListMediaEntity> = mutableListOf()
    /**
     * Each index appears at most once, because toggles alternate between adding and removing it.
     * The field must stay an ArrayList for the cast in onDestroyView to succeed.
     */
    var deselectedPositions: MutableList<Int> = arrayListOf()
    var adapter: PreviewPhotoAdapter? = null
    /**
     * This is the zero-based index of the snapped page, and the counter shows it plus one: index 2
     * of 5 items reads "3/5".
     */
    var currentPosition = 0

    override fun getLayoutId(): Int {
        return GalleryLayoutIds.gallery_fragment_preview
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate(
            inflater,
            GalleryLayoutIds.gallery_fragment_preview,
            container,
            false
        )
        return binding
    }

    override fun initData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.logError("Z_photo_bigpicture_page_show")
        // Missing arguments or a missing key give an empty list. Every item is marked checked, so
        // the result starts with no deselected indexes.
        val array = arguments?.getParcelableArrayList<ListMediaEntity>("paths") ?: arrayListOf()
        array.forEach {
            it.isCheck = true
            mediaList.add(it)
        }
        // Missing arguments or a missing "position" key both fall back to the first page.
        currentPosition = arguments?.getInt("position") ?: 0

        adapter = PreviewPhotoAdapter(mediaList)
        // Makes each fling stop on exactly one page, and later tells the scroll listener which
        // view is centered.
        val pageSnapHelper = PageSnapper()
        pageSnapHelper.attachToRecyclerView(binding.previewList)
        binding.previewPageNum.setText("${currentPosition + 1}/${array.size}")
        binding.previewList.setAdapter(adapter)
        // 未附加到 Context 时会抛出异常
        requireContext()
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        val layoutManager = LinearLayoutManager(requireContext(), 0, false)
        // This runs before the manager is attached, so the opening page is kept as a pending
        // scroll and applied on the first layout instead of starting at index 0.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0)
        binding.previewList.setLayoutManager(layoutManager)

        binding.previewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The page is read only after scrolling settles, so intermediate positions during
                // a swipe never reach the counter or the icon.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = pageSnapHelper.findSnapView(layoutManager)
                    view?.let { currentView ->
                        val position = layoutManager.getPosition(currentView)
                        // Skips the update when a swipe snaps back to the page that was already
                        // shown.
                        if (currentPosition != position) {
                            currentPosition = position
                            updateCheckIcon(mediaList[position].isCheck)
                            binding.previewPageNum.setText("${currentPosition + 1}/${array.size}")
                        }
                    }
                }
            }
        })

        binding.backButton.setOnClickListener {
            EventTracker.logError("Z_photo_bigpicture_page_return")
            dismissAllowingStateLoss()
        }

        adapter?.setOnItemClickListener(EmptyItemClickListener)
        binding.nextButton.setOnClickListener {
            // Toggles the page currently centered, not one chosen by an adapter click. For
            // example, tapping twice on index 1 first adds 1 to deselectedPositions and then
            // removes it.
            mediaList[currentPosition].isCheck = !mediaList[currentPosition].isCheck
            val isSelected = mediaList[currentPosition].isCheck
            updateCheckIcon(isSelected)
            if (!isSelected) {
                EventTracker.logError("Z_photo_bigpicture_page_cancel_click")
                deselectedPositions.add(currentPosition)
                adapter?.notifyItemChanged(currentPosition)
            } else {
                EventTracker.logError("Z_photo_bigpicture_page_pickup_click")
                // With an Int argument on a MutableList<Int>, this removes the value, not the
                // element at that index.
                deselectedPositions.remove(currentPosition)
                adapter?.notifyItemChanged(currentPosition)
            }
        }
    }

    /** 更新选中图标状态 */
    fun updateCheckIcon(isCheck: Boolean) {
        if (!isCheck) {
            binding.nextButton.setImageResource(GalleryDrawableIds.gallery_icon_check_nor)
        } else {
            binding.nextButton.setImageResource(GalleryDrawableIds.gallery_icon_check_sel)
        }
    }

    override fun onDestroyView() {
        // Reports deselections on every view teardown, including the back button path through
        // dismissAllowingStateLoss. The list is ordered by when each remaining page was unchecked.
        sendResult(deselectedPositions as ArrayList<Int>)
        super.onDestroyView()
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<ArrayList<Int>> {
        return BtnIntArrayInterfaceObserver(this)
    }

    override val statusBarColor: Int = Color.WHITE
    override val background: Drawable
        get() = ColorDrawable(Color.BLACK)
}
