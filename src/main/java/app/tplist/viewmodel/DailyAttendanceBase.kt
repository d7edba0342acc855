package app.tplist.viewmodel

import app.core.mvvm.base.viewmodel.CoreViewModel

/**
 * Declares nothing of its own; all behavior comes from CoreViewModel.
 */
class DailyAttendanceBase : CoreViewModel() {
}
