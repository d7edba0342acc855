/*
 * Handles the storage permission answer. When granted, it navigates through ARouter to the
 * "/photo/gallery" route. When refused, it shows a short toast using the app-wide context.
 */
package app.photo.fragment

import android.widget.Toast
import app.base.di.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter as Router

object StoragePermissionCallback: (Boolean) -> Unit{
    override fun invoke(isAgree: Boolean) {
        if (isAgree) {
            Router.getInstance().build("/photo/gallery").navigation()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                "没有读写权限",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
