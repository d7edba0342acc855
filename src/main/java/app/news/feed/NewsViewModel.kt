/*
 * Adds nothing to its base class, and NewsFragment fetches it scoped to the hosting activity.
 */
package app.news.feed

import com.api.lib.base.ApiBindingViewModel

class NewsViewModel : ApiBindingViewModel()
