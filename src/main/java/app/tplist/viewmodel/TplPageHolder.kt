/*
 * Declares a view model class that adds nothing to BaseViewModel.
 */
package app.tplist.viewmodel

import app.base.ui.BaseViewModel

class TplPageHolder : BaseViewModel()
