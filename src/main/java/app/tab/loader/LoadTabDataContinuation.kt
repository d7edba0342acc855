package app.tab.loader

import androidx.fragment.app.FragmentActivity
import app.junk.model.ResultConsumer

suspend inline fun loadTabDataContinuation(
    viewModel: TabContainerLoader,
    activity: FragmentActivity,
    type: String,
    consumer: ResultConsumer
) {
    val response = viewModel.loadDataSync(activity, type)
    consumer.accept(response)
}
