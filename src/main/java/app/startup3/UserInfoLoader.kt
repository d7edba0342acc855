package app.startup3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the user-info load [block] in the view model's scope. */
fun StartUpViewModel.loadUserInfo(block: suspend (CoroutineScope) -> Unit): Job =
    viewModelScope.launch { block(this) }
