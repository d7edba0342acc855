/*
 * Opens the album and camera dialogs behind Android runtime permission checks. Each public open
 * method asks for a permission set through requestPermissions, which logs the result and passes it
 * to a (Boolean) -> Unit action. On grant, that action either calls launchAlbum or navigates to
 * the camera route. launchAlbum writes the picker options into the shared ArgumentsHolder before
 * navigating, so the album dialog can read them, and then subscribes a PathListConsumer to the
 * dialog's result.
 */
package app.gallery.launch

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import app.common.utils.event.CountListener
import app.common.core.data.args.ArgumentsHolder
import com.lib.base.core.route.AlbumRoute
import com.lib.base.core.route.show
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tools.permission.rx.BlockConsumer

object GalleryHelper {

    /**
     * Used by both album entry points, so opening the album never asks for camera or audio access.
     */
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Used by launchCameraWithStorage; the camera is added because the preview route takes photos.
     */
    val CAMERA_STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    val CAMERA_AUDIO_STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The options must be put into the holder before navigation, because the dialog obtained by
     * ARouter reads them from that shared instance rather than from the route itself.
     */
    fun launchAlbum(
        mxp: Boolean,
        maxPic: Int,
        fm: FragmentManager,
        isDismiss: Boolean,
        autoDismiss: Boolean,
        mxv: Boolean,
        maxVid: Int,
        event: CountListener?,
        cameraOn: Boolean,
        stringListLambda: (ArrayList<String>, AlbumRoute) -> Unit
    ) {
        // 路由参数为共享实例
        val routeRequest = ArgumentsHolder.getInstance()
        routeRequest.put("camera_on", cameraOn)
        routeRequest.put("isDismiss", isDismiss)
        routeRequest.put("auto_dismiss", autoDismiss)
        routeRequest.put("max_pic", maxPic)
        // mix_mode follows the two flags: both true gives 103, only mxp gives 100, and only mxv
        // gives 101. When both are false the key is not written at all.
        if (mxp && mxv) {
            routeRequest.put("mix_mode", 103)
        } else if (mxp) {
            routeRequest.put("mix_mode", 100)
        } else if (mxv) {
            routeRequest.put("mix_mode", 101)
        }
        // max_vid is written only in video mode, so maxVid has no effect when mxv is false.
        if (mxv) {
            routeRequest.put("max_vid", maxVid)
        }
        routeRequest.put("theme", 0)
        // event is stored only when it is non-null, and the same rule applies to max_vid and
        // mix_mode.
        event?.let { routeRequest.put("event", event) }
        (ARouter.getInstance().build("/gallery/fm/album").navigation() as? AlbumRoute)?.also { route ->
            route.show<ArrayList<String>>(fm, "AlbumDialogFragment").subscribe(
                PathListConsumer<ArrayList<String>>(route, fm, stringListLambda)
            )
        }
    }

    /**
     * 检测权限并打开相册
     * @param maxPic 能选择的图片数量，默认9个
     * @param maxVid 能选择的视频数量，默认1个
     * @param fm 调用方fragment，相册由其childFragmentManager显示
     * @param isDismiss 画廊关闭相机时是否退出画廊，默认true
     * @param autoDismiss  选择图片后，是否自动退出相册，默认false
     * @param videoMode  是否录且视频
     * @param event  选择或者预览动态，如果选择直接使用即可
     * @param cameraOn  相册是否打开画廊，默认true
     * @param stringListLambda  委托执行方法
     *
     */
    fun openAlbumWithPermissions(
        maxPic: Int = 9,
        maxVid: Int = 1,
        fm: Fragment,
        isDismiss: Boolean = true,
        autoDismiss: Boolean = false,
        videoMode: Boolean = false,
        event: CountListener? = null,
        cameraOn: Boolean = true,
        stringListLambda: (ArrayList<String>, AlbumRoute) -> Unit
    ) {
        // Only storage permissions are requested here, even when cameraOn is true.
        requestPermissions(
            fm,
            STORAGE_PERMISSIONS,
            AlbumPermissionAction(maxPic, fm, isDismiss, autoDismiss, videoMode, maxVid, event, cameraOn, stringListLambda)
        )
    }

    /**
     * 检测权限并打开相册
     * 注意：此接口不可选择视频
     * @param maxPic 能选择的图片数量，小于1时按1处理
     * @param fm 调用方fragment，相册由其childFragmentManager显示
     * @param isDismiss 画廊关闭相机时是否退出画廊，默认true
     * @param autoDismiss  选择图片后，是否自动退出相册，默认true
     * @param stringListLambda  委托执行方法
     *
     */
    fun openAlbumFragment(
        maxPic: Int,
        fm: Fragment,
        isDismiss: Boolean = true,
        autoDismiss: Boolean = true,
        stringListLambda: (ArrayList<String>, AlbumRoute) -> Unit
    ) {
        // Clamps the count to at least one: for example, 0 or -3 becomes 1, while 5 stays 5.
        val maxp = if(maxPic < 1) 1 else maxPic
        requestPermissions(fm, STORAGE_PERMISSIONS, AlbumFragmentAction(maxp, fm, isDismiss, autoDismiss, stringListLambda))
    }

    /**
     * 检测相机和存储权限并打开拍照，拍到的路径交给 callback
     */
    fun launchCameraWithStorage(fm: Fragment, callback: (String) -> Unit) {
        // The camera and both storage permissions are requested together, and CameraPreviewLambda
        // runs only after the combined result arrives.
        requestPermissions(fm, CAMERA_STORAGE_PERMISSIONS, CameraPreviewLambda(fm, callback))
    }

    fun requestPermissions(
        fragment: Fragment,
        ss: Array<String>,
        callback: (Boolean) -> Unit
    ){
        // Wrapping the callback makes every permission outcome logged before the action runs.
        // RxPermissions bound to the fragment emits a single Boolean for the whole array, which is
        // true only when every permission is granted.
        val block = PermissionLogLambda(callback)
        RxPermissions(fragment)
            .request(*ss)
            .subscribe(BlockConsumer(block))
    }

}
