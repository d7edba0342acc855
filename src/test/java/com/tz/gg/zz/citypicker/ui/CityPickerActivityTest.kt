package com.tz.gg.zz.citypicker.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.view.View
import app.city.picker.lib.core.db.CityDao
import app.city.picker.lib.core.model.City
import app.city.picker.lib.core.model.CityPickerOptions
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    /** Picking a city from the list returns it as the result and records it in the history. */
    @Test
    fun pickingACityReturnsItAndKeepsHistory() {
        val dao = CityDao(RuntimeEnvironment.getApplication(), "city_picker.db")
        dao.database.db.insert("tb_city", null, ContentValues().apply {
            put("_id", "101"); put("city_name", "北京"); put("city_py_first", "B"); put("is_hot", "T")
        })
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.recyclerView.recyclerView
        val exact = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exact), View.MeasureSpec.makeMeasureSpec(1920, exact))
        list.layout(0, 0, 1080, 1920)
        // the header row, then the city's row
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()

        val result = shadowOf(activity).resultIntent.getSerializableExtra("SELECTED_RESULT") as City
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("北京", result.cityName)
        dao.database.query("select city_id from tb_history").use { assertEquals(1, it.count) }
        controller.destroy()
    }

    /** More than twelve configured hot cities: the picker opens and shows the matching ones. */
    @Test
    fun moreThanTwelveHotCitiesOpen() {
        val app = RuntimeEnvironment.getApplication()
        CityDao(app, "city_picker.db").database.db.insert("tb_city", null, ContentValues().apply {
            put("_id", "101"); put("city_name", "北京"); put("city_py_first", "B")
        })
        val options = CityPickerOptions(app).apply { hotCityNames = Array(13) { "${101 + it}" } }
        val intent = Intent(app, CityPickerActivity::class.java).putExtra("OPTIONS", options)
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent).setup()
        assertEquals(listOf("北京"), controller.get().hotCities.map { it.cityName })
        controller.destroy()
    }
}
