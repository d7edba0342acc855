package app.common.core.android.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's tab host activities (TabsManager works on one). */
open class AppActivity : AppCompatActivity()
