/*
 * Shows an info-styled Toasty toast with the upload-failed message, but only for result code -2;
 * other codes do nothing.
 */
package app.preview.fusion

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder
import app.preview.R
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * 描述：上传失败（-2）时弹出提示
 */
internal class UploadFailedToastHandler(private val fragment: PreviewOutputFragment) : (Int) -> Unit {
  override fun invoke(resultCode: Int) {
    if (resultCode == -2) {

      // The text is read through the fragment, so the fragment must be attached to a context when
      // this runs.
      val msg =
        fragment.getString(R.string.preview_tips_upload_failed_tx)

      // The toast is built with the application context from AppComponentHolder, not with the
      // fragment's context.
      AppComponentHolder.baseAppComponent.application().run {
        // The icon and colours come from Toasty's own resources. The last two arguments turn on
        // the icon and the tint.
        val toast = Toasty.custom(
          this,
          msg,
          AppCompatResources.getDrawable(this, ToastyR.drawable.ic_info_outline_white_24dp),
          ContextCompat.getColor(this, ToastyR.color.infoColor),
          ContextCompat.getColor(this, ToastyR.color.defaultTextColor),
          Toast.LENGTH_SHORT,
          true,
          true
        )
        toast.show()
      }
    }
  }
}
