package app.base.ui

/**
 * The page state a [BaseViewModel] posts on stateLiveData and [StateObserver] turns into
 * loading, hidden-loading or error display.
 */
abstract class PageState

/** Posted when a launchFlow request completes. */
object TaskHolder : PageState()

/** A failed request; the message, when present, is logged and shown as a toast. */
class FailureState(val message: String?) : PageState()
