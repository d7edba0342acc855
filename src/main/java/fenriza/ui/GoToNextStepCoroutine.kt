/*
 * Tells the scan view model to advance by setting nextStepEvent to true.
 */
package fenriza.ui

import com.mc.cpyr.module_magic_camera.view.fragment.GoogleCameraScanFragment

internal fun GoogleCameraScanFragment.goToNextStep() {
  getViewModel().nextStepEvent.setValue(true)
}
