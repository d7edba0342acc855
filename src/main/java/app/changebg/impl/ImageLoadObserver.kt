/*
 * Shows each observed image URL in the host activity's background view with Glide, started from a
 * main-thread coroutine.
 */
package app.changebg.impl

import androidx.lifecycle.Observer
import app.changebg.R
import change.background.edit.ChangeBackgroundEditActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImageLoadObserver<T>(private val host: ChangeBackgroundEditActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val loadUrl = t as String?
        MainScope().launch {

            Glide.with(host)
                .load(loadUrl)
                .dontAnimate()
                .placeholder(host.binding.imageBg.drawable)
                .error(R.drawable.change_bg_img_fail_mid)
                .into(host.binding.imageBg)
        }
    }
}
