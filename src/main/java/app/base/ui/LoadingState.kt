/*
 * Page state that makes StateObserver call the fragment's showLoading.
 */
package app.base.ui

object LoadingState : PageState()
