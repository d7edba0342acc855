package app.news.feed

import app.apibinding.ApiBindingViewModel

/**
 * Adds nothing, but its own class gives ViewModelProvider a separate key.
 */
class NewsViewModel : ApiBindingViewModel()
