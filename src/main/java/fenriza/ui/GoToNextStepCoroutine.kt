package fenriza.ui

/**
 * Signals the next step by setting nextStepEvent to true.
 */
internal fun GoogleCameraScanFragment.goToNextStep() {
  getViewModel3().nextStepEvent.setValue(true)
}
