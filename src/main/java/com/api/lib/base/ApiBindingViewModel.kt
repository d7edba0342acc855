package com.api.lib.base

import androidx.lifecycle.ViewModel

/**
 * View model of the api library's pages that keep no state of their own.
 */
open class ApiBindingViewModel : ViewModel()
