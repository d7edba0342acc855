/*
 * Shows the first day of a daily weather result through a host's binding. Each emitted value is
 * cast to DailyWeatherResult, so the generic T is only nominal, and any other type fails the cast.
 * The handler then makes the weather row visible, maps the day's skycon name to a small icon
 * drawable, and writes a min~max temperature label.
 */
package app.lock.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.common.weather.Drawables
import app.common.weather.data.model.DailyWeatherResult

class WeatherObserver<T>(@JvmField val host: KotsHost) : Observer<T> {

    override fun onChanged(result: T) {
        // Only index 0 is read, and an empty daily collection makes this throw before any view is
        // touched.
        val now = (result as DailyWeatherResult).daily[0]
        host.binding.ulWeatherLl.visibility = View.VISIBLE
        // skycon is matched by its string form, so it has to render exactly as one of the
        // uppercase names below.
        val skyConCode = now.skycon.toString()

        // 按天气代码选择图标，未知代码使用晴天图标
        var iconWeatherResId = Drawables.ic_sunny_small
        // A name that matches no branch, even one differing only in case, keeps the sunny default.
        // Day and night variants of clear and of partly cloudy share one icon each.
        when(skyConCode) {
            "CLOUDY" -> {
                iconWeatherResId = Drawables.ic_overcast_small
            }
            "PARTLY_CLOUDY_DAY" -> {
                iconWeatherResId = Drawables.ic_cloudy_small
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                iconWeatherResId = Drawables.ic_cloudy_small
            }
            "CLEAR_DAY" -> {
                iconWeatherResId = Drawables.ic_sunny_small
            }
            "CLEAR_NIGHT" -> {
                iconWeatherResId = Drawables.ic_sunny_small
            }
            "LIGHT_RAIN" -> {
                iconWeatherResId = Drawables.ic_light_rain_small
            }
            "LIGHT_SNOW" -> {
                iconWeatherResId = Drawables.ic_light_snow_small
            }
            "MODERATE_RAIN" -> {
                iconWeatherResId = Drawables.ic_moderate_rain_small
            }
            "MODERATE_SNOW" -> {
                iconWeatherResId = Drawables.ic_moderate_snow_small
            }
            "HEAVY_RAIN" -> {
                iconWeatherResId = Drawables.ic_heavy_rain_small
            }
            "HEAVY_SNOW" -> {
                iconWeatherResId = Drawables.ic_heavy_snow_small
            }
            "STORM_RAIN" -> {
                iconWeatherResId = Drawables.ic_rainstorm_small
            }
            "STORM_SNOW" -> {
                iconWeatherResId = Drawables.ic_blizzard_small
            }
            "DUST" -> {
                iconWeatherResId = Drawables.ic_floating_dust_small
            }
            "SAND" -> {
                iconWeatherResId = Drawables.ic_sand_dust_small
            }
            "WIND" -> {
                iconWeatherResId = Drawables.ic_gale_small
            }
            "LIGHT_HAZE" -> {
                iconWeatherResId = Drawables.ic_mild_haze_small
            }
            "MODERATE_HAZE" -> {
                iconWeatherResId = Drawables.ic_moderate_haze_small
            }
            "HEAVY_HAZE" -> {
                iconWeatherResId = Drawables.ic_severe_haze_small
            }
            "FOG" -> {
                iconWeatherResId = Drawables.ic_fog_small
            }
        }
        // For example, a minimum of 3 and a maximum of 11 give "3~11°C". Each value prints with
        // its own toString, so any decimals appear as they are.
        host.binding.ulWeatherTempTv.text = "${now.minTemperature}~${now.maxTemperature}°C"
        host.binding.weatherIcon.setImageResource(iconWeatherResId)

    }
}
