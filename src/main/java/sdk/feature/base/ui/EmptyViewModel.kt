package sdk.feature.base.ui

import app.base.ui.BaseViewModel

/**
 * The view model of a feed page that keeps no state of its own.
 */
class EmptyViewModel : BaseViewModel()
