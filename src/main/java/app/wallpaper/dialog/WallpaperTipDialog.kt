/*
 * Presents a full-width dialog that neither the back key nor an outside tap can close. It offers a
 * cancel button and three wallpaper targets for a bitmap shared through an activity-scoped
 * BitmapViewModel. Once onActivityCreated has wired the cancel button, ActionListener observes
 * bitmapData and binds each new bitmap to WallpaperPreviewClickAction handlers on the three
 * buttons. The internal helpers set that bitmap through WallpaperManager and show the shared
 * WallpaperAniDialog.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.init3.EventDispatcher
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.core.lib.util.screen.ScreenSize
import com.tool.click.util.setOnSafeClickListener as onSingleClick
import app.wallpaper.core.ui.databinding.WallpaperDialogLockScreenTipBinding
import app.wallpaper.vm.BitmapViewModel
import unnamed.WallpaperPreviewClickAction

class WallpaperTipDialog : BaseDialogFragment() {

    /**
     * Scoped to the activity, so this dialog shares the same BitmapViewModel instance with other
     * fragments of that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(BitmapViewModel::class.java) }
    /**
     * Created on first use; every showTipDialog call shows this same instance.
     */
    private val tipHelper by lazy { WallpaperAniDialog() }
    internal lateinit var binding: WallpaperDialogLockScreenTipBinding

    override fun dialogGravity(): Int = 80

    override fun dialogWidth(): Int {
        return ScreenSize.screenWidth()
    }

    override fun initView() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WallpaperDialogLockScreenTipBinding.inflate(
            inflater, container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.logEvent("Z_wallpaper_preview_floating_show")
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.wallpaperDialogCancel.setOnClickListener {
            EventDispatcher.logEvent("Z_wallpaper_preview_floating_cannel_click")
            notifyResult(-1)
            // Dismissing with state loss allowed avoids an IllegalStateException if the host's
            // state has already been saved.
            dismissAllowingStateLoss()
        }
        viewModel.bitmapData.observe(this, ActionListener(this))
    }

    /** Gives the three options their handlers (WallpaperPreviewClickAction) for each new bitmap. */
    class ActionListener(val dialog: WallpaperTipDialog) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // Each emission rebinds all three buttons, so the newest bitmap replaces the earlier
            // handlers; only the first argument, 0, 1 or 2, differs between them. A value that is
            // not a Bitmap makes this cast throw ClassCastException.
            value as Bitmap
            dialog.binding.wallpaperDialogLockScreen.onSingleClick(block = WallpaperPreviewClickAction(0, this, value))
            dialog.binding.wallpaperDialogLockDesktop.onSingleClick(block = WallpaperPreviewClickAction(1, this, value))
            dialog.binding.wallpaperDialogLockScreenAndDesktop.onSingleClick(block = WallpaperPreviewClickAction(2, this, value))
        }
    }

    internal fun setLockWallpaper(value: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, a null crop hint uses the whole bitmap and FLAG_LOCK targets
            // only the lock screen; older versions have no lock flag, so the plain setBitmap call
            // sets the system wallpaper.
            instance.setBitmap(value, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            instance.setBitmap(value)
        }
    }

    internal fun setHomeWallpaper(value: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Same pattern as setLockWallpaper, but FLAG_SYSTEM targets the home screen.
            instance.setBitmap(value, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            instance.setBitmap(value)
        }
    }

    internal fun showTipDialog() {
        val aniDialog = tipHelper
        val fragmentManager = parentFragmentManager
        val bs = byteArrayOf(
            54, 89, 58, 81, 2, 97, 19, 118, 19, 125, 46, 75, 63, 75, 34, 76, 43, 106, 4, 109, 41, 64, 33, 77,
            34, 69
        )
        // Decode the XOR-chained bytes in place, last to first
        var index = 25
        // Walking from the end lets each byte be XORed with its predecessor while that predecessor
        // still holds its stored value; byte 0 has no predecessor and is XORed with a fixed
        // constant instead.
        while (index >= 1) {
            val previous = index - 1
            bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (122 xor bs[0].toInt()).toByte()
        // The decoded bytes become the string passed to showDialog along with the parent fragment
        // manager.
        aniDialog.showDialog(fragmentManager, String(bs, Charsets.UTF_8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
