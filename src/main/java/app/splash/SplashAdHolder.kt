/*
 * Declares an empty screen type that takes all its behaviour from BaseScreen.
 */
package app.splash

import app.ui.base.BaseScreen

class SplashAdHolder : BaseScreen()
