package change.background.model

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.molule_change_background.view.fragment.ModelShowFragment

/**
 * The background preview page opened from the background feeds: it hosts ModelShowFragment
 * ("/change/background/model/show") with this page's extras (tab_index, big_image_index,
 * big_image_show_list).
 */
@Route(path = "/change/background/model/main")
class ModelMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a restore the fragment manager brings the fragment back,
        // and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            // All the intent extras become its arguments, so the keys reach it unchanged.
            val fragment = ModelShowFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
