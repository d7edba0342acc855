/*
 * Empty subclass of BaseViewModel that adds no members or behaviour of its own.
 */
package app.changebg.compress

import app.base.ui.BaseViewModel

class ModelShowViewModel : BaseViewModel() {

}
