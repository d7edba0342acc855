package lens.camera.result

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.fenriza.vm.CameraResultViewModel
import core.frame.ui.page.base.activity.BaseActivity

/**
 * The host of the GP effect flow ("/magic/camera/google/result/main"), like CameraResultActivity
 * for the main flow: it shows the scan page ("/magic/camera/google/scan") and, once the scan is
 * done (CameraResultViewModel.nextStepEvent, shared with its pages), the result page
 * ("/magic/camera/google/result") in its place.
 */
@Route(path = "/magic/camera/google/result/main")
class GoogleCameraResultActivity : BaseActivity() {

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            showPage("/magic/camera/google/scan")
        }
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CameraResultViewModel::class.java)
        viewModel.nextStepEvent.observe(this) { next ->
            if (next == true) {
                showPage("/magic/camera/google/result")
            }
        }
    }

    /** Puts the page routed at [path] into the content root; nothing happens when none resolves. */
    private fun showPage(path: String) {
        val page = ARouter.getInstance().build(path).navigation() as? Fragment ?: return
        if (supportFragmentManager.findFragmentById(android.R.id.content)?.javaClass == page.javaClass) return
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(android.R.id.content, page, page.javaClass.simpleName)
        }.commit()
    }
}
