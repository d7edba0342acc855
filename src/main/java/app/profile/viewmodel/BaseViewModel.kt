package app.profile.viewmodel

import app.common.base.viewmodel.CommonViewModel

/**
 * Adds no members of its own to CommonViewModel.
 */
class BaseViewModel : CommonViewModel() {

}
