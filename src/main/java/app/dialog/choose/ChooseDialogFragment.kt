/*
 * Shows a choice dialog with three tappable views (close, choose once, and a "forever" text drawn
 * with a gradient), and each one sets its own negative result code and dismisses. createBinding
 * fills binding before onActivityCreated wires the clicks, so binding must not be read before
 * that.
 */
package app.dialog.choose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.camera.databinding.MagicDialogChooseBinding
import lib.data.base.ext.setOnClickAction as onClick
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.core.lib.util.screen.ScreenSize
import app.magic.span.GradientTextSpan
import app.strings2.StringRes
import lib.ad.view.ViewBackgroundAdapter
import kotlin.math.roundToInt

class ChooseDialogFragment : BaseDialogFragment() {

  lateinit var binding: MagicDialogChooseBinding

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
    binding = MagicDialogChooseBinding
      .inflate(
        inflater,
        parent,
        false
      )
    return binding
  }

  override fun setupWindow() {
  }

  /**
   * The height comes from the screen width, not its height: a 1080-pixel-wide screen gives 1080 ×
   * 0.8 = 864.
   */
  override fun getDialogHeight(): Int =
    (ScreenSize.getScreenWidth() * 0.8).roundToInt()

  /**
   * A transparent window background leaves only the layout's own drawing visible.
   */
  override fun getBackgroundDrawable(): Drawable? {
    return ColorDrawable(Color.TRANSPARENT)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)


    ViewBackgroundAdapter.setup(this)

    val spannableString =
      SpannableString(getString(StringRes.magic_camera_limit_access_forever_tx))

    // The span runs from 0 to the full length, so the whole string is coloured; the exclusive
    // flags keep text inserted at either end out of the span.
    spannableString.setSpan(
      GradientTextSpan(
        Color.parseColor("#4C2A0F"),
        Color.parseColor("#B66E32")
      ),
      0,
      spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val choose_forever = binding.gradientText

    choose_forever.setText(
      spannableString
    )

    // The codes are close -2, choose once -3 and forever -1. dismissAllowingStateLoss still
    // dismisses after the host's state has been saved.
    binding.close.onClick {
      setResultCode(-2)
      dismissAllowingStateLoss()
    }

    binding.chooseOnce.onClick {
      setResultCode(-3)
      dismissAllowingStateLoss()
    }

    choose_forever.onClick {
      setResultCode(-1)
      dismissAllowingStateLoss()
    }

  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

}
