/*
 * Binds a list that mixes face-fusion preview rows and ad rows, choosing the binder by each
 * entity's itemType. A fusion row starts a video preload and sizes its video container, thumbnail
 * and footer so they end above the get button. It then loads a first-frame thumbnail of
 * item.aiVideo and sets the lock state. An ad row creates one ad session per entity and reshows it
 * on later binds, while a payload rebind refreshes only the lock state and detaching cancels the
 * preload for the position that bindFusionItem recorded.
 */
package app.preview.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import lib.ad.view.ViewBackgroundAdapter
import app.ad.impl.AdManagerImpl
import app.list.adapter.base.multi.BaseMultiAdapter
import app.cache.fusion.PreviewLayouts
import app.cache.fusion.ViewIds
import app.cache.preload.PreviewPreloader
import ad.log.Logger
import app.base.core.lib.util.screen.ScreenSize
import common.util.android.ext.CoroutineUtils
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.preview.fusion.query.PreviewProfileHolder
import app.preview.holder.PreviewAdRenderItemHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.adapter.PreviewHolder
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionComponent

/**
 * Passed to showAdWithSize so each new ad session is tied to this lifecycle.
 */
class PreviewFusionAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : BaseMultiAdapter<FaceFusionEntity>() {

    /**
     * Registers layouts for item types 0 and 1; an entity whose itemType is neither gets no
     * binding in either convert.
     */
    init {
        addItemType(ITEM_TYPE_ITEM, PreviewLayouts.preview_item_fusion_item)
        addItemType(ITEM_TYPE_AD, PreviewLayouts.preview_item_ad)
    }

    /**
     * Created on the first ad bind and then shared by every ad row, both for new sessions and for
     * reshows.
     */
    private val modelLazy = lazy { PreviewAdRenderItemHolder() }

    /**
     * The session is stored on the entity, so a recycled or rebound ad row reshows the same ad in
     * the new container instead of requesting another one. Status updates go to
     * PreviewAdStatusLogger only through the first request.
     */
    private fun bindAdItem(holder: PreviewHolder, item: FaceFusionEntity) {
        val adContainer = ViewBackgroundAdapter.wrap(holder.getView<ViewGroup>(ViewIds.ad_container))
        if (item.adSession == null) {
            item.adSession = AdManagerImpl.getInstance().showAdWithSize(
                "vw_msg",
                adContainer,
                lifecycleOwner,
                modelLazy.value,
                consumer = PreviewAdStatusLogger,
            )
        } else {
            item.adSession?.show(adContainer, modelLazy.value)
        }
    }

    private fun bindFusionItem(holder: PreviewHolder, item: FaceFusionEntity) {
        // This runs before the view lookups, so the preload starts even when a view is missing and
        // the method returns early.
        PreviewPreloader.getInstance(context).preloadVideo(item.aiVideo, holder.adapterPosition)

        // 安全获取 ViewHolder 所需的 View
        val root = holder.getViewOrNull<ConstraintLayout>(ViewIds.root) ?: return
        val componentView = holder.getViewOrNull<PreviewFusionComponent>(ViewIds.fusion_component) ?: return
        val videoContainer = holder.getViewOrNull<FrameLayout>(ViewIds.video_container) ?: return
        val getBtn = holder.getViewOrNull<PreviewProgressBtn>(ViewIds.get_btn) ?: return

        // A button that has not been laid out reports height 0; measuring it unconstrained gives
        // its wrap-content height, so the margin is right on the first bind.
        if (getBtn.measuredHeight <= 0) {
            getBtn.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }

        // Leaves room for the button plus 16dp above and below it. For example, a 120px button at
        // density 3 (16dp = 48px) gives 120 + 96 = 216px.
        val bottomMargin = getBtn.measuredHeight + CoroutineUtils.dp2px(getBtn.context, 16) * 2
        // The screen size is read here but the values are not used.
        ScreenSize.getScreenWidth()
        ScreenSize.getScreenHeight()
        ScreenSize.getScreenWidth()
        ScreenSize.getScreenHeight()

        // Width -1 is MATCH_PARENT and height 0 is match-constraint, so the container fills root
        // from the top down to bottomMargin above the bottom.
        videoContainer.layoutParams = ConstraintLayout.LayoutParams(-1, 0)
            .apply {
                topToTop = root.id
                bottomToBottom = root.id
                startToStart = root.id
                endToEnd = root.id
                setMargins(0, 0, 0, bottomMargin.toFloat().toInt())
            }
        videoContainer.requestLayout()

        // The component's own button is measured separately; its height, not the row button's,
        // sets the thumbnail and footer margins below.
        componentView.binding.getBtn.apply {
            if (measuredHeight <= 0) {
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
            }
        }
        componentView.binding.apply {
            // Same layout as the video container, but constrained to componentRoot so the
            // thumbnail stops above the component's button.
            thumb.layoutParams = ConstraintLayout.LayoutParams(-1, 0)
                .apply {
                    topToTop = componentRoot.id
                    bottomToBottom = componentRoot.id
                    startToStart = componentRoot.id
                    endToEnd = componentRoot.id
                    setMargins(
                        0, 0, 0,
                        (getBtn.measuredHeight + CoroutineUtils.dp2px(componentView.context, 16) * 2).toFloat().toInt(),
                    )
                }
            thumb.requestLayout()
            getBtn.apply {
                if (measuredHeight <= 0) {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                }
            }
        }
        componentView.binding.apply {
            // Keeps the footer's existing params and changes only the end constraint and bottom
            // margin, so its other constraints from the layout stay in place.
            footer.layoutParams = (footer.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    endToEnd = componentRoot.id
                    setMargins(
                        0, 0, 0,
                        (getBtn.measuredHeight + CoroutineUtils.dp2px(componentView.context, 16) * 2).toFloat().toInt(),
                    )
                }
            footer.requestLayout()
        }
        componentView.binding.apply {
            // frame(0) in the default options makes Glide decode the video's first frame;
            // thumbnail(0.1f) shows a 10%-size version while the full image loads.
            val requestManager = GlideApp.with(context)
            val requestOptions = RequestOptions()
                .frame(0)
                .centerCrop()
            requestManager.setDefaultRequestOptions(requestOptions)
            requestManager.asBitmap()
                .load(item.aiVideo)
                .centerCrop()
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumb)
        }
        // Locked only when isVip is "1", titleEmpty is not false (the user has no VIP expiry line;
        // null counts as no VIP) and the item was not unlocked by video.
        if (item.isVip == "1") {
            if (PreviewProfileHolder.titleEmpty.getValue() == false) {
                componentView.updateUnlockState(false)
            } else {
                if (item.unlockByVideo) {
                    componentView.updateUnlockState(false)
                } else {
                    componentView.updateUnlockState(true)
                }
            }
        } else {
            componentView.updateUnlockState(false)
        }
        // onViewDetachedFromWindow reads this to find the item whose preload it cancels; it is set
        // only when all four views were found.
        holder.currentPosition = holder.adapterPosition
    }

    /**
     * Payload path: payloads[0] is taken as the unlock-by-video flag and saved on the entity, so a
     * later full bind keeps it. Only the lock state is redrawn; preload, layout and image loading
     * are skipped. Ad rows ignore payloads.
     */
    override fun convert(holder: BaseViewHolder, item: FaceFusionEntity, payloads: List<Any>) {
        val vh = holder as PreviewHolder
        when (item.itemType) {
            ITEM_TYPE_ITEM -> {
                if (payloads.isEmpty()) {
                    bindFusionItem(vh, item)
                } else {
                    val componentView = vh.getViewOrNull<PreviewFusionComponent>(ViewIds.fusion_component) ?: return
                    item.unlockByVideo = payloads[0] as Boolean
                    if (item.isVip == "1") {
                        if (PreviewProfileHolder.titleEmpty.getValue() == false) {
                            componentView.updateUnlockState(false)
                        } else {
                            if (item.unlockByVideo) {
                                componentView.updateUnlockState(false)
                            } else {
                                componentView.updateUnlockState(true)
                            }
                        }
                    } else {
                        componentView.updateUnlockState(false)
                    }
                }
            }

            ITEM_TYPE_AD -> {
                bindAdItem(vh, item)
            }
        }
    }

    // Rows are PreviewHolders (convert casts to it).
    override fun createBaseViewHolder(view: View): BaseViewHolder = PreviewHolder(view)

    /**
     * Full bind without payloads; it dispatches the same way, so fusion rows always get the
     * complete bindFusionItem pass.
     */
    override fun convert(holder: BaseViewHolder, item: FaceFusionEntity) {
        val vh = holder as PreviewHolder
        when (item.itemType) {
            ITEM_TYPE_ITEM -> {
                bindFusionItem(vh, item)
            }

            ITEM_TYPE_AD -> {
                bindAdItem(vh, item)
            }
        }
    }

    /**
     * The empty-data check skips lookups after the list is cleared. getItem on a stale or
     * never-set currentPosition can still throw; runCatching logs that instead of letting detach
     * crash.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        val vh = holder as PreviewHolder
        super.onViewDetachedFromWindow(vh)
        if (data.isEmpty()) return
        runCatching {
            val item = getItem(vh.currentPosition)
            PreviewPreloader.getInstance(context).cancelPreload(item.aiVideo)
        }.onFailure {
            it.printStackTrace()
            Logger.scoped("PreviewFusionFragment:")
                .e("切换 tab 引起的移除缓存错误")
        }
    }

    companion object {
        /**
         * Compared against item.itemType in both convert methods; the values must match the types
         * registered in init.
         */
        private const val ITEM_TYPE_ITEM = 0
        private const val ITEM_TYPE_AD = 1
    }

}
