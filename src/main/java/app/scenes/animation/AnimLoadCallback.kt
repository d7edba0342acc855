/*
 * Finishes setting up ScenesAnimFragment once its Lottie composition has loaded, running
 * everything on the main thread through the fragment's lifecycleScope. It hides the progress
 * indicator and may start the timeout job. It places the finger overlay immediately or defers it
 * to AnimLayoutListener, then sets the close button and app name. Both clicks go to
 * FragmentActionClickListener, with 0 for the close icon and 1 for the animation view.
 */
package app.scenes.animation

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import ad.log.Logger
import unnamed.FragmentActionClickListener
import common.util.android.ext.CoroutineUtils.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimLoadCallback(val fragment: ScenesAnimFragment) : LottieOnCompositionLoadedListener {
    private val log = Logger.tag("LockContract")

    override fun onCompositionLoaded(result: LottieComposition?) {
        log.info("动画加载完成--")
        // 继续后续逻辑，统一放到 lifecycleScope.launch 中
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // 隐藏加载动画
            fragment.binding.loadProgress.visibility = View.INVISIBLE
            // The timeout runs only when sliceThreeWeight is positive. Otherwise fragment.job is
            // set to null, so readers of job must handle the case with no timeout.
            fragment.job = if (fragment.viewModel.winMsgs.sliceThreeWeight > 0) fragment.lifecycleScope.launch { fragment.timeoutDoThing() } else null
            fragment.binding.animView.apply {
                // Positioning needs final bounds. A laid-out view with no pending layout request
                // already has them. Otherwise AnimLayoutListener makes the same showFingerAt call
                // after the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    if (fragment.isVisible) {
                        fragment.animatedView = fragment.fingerHelper.showFingerAt(
                            fragment.binding.rootLayout,
                            fragment.binding.animView,
                            dp2px(fragment.requireActivity(), -10),
                            dp2px(fragment.requireActivity(), 150),
                            130f
                        )
                    }
                } else {
                    addOnLayoutChangeListener(AnimLayoutListener(fragment))
                }
            }

            // 配置关闭按钮
            fragment.binding.closeIv.apply {
                // INVISIBLE rather than GONE keeps the button's space in the layout when closing
                // is disabled.
                visibility = if (fragment.viewModel.winMsgs.closeEnabled) View.VISIBLE else View.INVISIBLE
                setOnClickListener(FragmentActionClickListener(0, fragment))
            }
            // 设置app名称
            val context: Context = fragment.requireActivity()
            // The label is read from the app's own package. If the lookup throws
            // NameNotFoundException, the name text is left empty.
            fragment.binding.appNameTv.text = try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.applicationInfo!!.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            // 注册点击事件
            fragment.binding.animView.setOnClickListener(FragmentActionClickListener(1, fragment))
        }
    }
}
