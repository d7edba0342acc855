/*
 * Sets the view model state to TaskHolder when a flow completes, whether or not it failed.
 */
package app.base.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCompletionCollector(
    private val viewModel: BaseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        viewModel.stateLiveData.value = TaskHolder
    }
}
