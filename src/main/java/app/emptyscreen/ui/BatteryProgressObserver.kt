/*
 * Shows each battery update on the fragment's battery screen, as percentage text and as a frame of
 * the progress animation. A level of zero or less leaves both views untouched.
 */
package app.emptyscreen.ui

import android.view.View
import androidx.lifecycle.Observer
import app.awake.Battery.BatteryState
import app.lock.databinding.BatteryScreenBinding

class BatteryProgressObserver<T>(
            val fragment: EmptyScreenFragment
        ) : Observer<T> {
            /**
             * Both casts are unchecked, so this must observe BatteryState values on a fragment
             * whose binding is a BatteryScreenBinding.
             */
            override fun onChanged(t: T) {
                (t as BatteryState).level.let { level ->
                    if (level > 0) {
                        (fragment.binding as BatteryScreenBinding).batteryPercent.let {
                            it.text = "$level%"
                            it.visibility = View.VISIBLE
                        }
                        (fragment.binding as BatteryScreenBinding).batteryProgress.let {
                            // maps the percentage onto the animation's frames, never below frame 1
                            it.setFrame((58 * level / 100).coerceAtLeast(1))
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
