/*
 * Row data for the bottom list; the adapter reads selected to show the frame.
 */
package app.bottom.model

import android.graphics.Bitmap

data class BottomListBean(
	val background: String,
	val foreground: String,
	var image: Bitmap? = null,
	var selected: Boolean = false
)
