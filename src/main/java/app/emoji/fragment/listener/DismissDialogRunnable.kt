package app.emoji.fragment.listener

import android.os.Handler
import android.os.Looper

/**
 * 关闭对话框的 Runnable
 * 
 * 用于在保存成功后自动关闭加载对话框。
 * 
 * @property owner 保存结果消费者，持有 Fragment 引用
 */
class DismissDialogRunnable(val owner: SaveResultConsumer<*>) : Runnable {
    
    /**
     * 执行关闭对话框操作
     * 
     * 通过与 Fragment 关联的处理器关闭加载对话框。
     */
    override fun run() {
        // This runs two seconds after saving. It reads binding only when the posted block runs, so
        // it closes whatever dialog binding holds by then.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            owner.fragment.loadingDialog?.dismissAllowingStateLoss()
        }
    }
}
