/*
 * Fetches a tab type's response from the view model and hands it to the consumer; because it
 * suspends, callers launch it inside a coroutine.
 */
package app.tab.loader

import androidx.fragment.app.FragmentActivity
import app.junk.model.LiveDataResponse
import com.app.openlib.ui.container.tab.TabContainerViewModel as TabContainerLoader
import app.junk.model.ResultConsumer

suspend inline fun loadTabDataContinuation(
    viewModel: TabContainerLoader,
    activity: FragmentActivity,
    type: String,
    consumer: ResultConsumer<LiveDataResponse<*>>
) {
    val response = viewModel.loadDataSync(activity, type)
    consumer.accept(response)
}
