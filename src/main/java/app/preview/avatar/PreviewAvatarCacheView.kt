/*
 * Lists the avatar files found in the fusion cache directory as a selectable row, with a camera
 * button and an empty-state text. The binding, logger and adapter are created lazily by the
 * factory objects on first access. init wires the clicks, loads the files and registers item taps.
 * The adapter's selectedPosition is the one piece of selection state: AvatarItemClickListener
 * changes it through adapterOf, and avatarPath, clearSelection and loadAvatarFiles read or reset
 * it. loadAvatarFiles can run again to refresh the list from disk.
 */
package app.preview.avatar

import android.content.Context
import android.widget.FrameLayout
import app.camera.utils.TemplateFiles
import app.list.decor.SpacingItemDecoration
import ad.log.Logger
import app.preview.adapter.PreviewAvatarAdapter
import app.preview.binding.AbstractPreviewListBinding
import app.text.helpers.TextHelper
import common.util.android.ext.CoroutineUtils

/** 预览界面的头像缓存列表。 */
class PreviewAvatarCacheView(context: Context) : FrameLayout(context, null, 0) {
    private val binding: AbstractPreviewListBinding by lazy(AvatarCacheBinder(this))
    private val logger: Logger.Channel by lazy(AvatarCacheLoggerFactory)
    private val adapter: PreviewAvatarAdapter by lazy(AvatarAdapterFactory)

    /** View 的交互监听。 */
    var listener: Listener? = null

    interface Listener {
        fun onCameraClick()
    }

    init {
        binding.containerLayout.setOnClickListener(ViewClickListener(0, this))

        // Guarded so the 18dp spacing decoration is added only once.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(SpacingItemDecoration(0, CoroutineUtils.dpToPx(context, 18)))
        }

        loadAvatarFiles()

        adapter.setOnItemClickListener(AvatarItemClickListener(this))
        binding.cameraIv.setOnClickListener(ViewClickListener(1, this))
    }

    /** 当前选中的头像路径，列表为空时返回空串。 */
    val avatarPath: String
        get() = if (adapter.data.isEmpty()) "" else adapter.data[adapter.selectedPosition]

    /** 选中第一个位置并滚动至顶端。 */
    fun clearSelection() {
        if (adapter.data.size > 0) {
            adapter.selectedPosition = 0
            binding.listView.scrollToPosition(0)
            adapter.notifyDataSetChanged()
        }
    }

    /** 加载 Fusion 缓存目录下的头像文件，按修改时间升序排列。 */
    fun loadAvatarFiles() {
        val fusionDir = TemplateFiles.getFusionDir(context)
        logger.log(TextHelper.builder("Fusion 缓存目录: ").append(fusionDir.absolutePath).toString())

        // listFiles gives null when the directory is missing or unreadable, which is treated as no
        // files.
        val avatarFiles = fusionDir.listFiles() ?: emptyArray()
        logger.log(TextHelper.builder("Fusion 缓存目录下的文件数量: ").append(avatarFiles.size).toString())

        if (avatarFiles.size > 1) {
            avatarFiles.sortWith(LastModifiedComparator())
        }

        val avatarPaths = avatarFiles.map { it.absolutePath }.toList()
        // Resets a stale selection, so avatarPath stays within the list; for example, position 4
        // with 3 files becomes 0.
        if (adapter.selectedPosition >= avatarPaths.size) {
            adapter.selectedPosition = 0
        }
        adapter.setList(avatarPaths)

        // The adapter is attached only on the first load; later calls just replace its data.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
        }

        binding.descTv.visibility = if (avatarPaths.isNotEmpty()) GONE else VISIBLE
    }

    companion object {
        @JvmStatic
        fun adapterOf(outerView: PreviewAvatarCacheView): PreviewAvatarAdapter {
            return outerView.adapter
        }

        @JvmStatic
        fun loggerOf(outerView: PreviewAvatarCacheView): Logger.Channel {
            return outerView.logger
        }
    }
}
