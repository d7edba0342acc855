package app.ui.base

/**
 * The base of the app's screen holders (SplashAdHolder). Nothing in the tree reads a member of it,
 * so it declares none.
 */
open class BaseScreen
