package app.common.lib.kit.ui

/**
 * Marks the app's home screen; AppSdk's activity tracker counts the live activities of this type
 * and reports "app_home_show" when one is created.
 */
interface HomeActivity
