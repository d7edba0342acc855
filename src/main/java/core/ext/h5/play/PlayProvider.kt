package core.ext.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.welrotra.WelroTraActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

/**
 * The H5 play entry (/h5/play): plays the module's H5 page, [WelroTraActivity] (the web draw with its
 * ads), from the given context.
 */
@Route(path = "/h5/play")
class PlayProvider : H5Play {

    /**
     * Nothing to set up.
     */
    override fun init(context: Context?) {
    }

    override fun canHandle(context: Context): Boolean {
        val intent = Intent(context, WelroTraActivity::class.java)
        // Starting from a non-activity context needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Always reports the request handled, since the page was started here.
        return true
    }
}
