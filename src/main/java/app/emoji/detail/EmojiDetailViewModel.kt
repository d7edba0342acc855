/*
 * Loads pages of emoji for a category, from EmojiCache when a page is stored there and from the
 * API otherwise, and publishes each page through listDataSet. It also fetches emoji image files
 * with Glide, either to share them or to save them. loadEmojis picks the page from the range in
 * PageState, fetches it, writes API results back to the cache and always finishes in onLoaded.
 * onLoaded calls updateFlags, which sets the start and end flags that later calls to loadEmojis
 * check before fetching again. PageState is shared across calls, so an explicit page resets the
 * range and later calls without a page grow it outward.
 */
package app.emoji.detail

import android.content.Context
import android.net.Uri
import app.dialog.EmptyHolder
import app.dialog.ValueHolder
import app.base.ui.BaseViewModel
import app.api.client.ApiClient
import app.model2.EmojiItem
import app.emoji.cache.EmojiCache
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.common.resource.Resource
import ad.log.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import androidx.lifecycle.MutableLiveData
import androidx.core.util.Consumer
class EmojiDetailViewModel(
) : BaseViewModel() {
    private val logger by lazy { Logger.newLogger("Emoji:Detail:") }
    private val pageStateHolder = lazy { PageState() }
    val pageState by pageStateHolder
    /**
     * Forward and explicit-page loads post Resource.Loaded and reverse loads post
     * Resource.InProgress. The list inside can be null when a request fails.
     */
    val listDataSet = MutableLiveData<Resource<List<EmojiItem>?>>()

    /**
     * 请求表情列表
     * @param id 分类 ID
     * @param isReverse 是否是向上滚动
     * @param page 手动指定的页码
     */
    fun loadEmojis(id: String, isReverse: Boolean, page: Int?) {
        launch {
            // An explicit page skips the flag checks and always fetches.
            val tempPage = if (page == null) {
                val temp = if (isReverse) {
                    ValueHolder(!pageState.reachedStart)
                } else {
                    EmptyHolder
                }
                // A reverse call stops once reachedStart is set, and any other call stops once
                // reachedEnd is set. It returns without posting anything.
                if (!when (temp) {
                        is ValueHolder -> {
                            temp.value as Boolean
                        }

                        EmptyHolder -> {
                            !pageState.reachedEnd
                        }
                    }) {
                    if (isReverse) {
                        logger.info("已经拉取到顶了，不再拉取")
                    } else {
                        logger.info("已经拉取到底了，不再拉取")
                    }
                    return@launch
                }
                when (val pageHolder = if (isReverse) {
                    // The lower bound moves down one page but never below 1. For example, a range
                    // of [3, 5] requests page 2 and becomes [2, 5].
                    ValueHolder(maxOf(pageState.pageRange[0] - 1, 1).also {
                        pageState.pageRange[0] = it
                    })
                } else {
                    EmptyHolder
                }) {
                    is ValueHolder -> {
                        pageHolder.value as Int
                    }

                    EmptyHolder -> {
                        // The upper bound moves up one page. Because the range starts at [1, 1],
                        // the first forward call without a page asks for page 2.
                        ++pageState.pageRange[1]
                    }
                }
            } else {
                // Both bounds collapse to the given page, so later scrolling in either direction
                // starts from it.
                pageState.pageRange = arrayOf(page, page)
                page
            }
            logger.info("请求参数, id: $id, page: $tempPage, isReverse: $isReverse")
            // The page size of 21 is shared by the cache key, the API call and the check in
            // updateFlags.
            val emojiCache = EmojiCache.instance.getEmojiList(id, tempPage, 21)?.toMutableList()
            if (emojiCache != null) {
                // On a cache hit the total comes from the stored tag index, or 1 if none is
                // stored. The API is not called.
                pageState.currentEmojiCount = EmojiCache.instance.getTagIndex(id) ?: 1
                pageState.loadedEmojiCount += emojiCache.size
                onLoaded(emojiCache, isReverse)
                return@launch
            }
            // Any request failure becomes null. The total then keeps its previous value, zero
            // items are counted, and onLoaded still runs with null.
            runCatching {
                ApiClient.getInstance().getApi().getEmojiInfo(id, tempPage.toString(), 21.toString()).data
            }.getOrNull().let {
                pageState.currentEmojiCount = it?.total ?: pageState.currentEmojiCount
                pageState.loadedEmojiCount += it?.tempArr?.size ?: 0
                // The total is stored even after a failed request, so the cache keeps the last
                // known value.
                EmojiCache.instance.putTagIndex(id, pageState.currentEmojiCount)
                it?.tempArr?.let { list -> EmojiCache.instance.putEmojiList(id, tempPage, 21, list) }
                // A failed page is not counted as fetched, so the next request that way asks again.
                if (it == null && page == null) {
                    if (isReverse) pageState.pageRange[0]++ else pageState.pageRange[1]--
                }
                onLoaded(it?.tempArr?.toMutableList(), isReverse)
            }
        }
    }

    /**
     * 分享 emoji 图片
     * @param context [Context]
     * @param url 分享地址
     * @param consumer 接收图片 Uri 的回调
     */
    fun shareEmoji(context: Context, url: String, consumer: Consumer<Uri>) {
        // Glide downloads the file at its original size (Int.MIN_VALUE is Target.SIZE_ORIGINAL).
        // When it is ready, the file's Uri goes to the consumer inside a coroutine. On failure the
        // consumer is never called.
        GlideApp.with(context)
            .downloadOnly().load(url).addListener(object : RequestListener<File> {
                override fun onResourceReady(
                    resource: File, model: Any,
                    target: Target<File>,
                    dataSource: DataSource, isFirstResource: Boolean,
                ): Boolean {
                    launch {
                        consumer.accept(Uri.fromFile(resource))
                    }
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?, model: Any?,
                    target: Target<File>, isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * 下载 emoji 图片并保存到相册
     * @param context [Context]
     * @param url 图片地址
     * @param consumer 接收相册 Uri 的回调（保存失败时为 null）
     */
    fun downloadImage(context: Context, url: String, consumer: Consumer<Any?>) {
        // The downloaded file is handed to SaveEmojiCoroutine, which runs in a coroutine. If the
        // download fails, nothing here calls the consumer.
        GlideApp.with(context)
            .downloadOnly().load(url).addListener(object : RequestListener<File> {
                override fun onResourceReady(
                    resource: File, model: Any,
                    target: Target<File>,
                    dataSource: DataSource, isFirstResource: Boolean,
                ): Boolean {
                    launch {
                        SaveEmojiCoroutine(context, resource, consumer).save()
                    }
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?, model: Any?,
                    target: Target<File>, isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * 更新数据加载状态
     * @param size 本次拉取到的数据条数
     */
    private fun updateFlags(size: Int) {
        // The end is reached once the loaded count meets the total. For example, with a total of
        // 50, pages of 21, 21 and 8 bring the count to 50 and set reachedEnd.
        val isReachedBottom = size <= 21 && pageState.loadedEmojiCount >= pageState.currentEmojiCount
        if (!pageState.reachedEnd && isReachedBottom) {
            pageState.reachedEnd = true
        }
        // Both flags only ever change from false to true. Because the range starts at 1, the first
        // load sets reachedStart.
        if (!pageState.reachedStart && pageState.pageRange[0] == 1) {
            pageState.reachedStart = true
        }
    }


    /**
     * Both directions update the flags the same way and differ only in the Resource type they
     * post.
     */
    private fun onLoaded(arrayList: List<EmojiItem>?, isReverse: Boolean) {
        val size = arrayList?.size ?: 0
        logger.info("拉取到的数据大小: $size, isReverse: $isReverse")
        if (!isReverse) {
            updateFlags(size)
            listDataSet.setValue(Resource.Loaded(arrayList))
        } else if (isReverse) {
            updateFlags(size)
            listDataSet.setValue(Resource.InProgress(arrayList))
        }
    }


    class PageState {
        var loadedEmojiCount = 0
        /**
         * The total starts at 1, so with nothing loaded yet (0 < 1) the end is not reached.
         */
        var currentEmojiCount = 1
        var reachedStart = false
        var reachedEnd = false
        // [最小页码, 最大页码]
        var pageRange = arrayOf(1, 1)
    }
}
