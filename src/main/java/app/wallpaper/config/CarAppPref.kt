/*
 * A string preference read under one fixed key, with an empty default.
 */
package app.wallpaper.config

import android.content.Context

class CarAppPref(context: Context, defaultVal: String = "") :
    PrefString(context, "com.google.android.gms.car.application", defaultVal)
