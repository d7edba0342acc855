/*
 * Shows an update prompt as a screen-sized dialog with a transparent background that back, touch
 * outside and cancel cannot close. Once the activity exists, it loads the bean's image and sends a
 * show event whose id depends on whether the update is forced. The image acts as the download
 * button and sets RESULT_OK. The close button, shown only for non-forced updates, sets -2. Each
 * click sends an event with project id and channel before dismissing.
 */
package app.update.api

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.common.util.setSafeClickListener
import app.base.di.AppComponentHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.init3.AppSdk
import app.init3.EventTracker
import ad.log.Logger
import com.vellafen.openlib.ui.update.UpdateBean
import startup.databinding.OpenFragmentUpdateDialogBinding
import startup.res.R

class UpdateDialogFragment(private val bean: UpdateBean?) : BaseDialogFragment() {

    /**
     * The form the fragment manager re-creates after a rotation or a process restore. It has no bean
     * and nobody waits for its result, so it closes; the host shows the update again.
     */
    constructor() : this(null)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Must be assigned here before onActivityCreated reads it, since the lateinit binding
        // throws if accessed earlier.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.open_fragment_update_dialog,
            container,
            false
        )
        return binding
    }

    lateinit var binding: OpenFragmentUpdateDialogBinding

    val logTag: String = "UpdateViewModel"
    val statsLogger by lazy { Logger.create(logTag) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a bean the dialog closes at once, and no event is sent.
        val bean = bean ?: return dismissAllowingStateLoss()
        val eventId = if (bean.isForce) {
            "app_replace_enforce_pop"
        } else {
            "app_replace_prompt_pop"
        }
        EventTracker.dispatch(
            eventId,
            getAnalyticsParams()
        )
        // These settings together with BackKeyListener leave the buttons as the only way out. For
        // forced updates the close button is hidden, so only the image remains.
        dialog?.setCancelable(false);
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener());

        binding.apply {
            GlideApp.with(infoImage).load(bean.url).into(infoImage)
            setSafeClickListener(infoImage) {
                statsLogger.log("点击了下载")
                val eventId = if (bean.isForce) {
                    "app_replace_enforce_pop_replace_button_click"
                } else {
                    "app_replace_prompt_pop_replace_button_click"
                }
                EventTracker.dispatch(
                    eventId,
                    getAnalyticsParams()
                )
                // RESULT_OK marks the download choice, and the close button sets -2 instead.
                setResultCode(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
            close.visibility = if (bean.isForce) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setSafeClickListener(close) {
                statsLogger.log("点击了关闭")
                // Only the prompt id is needed here, because close is visible only when the update
                // is not forced.
                val eventId = "app_replace_prompt_pop_close_button_click"
                EventTracker.dispatch(
                    eventId,
                    getAnalyticsParams()
                )
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDialogReady() {

    }

    /**
     * With screen width, screen height and a transparent background, only the layout's own content
     * is visible.
     */
    override fun getDialogWidth(): Int = AppComponentHolder.getScreenWidth()


    override fun getDialogHeight(): Int = AppComponentHolder.getScreenHeight()


    override fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)


    /**
     * 自定义参数
     */
    fun getAnalyticsParams() = mapOf(
        "project_id" to AppSdk.instance.getProjectId(),
        "channel" to AppSdk.instance.getChannel()
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
