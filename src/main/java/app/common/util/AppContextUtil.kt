package app.common.util

import android.content.Context
import app.base.di.AppComponentHolder

/** The application context, for code that has no context of its own. */
fun getAppContext(): Context = AppComponentHolder.baseAppComponent.getAppContext()
