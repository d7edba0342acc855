/*
 * Empty view model extending the aliased base view model, adding no members.
 */
package app.tplist.viewmodel

import app.base.ui.BaseViewModel as CoreViewModel

class DailyAttendanceBase : CoreViewModel() {
}
