package com.tz.gg.pipe.view

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoInsetViewTest {

    @Test
    fun heightFollowsTheStatusBarInset() {
        val view = AutoInsetView(RuntimeEnvironment.getApplication())
        // Only the top status-bar inset is set, at 77 px.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 77, 0, 0))
            .build()
        // The insets are dispatched before measuring, so the view already knows its height when it
        // is measured.
        ViewCompat.dispatchApplyWindowInsets(view, insets)
        // The height spec is UNSPECIFIED, so the measured height can only come from the inset. The
        // width of 400 is exact and passes through.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        assertEquals(400, view.measuredWidth)
        assertEquals(77, view.measuredHeight)
    }
}
