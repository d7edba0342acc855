/*
 * Handles the result of saving an emoji. It always closes the current loading dialog first. When a
 * Uri arrives, it shows a success dialog, and a DismissDialogRunnable posted on the fragment's
 * tipsText view closes that dialog two seconds later.
 */
package app.emoji.fragment.listener

import android.net.Uri
import android.os.Bundle
import app.loading.dialog.LoadingDialogFragment
import app.dialog.EmptyHolder
import app.dialog.ValueHolder
import app.emoji.fragment.R
import com.torvenia.qp.module_emoji.view.EmojiDetailFragment
import androidx.core.util.Consumer
import kotlin.NoWhenBranchMatchedException

/**
 * 保存结果消费者
 * 
 * 用于处理保存表情结果的回调。
 * 
 * @property fragment 表情详情 Fragment 实例
 */
class SaveResultConsumer<T>(val fragment: EmojiDetailFragment) : Consumer<T> {

    /**
     * 处理保存结果
     * 
     * 保存成功后显示成功提示对话框，2秒后自动关闭。
     * 
     * @param result 保存的文件 URI
     */
    override fun accept(result: T) {
        // The cast accepts null, and a null result takes the empty branch, so only the log and the
        // dismissal run.
        val uri = result as Uri?
        fragment.logger.debug("保存表情包结果：result = $uri")
        fragment.loadingDialog?.dismissAllowingStateLoss()
        val saveResult = if (uri != null) {
            //保存成功刷新下UI
            val content = fragment.getString(R.string.emoji_saved_tx)
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putInt("icon_res", R.drawable.common_icon_success)
            val loadingDialog = LoadingDialogFragment()
            loadingDialog.arguments = bundle
            // The runnable reads this field when it fires, so it dismisses whichever dialog is
            // stored here at that moment.
            fragment.loadingDialog = loadingDialog
            loadingDialog.showDialog(fragment.parentFragmentManager, "LoadingDialog")
            //保存成功，2秒后关闭弹窗
            val posted = fragment.binding.tipsText.postDelayed(
                DismissDialogRunnable(this),
                2000L
            )
            ValueHolder(posted)
        } else {
            EmptyHolder
        }
        when (saveResult) {
            is ValueHolder<*> -> Unit
            EmptyHolder -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
