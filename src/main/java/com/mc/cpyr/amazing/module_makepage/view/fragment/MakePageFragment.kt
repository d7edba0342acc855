/*
 * Runs the photo-template making screen: on lazy load it asks the user to pick photos, builds one
 * ZoomView per page group of the template loaded from the folder argument, and fills a horizontal
 * bottom list whose first entry starts selected. Picked photos go to startScanTask. For KOUTOU and
 * FIGURE templates it checks the view model's cache, navigating straight to output on a hit or
 * showing a reward video on a miss. Other templates hand the paths to the PageLoader on an IO
 * coroutine and then render through startLoading. selectedIndex, makeItems and templateViews are
 * shared state that selectItem keeps in step, and isNavigating, set once a reward is earned, stops
 * later renders.
 */
package com.mc.cpyr.amazing.module_makepage.view.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.amazing.common.enum_.TemplateType
import com.mc.cpyr.amazing.common.utils.mime.MimeType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.io.File
import java.io.IOException
import org.json.JSONException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.makepage.dialog.TemplateSwitchListener
import app.makepage.dialog.StartRenderRunnable
import app.makepage.dialog.ToolbarBackListener
import app.base.ui.BindingFragment
import app.base.ui.BaseViewModel
import app.timestamp.FaceApiProxy
import app.res.color.LayerHost
import app.amazing.core.make.template.layer.PageLoader
import app.layer.element.SourcedElement
import app.layer.element.TextBoxLayer
import app.zoom.ZoomView
import app.makepage.body.MakePageViewModel
import app.bottom.model.BottomListBean
import app.bottom.adapter.BottomListAdapter
import scan.dialog.ScanDialogFragment
import app.ui.databinding.MakePageBinding as MakeFragmentKoutuTemplateBinding
import app.gallery.launch.GalleryHelper
import app.camera.utils.TemplateFiles
import app.camera.utils.VideoAdHelper
import app.camera.utils.ImageUtils
import app.model2.VideoTemplate
import app.user.store.UserStore
import app.common.util.setDebouncedClickListener as onSingleClick
import app.guard.check.core.action.gate.ActionGuard
import app.common.core.data.args.ArgumentsHolder as RouteArgs
import app.log.VLog
import app.init3.EventDispatcher

/**
 * Registered with ARouter at this path; onLazyLoad reads the "folder", "tpl" and optional "limit"
 * arguments.
 */
@Route(path = "/make/fm/preview")
class MakePageFragment : BindingFragment<MakeFragmentKoutuTemplateBinding>(), LayerHost {

    /**
     * Template folder taken from the "folder" argument and handed to PageLoader; empty when the
     * argument is missing.
     */
    var folder: String = ""
    /**
     * Resolved in onLazyLoad by matching the template's type code against TemplateType values;
     * stays null when no value matches.
     */
    var templateType: TemplateType? = null

    /**
     * Set only by startLoading, just before rendering begins.
     */
    var isLoaded = false

    private var owner: ScanDialogFragment? = null
    var bottomAdapter: BottomListAdapter? = null
    /**
     * Index of the page whose ZoomView is visible and whose list entry is selected; it is also the
     * page a single picked photo is applied to in startScanTask.
     */
    var selectedIndex = 0
    /**
     * Null until the album callback builds it, and stays null if the template folder fails to load
     * with an IO or JSON error.
     */
    var pageLoader: PageLoader? = null
    private var template: VideoTemplate? = null
    /**
     * Set only after a rewarded video reports REWARD; once true, startLoading does nothing.
     */
    var isNavigating = false
    /**
     * Paths of the most recent pick; each pick replaces the whole list rather than appending to
     * it.
     */
    private var imagePaths: ArrayList<String>  = arrayListOf()
    //用于显示
    val templateViews = ArrayList<ZoomView>()
    /**
     * One entry per PageLoader item, in item order; entry j also receives the thumbnail of picked
     * photo j.
     */
    private val makeItems: MutableList<BottomListBean> = arrayListOf()

    /**
     * Only records an analytics event; the element itself is not used.
     */
    override fun onElementClick(element: SourcedElement) {
        EventDispatcher.onEvent("Z_photo_make_page_Makingbox_click")
    }

    override fun addBlock(block: TextBoxLayer) {

    }

    override fun addElement(element: SourcedElement) {

    }

    override fun getName(): String {
        return ""
    }


    override fun getViewModel(): BaseViewModel {
        return makeViewModel
    }

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory requires
     * MakePageViewModel to have a no-argument constructor.
     */
    val makeViewModel : MakePageViewModel by lazy {
        ViewModelProvider( this , ViewModelProvider.NewInstanceFactory()).get(
            MakePageViewModel::class.java
        )
    }

    fun onRefresh() {
    }

    override fun onLazyLoad() {
        // A client setup failure is logged and ignored so the screen still opens; the clients are
        // initialised again once photos are picked.
        try {
            FaceApiProxy.getInstance().initClients()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        EventDispatcher.onEvent( "Z_photo_make_page_show")

        // Maximum number of photos for the first pick; defaults to 1 when there are no arguments
        // or no "limit" key.
        val limit = arguments?.getInt( "limit", 1) ?: 1
        // The callback reads folder and template, which are assigned further down, so it relies on
        // being invoked after onLazyLoad has returned.
        GalleryHelper.openAlbumFragment(
            maxPic =  limit,
            fm =  this
        ) { urls: ArrayList<String>, _ ->
            if ( urls.isNotEmpty()) {
                imagePaths = urls
                // The counter is capped at 2: it grows only while below that value.
                if (UserStore.getInstance().newUserCount < 2) {
                    UserStore.getInstance().newUserCount++
                }

                FaceApiProxy.getInstance().initClients()

                val tpl = template
                binding.toolbar.setTitle( tpl?.tempTitle?:"")
                binding.toolbar.setToolbarListener(ToolbarBackListener(this))

                //模板加载失败时 pageLoader 为 null
                pageLoader = try {
                    PageLoader( folder , this)
                } catch (e: IOException ) {
                    e.printStackTrace()
                    null
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }

                // Builds pages 1 through count from groups[i], so a loader with count 3 yields
                // three full-size black ZoomViews with only the first visible; a count below 1
                // adds none.
                pageLoader?.let {
                    if (it.count >= 1) {
                        for (i in 1..it.count) {
                            val zv = ZoomView( requireContext())
                            zv.setBackgroundColor(Color.BLACK)
                            zv.visibility = if (i == 1) View.VISIBLE else View.GONE
                            zv.setAssetGroup(it.groups[i])
                            val layoutParams = FrameLayout.LayoutParams(-1, -1)
                            layoutParams.gravity = 17
                            templateViews.add(zv)
                            binding.makeTemplatePreview.addView(zv, layoutParams)
                            if (i == it.count) {
                                break
                            }
                        }
                    }
                }

                // Each loader item becomes a list entry built from its layer's foreground and
                // background paths, using empty strings when the layer or path is null.
                pageLoader?.let {
                    val items = it.items
                    if (items != null) {
                        for ( i in 0 until items.size) {
                            val item = items[i]

                            val itemPath = item.layer?.foregroundPath?:""
                            val repath = item.layer?.backgroundPath?: ""
                            //第一项默认选中
                            if (i == 0) {
                                makeItems.add(
                                    BottomListBean(
                                        itemPath,
                                        repath,
                                        selected = true
                                    )
                                )
                            } else {
                                makeItems.add(
                                    BottomListBean(
                                        itemPath,
                                        repath
                                    )
                                )
                            }
                        }
                    }
                }
                //选中的图片转成缩略图
                for (j in 0 until minOf(imagePaths.size, makeItems.size)) {
                    val path = imagePaths[j]
                    val file = File(path)
                    if (file.exists()) {
                        val filePath = file.getPath()
                        if (MimeType.isImage(TemplateFiles.getMimeType(filePath))) {
                            // runBlocking waits for each bitmap before moving to the next photo
                            // and before the adapter is built.
                            makeItems[j].image = runBlocking { ImageUtils.getBitmapInSize(file, 0, -1) }
                        }
                    }
                }

                bottomAdapter= BottomListAdapter( makeItems).apply {
                    // The adapter receives the loader as its groupState alongside the item list.
                    groupState = pageLoader
                }

                binding.makeBottomList.layoutManager = LinearLayoutManager( requireContext() , RecyclerView.HORIZONTAL, false)
                binding.makeBottomList.adapter = bottomAdapter

                bottomAdapter?.setOnItemClickListener(TemplateSwitchListener(this))

                startScanTask(imagePaths)
            } else {
                // An empty first pick closes the whole activity rather than leaving an empty
                // editor.
                requireActivity().finish()
            }
        }

        folder = arguments?.getString("folder") ?: ""
        template = arguments?.getParcelable( "tpl")

        var templateType: TemplateType? = null
        // A missing template falls back to the KOUTOU type code, so the lookup below then resolves
        // to KOUTOU.
        val type = template?.type ?: TemplateType.KOUTOU.type
        for (en in TemplateType.values()) {
            if (en.type == type) {
                templateType = en
                break
            }
        }
        this.templateType = templateType

        // The tips view is shown only for KOUTOU, and nothing here hides it again.
        if (this.templateType?.type == TemplateType.KOUTOU.type) {
            binding.makeTips.visibility = View.VISIBLE
        }

        binding.makeBottomNextStepBtn.onSingleClick {
            //所有素材都已替换才进入下一步
            val loader = pageLoader
            // all returns true on an empty replaceItems list, so a loader without replaceable
            // items goes straight to loading; any item whose layer is not looping sends the user
            // back to the picker instead.
            if (loader != null && loader.replaceItems.all { item -> (item.layer as SourcedElement).looping }) {
                EventDispatcher.onEvent( "Z_photo_make_page_next_click")
                ActionGuard.with(this).proceed {
                    startLoading()
                }
            } else {
                ActionGuard.with(this).proceed {
                    openPicker()
                }
            }
        }

        // Both buttons open a one-photo picker whose result replaces imagePaths and reruns
        // startScanTask.
        binding.remake.onSingleClick {
            openPicker()
        }
        binding.importPicText.setOnClickListener {
            EventDispatcher.onEvent( "Z_photo_make_page_addphoto_click")
            openPicker()
        }


    }

    /**
     * position must be a valid index into makeItems or the selection update throws; views and list
     * flags change together so the visible page and the highlighted entry match.
     */
    fun selectItem(position: Int, adapter: BaseQuickAdapter<*, *>?) {
        //根据点击的图片 设置选中
        selectedIndex = position
        for (i in templateViews.indices) {
            templateViews[i].visibility =
                if (i == selectedIndex) View.VISIBLE else View.GONE
        }

        for (item in makeItems) {
            item.selected = false
        }
        makeItems[position].selected = true
        adapter?.notifyDataSetChanged()
    }


    fun startScanTask(paths: ArrayList<String>) {
        // An empty path list does nothing, so an empty re-pick leaves the current state as it is.
        if (paths.isEmpty()) return
        VLog.scoped("MakePageFragment").i("startScanTask: from [$paths]")
        val headImg = paths[ 0] //选择第1张为头图
        // Only KOUTOU and FIGURE consult the view model cache; every other type, including null,
        // goes to the PageLoader branch.
        if ( templateType == TemplateType.KOUTOU || templateType == TemplateType.FIGURE ) {
            val viewModel = makeViewModel
            // templateType is non-null in this branch, so the fallback of 1 is not reached.
            val type = templateType?.type ?: 1

            val result = viewModel.queryKoutuCache(headImg, type)
            // An empty result string means no cached output, so a reward video is shown for the
            // head image; a non-empty string is used directly as the output path.
            result.observe(this, Observer { to: String ->
                if (to.isEmpty()) {
                    ActionGuard.with(this).proceed {
                        showRewardAd( headImg)
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        navigateToOutput( to)
                    }
                }
            })
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Any exception from the loader is swallowed by runCatching, and startLoading is
                // then skipped for that pick.
                runCatching {
                    // With several paths the loader spreads them across pages; a single path
                    // replaces only the page at selectedIndex.
                    if (paths.size > 1) {
                        pageLoader?.onMultiSelected( paths)
                    } else {
                        pageLoader?.onSingleSelected( selectedIndex, headImg)
                    }
                    startLoading()
                }
            }
        }
    }

    /**
     * Values travel through the shared RouteArgs instance rather than as route extras, so they are
     * written before navigation; type is 1 on every call.
     */
    fun navigateToOutput(path: String) {
        val args = RouteArgs.getInstance()
        template?.let {
            args.put("tpl", it)
        }
        args.put("path", path)
        args.put("title", templateType?.title ?: "")
        args.put("type", 1)
        ARouter.getInstance().build("/preview/act/output").navigation()
    }

    private fun startLoading() {
        // Once a reward has started navigation, later loading calls no longer touch the list or render.
        if  (!isNavigating ) {
            // Posted to the main dispatcher because callers include the IO coroutine in
            // startScanTask; the isNavigating check above runs on the caller's thread.
            lifecycleScope.launch(Dispatchers.Main) {
                bottomAdapter?.notifyDataSetChanged()
                isLoaded = true
                StartRenderRunnable(this@MakePageFragment).run()
            }
        }
    }

    /**
     * Only the REWARD status does anything: it sets isNavigating first, so any later startLoading
     * call is blocked, then navigates with the head image path; other statuses leave the screen as
     * it is.
     */
    fun showRewardAd(path : String) {
        VideoAdHelper.showVideo(requireContext(), "next_video") { status ->
            if (status == AdStatus.REWARD) {
                isNavigating = true
                navigateToOutput(path)
            }
        }
    }


    /**
     * Unlike the first pick, this allows one photo only, and an empty result is ignored instead of
     * closing the activity.
     */
    fun openPicker() {
        GalleryHelper.openAlbumFragment(
            maxPic =  1,
            fm =  this
        ) { urls, _ ->
            onPicked(
                urls
            )
        }
    }

    /**
     * Replaces the stored paths rather than merging them, then rescans.
     */
    private fun onPicked(paths: ArrayList<String>) {
        imagePaths = paths
        startScanTask(imagePaths)
    }

    override fun inflateBinding( inflater: LayoutInflater , container: ViewGroup? ): MakeFragmentKoutuTemplateBinding  = MakeFragmentKoutuTemplateBinding.inflate( inflater ,  container , false )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
