/*
 * Shows a scan screen for a photo. It reads the image path from the launching intent's "path"
 * extra and passes it to FaceTypeManager when present. It then opens a loading-result dialog
 * carrying the path and the current face type, and routes each result the dialog emits to
 * ResultNavigateCallback.
 */
package app.photo.scan

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import core.frame.ui.page.base.activity.BaseActivity
import ad.log.Logger
import app.strings.FaceTypeManager
import app.syrirel.loadingresult.LoadingResultDialogFragment
import app.syrirel.loadingresult.ResultNavigateCallback
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/photo/scan")
class ScanActivity :BaseActivity(){

    var photoPath: String? = ""

    override fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mutableWindowInfo: WindowManager.LayoutParams = window.attributes
            mutableWindowInfo.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = mutableWindowInfo
        }
        val decorView: View = window.getDecorView()
        // Dark status bar icons over the full-screen layout
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        photoPath = intent.getStringExtra("path")
        val TAG = "magic:cam"
        Logger.getLogger(TAG).log("ScanActivity path = $photoPath")

        val path = photoPath
        // Without the extra no image is dispatched, yet the dialog below still opens with a null
        // face.
        if (path != null)FaceTypeManager.dispatchImage( this, path)

        val faceResult: String? = photoPath
        // The type is read right after dispatch, so it holds whatever value the manager has at
        // that moment.
        val faceType: String = FaceTypeManager.type.value
        val bundle = Bundle()
        bundle.putString("result_face", faceResult)
        bundle.putString("result_title", faceType)
        val loadingResultDialogFragment = LoadingResultDialogFragment()
        loadingResultDialogFragment.arguments = bundle
        // Each value emitted by the dialog is handed to the navigate callback.
        loadingResultDialogFragment.showForResult(supportFragmentManager, "LoadingResultDialogFragment")
            .subscribeBy(onNext = ResultNavigateCallback( this ))
    }

}
