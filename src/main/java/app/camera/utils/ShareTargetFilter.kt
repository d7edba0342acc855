/*
 * Builds and caches, on first use, the list of activities that accept a video ACTION_SEND. The
 * list keeps only packages matching a fixed pattern and drops activities named in the exclusion
 * list. Lookups by package go through that cached list.
 */
package app.camera.utils

import android.content.Intent
import android.content.pm.ResolveInfo
import app.base.di.AppComponentHolder

object ShareTargetFilter {
    // 不作为分享目标的 Activity
    var excludedActivities = arrayListOf(
        "com.tencent.mm.ui.tools.AddFavoriteUI",
        "com.sina.weibo.story.publisher.StoryDispatcher",
        "com.sina.weibo.weiyou.share.WeiyouShareDispatcher",
        "com.tencent.mobileqq.activity.qfileJumpActivity",
        "cooperation.qqfav.widget.QfavJumpActivity",
        "cooperation.qlink.QlinkShareJumpActivity",
    )

    /**
     * Gives the delegated property's getter a different JVM name so it does not clash with the
     * public getShareTargets().
     */
    @get:JvmName("shareTargetsLazy")
    private val shareTargets by lazy {
        val intent = Intent(Intent.ACTION_SEND).apply { type = "video/*" }
        AppComponentHolder.baseAppComponent.context.packageManager.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName.contains(Regex("com\\.tencent\\.mm|com\\.sina\\.weibo|com\\.smile\\.gifmaker|com\\.ss\\.android\\.ugc\\.aweme|com\\.tencent\\.mobileqq")) }
            .filter { !excludedActivities.contains(it.activityInfo.name) }
    }

    fun getShareTargets(): List<ResolveInfo> = shareTargets

    fun findShareTarget(pkg: String): ResolveInfo? {
        // Matching uses contains, not equality, and returns the first target whose package name
        // includes pkg, or null if none does.
        return shareTargets.find { it.activityInfo.packageName.contains(pkg) }
    }
}
