package app.emoji.fragment.listener

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.camera.utils.ShareIntentComparator
import app.camera.utils.ShareTargetFilter
import app.base.di.AppComponentHolder
import com.torvenia.qp.module_emoji.view.EmojiDetailFragment
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import androidx.core.util.Consumer

/**
 * 分享图片消费者
 * 
 * 用于处理分享图片的结果。
 * 
 * @property fragment 表情详情 Fragment 实例
 */
class ShareImageConsumer<T>(val fragment: EmojiDetailFragment) : Consumer<T> {

    /**
     * 接受分享图片结果并显示分享目标选择对话框
     * 
     * @param result 分享图片的 URI
     */
    override fun accept(result: T) {
        // A null result shows a toast instead of throwing at the cast.
        val uri = result as Uri?
        fragment.logger.debug("保存表情包结果：uri = $uri")
        val context = fragment.requireContext()
        if (uri == null) {
            val application = AppComponentHolder.baseAppComponent.application()
            // The 0 after the two colors is the duration, equal to Toast.LENGTH_SHORT.
            Toasty.custom(
                application,
                "分享文件失效",
                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, R.color.infoColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                0,
                true,
                true
            ).show()
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val packageManager = context.packageManager
            val resInfo = packageManager.queryIntentActivities(shareIntent, 0)
            val targetedShareIntents = ArrayList<Intent>()
            if (resInfo.isEmpty()) {
                val application = AppComponentHolder.baseAppComponent.application()
                Toasty.custom(
                    application,
                    "未找到可分享应用程序",
                    AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, R.color.infoColor),
                    ContextCompat.getColor(application, R.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            } else {
                for (resolveInfo in resInfo) {
                    // Matching uses contains on the package name, so any package whose name
                    // includes one of the five strings qualifies, including one with extra
                    // characters appended.
                    val info = resolveInfo.activityInfo
                    // 只分享到微信、微博、快手、抖音、QQ（以包名判断）
                    if (info.packageName.contains("com.tencent.mm") ||
                        info.packageName.contains("com.sina.weibo") ||
                        info.packageName.contains("com.smile.gifmaker") ||
                        info.packageName.contains("com.ss.android.ugc.aweme") ||
                        info.packageName.contains("com.tencent.mobileqq")
                    ) {
                        // 过滤掉隐藏的分享入口
                        if (!ShareTargetFilter.excludedActivities.contains(info.name)) {
                            // Each kept target gets its own explicit intent that carries the Uri;
                            // activities whose class name appears in
                            // ShareTargetFilter.excludedActivities were skipped just above.
                            val explicitIntent = Intent(Intent.ACTION_SEND)
                            explicitIntent.type = "image/*"
                            explicitIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            explicitIntent.setPackage(info.packageName)
                            // setClassName pins the exact activity, so two activities from one
                            // package produce two separate entries.
                            explicitIntent.setClassName(info.packageName, info.name)
                            // The chooser shows the text from loadLabel and the icon resource id,
                            // which LabeledIntent looks up in info.packageName.
                            targetedShareIntents.add(
                                LabeledIntent(
                                    explicitIntent,
                                    info.packageName,
                                    resolveInfo.loadLabel(packageManager),
                                    info.icon
                                )
                            )
                        }
                    }
                }

                // 没有可分享的应用
                if (targetedShareIntents.isEmpty()) {
                    val application = AppComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application,
                        "未找到可分享应用程序",
                        AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, R.color.infoColor),
                        ContextCompat.getColor(application, R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                } else {
                    // Sorting only matters with two or more entries, and the comparator's order
                    // decides which entry can become the main intent.
                    if (targetedShareIntents.size > 1) {
                        targetedShareIntents.sortWith(ShareIntentComparator())
                    }
                    // 有多个目标时，优先用第一个非微信的目标作为选择器的主 Intent
                    val targetIntent = if (targetedShareIntents.size > 1) {
                        // Picks the first sorted entry whose package is not exactly com.tencent.mm
                        // and falls back to the first entry; for example, sorted [com.tencent.mm,
                        // com.tencent.mobileqq] gives the second.
                        targetedShareIntents.firstOrNull { it.`package` != "com.tencent.mm" }
                            ?: targetedShareIntents[0]
                    } else {
                        targetedShareIntents[0]
                    }
                    val chooserIntent = Intent.createChooser(targetIntent, "")
                    // Removing the main intent first keeps it from appearing twice, once as the
                    // chooser target and again among the initial intents.
                    targetedShareIntents.remove(targetIntent)
                    // EXTRA_INITIAL_INTENTS places the remaining LabeledIntents at the front of
                    // the chooser; with a single target this array is empty.
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toTypedArray<Parcelable>()
                    )
                    context.startActivity(chooserIntent)
                }
            }
        }
    }
}
