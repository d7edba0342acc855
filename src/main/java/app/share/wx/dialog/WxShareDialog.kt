/*
 * Shows a bottom-anchored dialog that shares either a bitmap or a web page to WeChat chat or
 * moments, or, for type "100", only records a result code. onActivityCreated reads the arguments
 * once, wires each button to the chosen share type, and observes two LiveData streams from the
 * view model for save and share feedback. The bitmap is shared by the save path, the share path
 * and onDestroyView. Setting bitmapInUse before a save or share stops onDestroyView from recycling
 * pixels that are still being written. The dialog closes itself on pause, on cancel and after
 * either share button.
 */
package app.share.wx.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.lib.core.dialog.BaseDialogFragment
import ad.log.Logger
import app.base.core.lib.util.screen.ScreenSize
import lib.data.base.ext.setOnClickAction as setClickAction
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.camera.utils.VideoAdHelper
import app.video.common.share.wx.databinding.CommonDialogWxShareBinding
import app.shared.core.res.strings.render.TipNativeRender
import com.mc.cpyr.wxsdk.WXManager
import java.io.File

class WxShareDialog : BaseDialogFragment() {

    private lateinit var binding: CommonDialogWxShareBinding
    /**
     * Created on first access in onActivityCreated, so requireContext() runs only once the
     * fragment is attached; the fragment itself is passed as the second argument.
     */
    val wxManager: WXManager by lazy { WXManager(requireContext(), this) }
    private var shareBitmap: Bitmap? = null
    /**
     * Set only by the save and share paths and never reset, so once set, onDestroyView leaves the
     * bitmap unrecycled for the rest of this instance.
     */
    private var bitmapInUse = false
    /**
     * Scoped to this fragment through NewInstanceFactory, so ShareViewModel needs a no-argument
     * constructor; save jobs run in its viewModelScope, which outlives the dialog's view.
     */
    private val viewModel: ShareViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ShareViewModel::class.java)
    }
    val log by lazy { Logger.withTag("Video:Common:WXShare:") }
    override fun getLayoutId(): Int = ScreenSize.getScreenWidth()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return CommonDialogWxShareBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checked before any argument is read, so without WeChat the dialog closes with no result
        // code set and no ad shown.
        if (!wxManager.isReady) {
            Toast.makeText(requireActivity(), "未安装微信", Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
            return
        }
        // Back-key presses go to BackKeyListener, and outside taps do nothing, so the buttons are
        // the visible ways to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        // "0" shares a bitmap, "1" a web page, "100" only reports a result code
        var shareType: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var title: String? = null

        arguments?.let {
            shareType = it.getString("param_type", null)
            url = it.getString("param_uri")
            imageUrl = it.getString("param_thumb")
            title = it.getString("param_title")

            if (shareType == "0") {
                // Only type "0" reads the bitmap; a missing or non-Bitmap parcelable leaves
                // shareBitmap null, so the save button then does nothing and the WeChat buttons
                // only dismiss.
                shareBitmap = it.getParcelable<Parcelable>("param_bitmap") as? Bitmap
                shareBitmap?.let {
                    binding.iconView.setImageBitmap(it)
                }
            }
        }

        // Absent arguments and a missing "param_type" both end up here, closing the dialog before
        // any button is wired.
        if (shareType == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.saveButton.visibility =
            if (shareType == "0") View.VISIBLE else View.GONE

        val adTag = "share_msg"
        VideoAdHelper.show(
            adTag, binding.containerLayout, viewLifecycleOwner,
            TipNativeRender()
        ) {
            // The load status is read but not acted on.
            it.ordinal
        }

        binding.cancelButton.setClickAction {
            if (shareType == "0") {
                EventDispatcher.logError("Z_photo_morning_page_floating_cancel")
            } else if (shareType == "1") {
                EventDispatcher.logError("Z_photo_saved_floating_cannel")
            }
            // -2 marks a user cancel, distinct from the 300 and 301 set by the "100" branches.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding.saveButton.setClickAction {
            EventDispatcher.logError("Z_photo_morning_page_floating_down_click")
            shareBitmap?.let {
                bitmapInUse = true
                // The coroutine keeps the bitmap reference captured here, so it can still use it
                // after onDestroyView nulls the field.
                viewModel.viewModelScope.launch { saveToGallery(viewModel, requireContext(), it) }
            }
        }

        binding.wxChatButton.visibility =
            if (!AppSdk.isAuditMode()) View.VISIBLE else View.GONE
        binding.wxChatButton.setClickAction {
            when (shareType) {
                "0" -> {
                    EventDispatcher.logError("Z_photo_morning_page_floating_WeChat_click")
                    shareBitmap?.let {
                        shareBitmapToWx(0, it)
                    }
                }

                "1" -> {
                    url?.let {
                        shareWebPage(0, it, imageUrl, title)
                    }
                    EventDispatcher.dispatch(
                        "Z_photo_saved_floating_icon_click", mapOf(
                            "type" to "chat"
                        )
                    )
                }

                "100" -> {
                    setResultCode(300)
                }
            }
            // Runs for every type, including an unrecognised one, right after a share has only
            // been started; for type "0" the share goes on in ShareImageConsumer while bitmapInUse
            // keeps the bitmap from being recycled.
            dismissAllowingStateLoss()
        }

        binding.momentButton.visibility =
            if (!AppSdk.isAuditMode()) View.VISIBLE else View.GONE
        binding.momentButton.setClickAction {
            when (shareType) {
                "0" -> {
                    EventDispatcher.logError("Z_photo_morning_page_floating_moments_click")
                    shareBitmap?.let {
                        shareBitmapToWx(1, it)
                    }
                }

                "1" -> {
                    url?.let {
                        shareWebPage(1, it, imageUrl, title)
                    }
                    EventDispatcher.dispatch(
                        "Z_photo_saved_floating_icon_click", mapOf(
                            "type" to "moment"
                        )
                    )
                }

                "100" -> {
                    setResultCode(301)
                }
            }
            dismissAllowingStateLoss()
        }
        // The emitted value is never checked, so any emission, true or false, shows the saved
        // toast and logs the save event.
        viewModel.boolLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "图片保存在相册Music目录中，快去相册看看吧", Toast.LENGTH_SHORT).show()
            EventDispatcher.logError("Z_photo morning_page page_save")
        }
        viewModel.stringLiveData.observe(viewLifecycleOwner) {
            log.d("share|$it")
            // Only this exact string triggers the success toast; every other message is just
            // logged.
            if (it.data == "shareWebPage success") {
                Toast.makeText(requireContext(), "分享成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the pixels once the views are gone unless a save or share still holds them;
        // nulling it turns any later save or share call into a no-op through the ?.let guards.
        if (!bitmapInUse) shareBitmap?.recycle()
        shareBitmap = null
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching to another app, closes the dialog.
        dismiss()
    }

    override fun needCustomBackground() {
    }

    override fun customBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun customWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun customGravity(): Int = Gravity.BOTTOM

    private fun shareWebPage(
        scene: Int,
        url: String,
        imageUrl: String?,
        title: String?
    ) {
        val map = HashMap<String, String>()
        map["url"] = url
        // A null title inserts nothing into the sentence, while a title such as "X" is placed
        // right before the word for video.
        map["title"] = "您的好友邀请您来拍${title ?: ""}视频"
        // The imageUrl key is left out entirely when no thumbnail was passed, rather than being
        // set to an empty value.
        imageUrl?.let {
            map["imageUrl"] = it
        }
        map["text"] = "您的朋友都在用趣拍制作爆款视频，您也来试试吧~"
        map["shareType"] = "1"

        wxManager.share2(scene, map)
    }

    private fun shareBitmapToWx(scene: Int, bitmap: Bitmap) {
        // The file name is fixed and stored in internal storage, so each bitmap share overwrites
        // the previous share.jpg.
        val path = requireContext().filesDir.absolutePath + File.separator + "share.jpg"
        // Set before the asynchronous save starts, so a dismiss in between cannot recycle the
        // bitmap that saveBitmap and ShareImageConsumer still read.
        bitmapInUse = true
        wxManager.saveBitmap(bitmap, path)
            .subscribe(ShareImageConsumer(this, scene, bitmap))
    }
}
