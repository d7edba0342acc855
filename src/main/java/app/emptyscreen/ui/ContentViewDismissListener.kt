/*
 * When the popup closes, logs a message under a fixed tag and then re-enables the given image view
 * after 200 milliseconds.
 */
package app.emptyscreen.ui

import android.widget.ImageView
import android.widget.PopupWindow
import ad.log.Logger

class ContentViewDismissListener(
            val view: ImageView
        ) : PopupWindow.OnDismissListener {
            override fun onDismiss() {
            byteArrayOf(-95, -64, -78, -42, -123, -26, -108, -15, -108, -6, -38, -75, -37, -97, -10, -123, -24, -127, -14, -127, -69, -101, -10, -91, -64, -76, -64, -87, -57, -96, -45, -125, -20, -100).let {
            // decode the log message in place
            for (i in it.size - 1 downTo 1) {
                // Going from the end down to index 1 means each byte is XORed with its neighbour
                // while that neighbour is still encoded. Index 0 is then done last with a fixed
                // key.
                it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
            }
                it[0] = (it[0].toInt() xor 194).toByte()
            Logger.log(
            "EmptyContentScreenFragment",
            String(it, Charsets.UTF_8)
            )
            }
                view.postDelayed(
                    { view.isEnabled = true },
                    200
                )
            }
        }
