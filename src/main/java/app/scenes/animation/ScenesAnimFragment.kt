/*
 * Plays a looping Lottie animation loaded from a URL passed in the fragment arguments, and
 * finishes the host activity when that input is missing or the load fails. onActivityCreated
 * stores the PopupScenesParam on the activity-scoped ScenesViewModel. It then sets up animView
 * with a cache key, listeners and playback. The listener classes in this package keep the fragment
 * and call closeAndFinish.
 */
package app.scenes.animation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BindingFragment
import app.route.DeepLinkOpener
import app.lock.databinding.NfFragmentScenesAminBinding
import lock.scenes.popup.PopupScenesParam
import ads.plaque.fragment.AdViewModelFactory
import app.lock.scenes.ui.popup.page.anim.viewmodel.ScenesViewModel
import com.tz.scenes.utils.FingerHelper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Job

class ScenesAnimFragment : BindingFragment<NfFragmentScenesAminBinding>(){
    companion object{
        const val UNSET = 0

        @JvmStatic

        fun ScenesAnimFragment.downloadAnimation() {
            val lottieDownloadUrl =  viewModel.param.scenesExtra
            if(lottieDownloadUrl.isNotEmpty()) {
                DeepLinkOpener(UriConsumer(this)).open(lottieDownloadUrl)
            } else {
                //无效跳转地址，直接关闭
                closeAndFinish()
            }
        }
    }
    var job: Job? = null



    /**
     * The ViewModel is scoped to the activity, so fragments of the same activity share this
     * ScenesViewModel and its param.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }


    override fun onSceneHidden() {

    }

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            "n/l/scenes_btn_guide/images",
            "n/l/scenes_btn_guide/data.json",
            true,
            this
        )
    }

    var animatedView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing entity or an empty paramKey ends the activity before any view setup, because
        // paramKey is used as the animation URL.
        val scenesEntity = arguments?.getParcelable<PopupScenesParam>("entity")
        if (scenesEntity == null) {
            closeAndFinish();
            return;
        }
        viewModel.param = scenesEntity

        if(viewModel.param.paramKey.isEmpty()) {
            closeAndFinish()
            return
        }


        // Builds uppercase hex MD5: each byte is masked to 0..255 and padded to two digits. For
        // example, 10 becomes 0A and -1 becomes FF, giving 32 characters.
        fun String.toMD5(): String {
            val password = this@toMD5
            return try {
                val digest = MessageDigest.getInstance("MD5")
                digest.digest(password.toByteArray())
                    .joinToString("") {
                        (it.toInt() and 0xFF).toString(16).let { str ->
                            if (str.length == 1) "0$str" else str
                        }
                    }
                    .uppercase()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }

        }

        // The URL's MD5 is passed as Lottie's cache key, so the cache entry is tied to that exact
        // URL string.
        binding<NfFragmentScenesAminBinding>().animView.setAnimationFromUrl(viewModel.param.paramKey, viewModel.param.paramKey.toMD5())
        binding<NfFragmentScenesAminBinding>().animView.addLottieOnCompositionLoadedListener(AnimLoadCallback(this))

        binding<NfFragmentScenesAminBinding>().animView.setFailureListener(LoadErrorListener(this))
        binding<NfFragmentScenesAminBinding>().animView.addAnimatorListener(AnimationLogListener())

        binding<NfFragmentScenesAminBinding>().animView.setRepeatMode(ValueAnimator.INFINITE);
        binding<NfFragmentScenesAminBinding>().animView.setRepeatCount(Int.MAX_VALUE);
        binding<NfFragmentScenesAminBinding>().animView.playAnimation();

    }



    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()

        binding<NfFragmentScenesAminBinding>().animView.cancelAnimation()
        animatedView?.clearAnimation()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesAminBinding {
        return NfFragmentScenesAminBinding.inflate(inflater,container,false)
    }

    /**
     * This cast is unchecked. If B does not match the real binding type, the failure appears where
     * the result is used as B.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    /**
     * This is the shared exit path for the argument checks and the listeners. It cancels job if
     * one is set, then finishes the host activity.
     */
    fun closeAndFinish() {
        job?.cancel()
        requireActivity().finish()
    }
}
