package app.profile.viewmodel

/**
 * Adds no members of its own to app.base.ui.BaseViewModel, the app's one view-model base.
 */
class BaseViewModel : app.base.ui.BaseViewModel() {

}
