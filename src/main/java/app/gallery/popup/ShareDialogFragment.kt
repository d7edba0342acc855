/*
 * A bottom-anchored dialog that blocks cancelling and shows a preview of the edited bitmap, with a
 * cancel button and two share buttons. createBinding must run before onActivityCreated, which
 * wires listeners onto binding and feeds previewBitmap into the image_share view. To share,
 * shareImage draws layoutShare into a bitmap, saves it through WXManager as share.jpg in the app's
 * files directory, and hands the saved path to ShareImageCallback. Any pause dismisses the dialog.
 */
package app.gallery.popup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.dialog.BaseDialogFragment
import app.changebg.compress.ChangeBgEditViewModel
import app.init3.EventTracker
import app.share.status.R
import app.share.status.changebg.databinding.ChangeBgDialogShareBinding
import com.mc.cpyr.wxsdk.WXManager
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {

    /**
     * Activity-scoped, so this dialog gets the same ChangeBgEditViewModel instance as other
     * fragments of the activity that use this provider.
     */
    private val viewModel : ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
    }


    lateinit var binding : ChangeBgDialogShareBinding

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)


    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onShow() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        EventTracker.logError("Z_backgroud_save_floating_show")
        binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // With cancelling turned off, key events go to BackKeyListener.
        dialog?.setOnKeyListener(BackKeyListener())

        binding.cancelButton.setOnClickListener(ShareButtonClickListener(0,this))

        // Each new previewBitmap value replaces the preview image while this fragment is active.
        viewModel.previewBitmap.observe(this,{
            binding.layoutShare.findViewById<ImageView>(R.id.image_share).setImageBitmap(it)
        })

        binding.contactsButton.setOnClickListener(ShareButtonClickListener(1,this))

        binding.momentsButton.setOnClickListener(ShareButtonClickListener(2,this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()

        dismiss()
    }

    companion object{
        @JvmStatic
        fun shareImage(fragment: ShareDialogFragment,type : Int){
            val manager = WXManager(fragment.requireContext(),fragment)
            val rootView = fragment.binding.layoutShare

            // layoutShare must already be laid out, because a width or height of 0 makes
            // createBitmap throw; RGB_565 stores no alpha channel.
            val bitmap = Bitmap.createBitmap(rootView.width,rootView.height,Bitmap.Config.RGB_565)

            val canvas = Canvas(bitmap)

            rootView.draw(canvas)

            val path = fragment.requireContext().filesDir.absolutePath + File.separator + "share.jpg"

            // The save runs only once subscribed, and ShareImageCallback then receives the saved
            // path as a String.
            manager.saveBitmap(bitmap,path)
                .subscribe(ShareImageCallback(type,manager))
        }
    }
}
