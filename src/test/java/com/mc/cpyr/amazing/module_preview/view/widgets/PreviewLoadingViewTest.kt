package com.mc.cpyr.amazing.module_preview.view.widgets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The loading line of a template page while its video loads. */
@RunWith(RobolectricTestRunner::class)
class PreviewLoadingViewTest {

    /** A shown loading line, once drawn, asks for its next frame after [PreviewLoadingView.delay]. */
    @Test
    fun shownLineKeepsAnimating() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val loading = PreviewLoadingView(activity, null)
        activity.setContentView(loading)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(loading).clearWasInvalidated()

        loading.draw(Canvas(Bitmap.createBitmap(loading.width, loading.height, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(loading.delay))

        assertTrue(shadowOf(loading).wasInvalidated())
    }
}
