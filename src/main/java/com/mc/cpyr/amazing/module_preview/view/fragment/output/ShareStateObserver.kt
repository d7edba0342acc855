/*
 * Turns each update of a resource that carries an optional share url and thumbnail pair into
 * changes on the output fragment: it toggles the loading view and either starts a share through
 * the fragment's wxManager or shows a failure toast. Every branch reads the fragment's shared
 * state (binding, vm, wxManager and template), so updates act on whatever that fragment currently
 * holds.
 */
package app.preview.fusion

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import ad.log.Logger
import app.feature.module.business.preview.R
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import java.util.HashMap

/**
 * Registered as an Observer; each onChanged call handles exactly one state, and each state writes
 * the loading view's visibility.
 */
class ShareStateObserver(val fragment: PreviewOutputFragment) : Observer<Resource<Pair<String?, String?>>> {
    override fun onChanged(value: Resource<Pair<String?, String?>>) {
        // The loading view is shown only while loading and is hidden on success or error.
        when (value.state) {
            Resource.State.SUCCESS -> {
                val state = value
                val loading = fragment.binding.loading
                loading.visibility = View.GONE

                // With null data these logs still run and print null through the safe calls.
                Logger.tag("Amazing:Preview:").d("拿到要分享的 h5 链接 url: ${state.data?.first}")
                Logger.tag("Amazing:Preview:").d("拿到要分享的 h5 链接 thumb: ${state.data?.second}")

                state.data?.let {
                    val url = it.first
                    val thumb = it.second

                    // Sharing needs both url and thumb to be non-null. Otherwise a success only
                    // hides the loading view and shares nothing.
                    url?.let {
                        thumb?.let {
                            // Source type 300 selects share type 0; any other source type selects
                            // 1.
                            val input = fragment.vm.lastPercent == 300
                            // For example, lastPercent 300 makes input true and type 0, while 150
                            // gives type 1.
                            val type = if (input) 0 else 1
                            val wxManager = fragment.wxManager
                            val name = fragment.template?.tempTitle
                            // A null display name leaves the name out of the title.
                            val title = "您的好友邀请您来拍${name ?: ""}视频"

                            // The log prints the bare template title, not the composed title
                            // string.
                            Logger.tag("Amazing:Preview:").d("type = $type, url = $url, thumb = $thumb, title = $name ....")

                            // The four text entries come from the url, the composed title, the
                            // thumbnail and a fixed message.
                            val map: HashMap<String, String> = HashMap()
                            map["url"] = url
                            map["title"] = title
                            map["imageUrl"] = thumb
                            map["text"] = "您的朋友都在用星影制作爆款视频，您也来试试吧~"
                            // shareType is always the string "1", whatever type is passed as
                            // share2's first argument.
                            map["shareType"] = "1"
                            wxManager.share2(type, map)
                            Logger.tag("Amazing:Preview:").d("success ....")
                        }
                    }
                }
            }
            Resource.State.LOADING -> {
                val loading = fragment.binding.loading
                loading.visibility = View.VISIBLE
                Logger.tag("Amazing:Preview:").d("loading ....")
            }
            // The error branch ignores the resource's data and shows only a fixed string resource.
            Resource.State.ERROR -> {
                val loading = fragment.binding.loading
                loading.visibility = View.GONE
                // The failure toast uses the application context rather than the fragment's, with
                // a short duration and info styling.
                val errorTips = fragment.getString(R.string.preview_tips_share_failed_tx)
                // The application comes from the app-wide component holder, not from the fragment.
                val application = AppComponentHolder.baseAppComponent.application()
                // Toasty styling comes from the library's own icon and color resources; both
                // trailing flags are passed as true.
                Toasty.custom(
                    application,
                    errorTips,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(
                        application,
                        ToastyR.color.infoColor
                    ),
                    ContextCompat.getColor(
                        application,
                        ToastyR.color.defaultTextColor
                    ),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
                Logger.tag("Amazing:Preview:").d("error ....")
            }
        }
    }
}
