/*
 * Sets the view model state to LoadingState when a flow starts.
 */
package app.base.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FlowStartCollector(
    private val viewModel: BaseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.stateLiveData.value = LoadingState
    }
}
