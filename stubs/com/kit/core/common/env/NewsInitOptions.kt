// Stand-in for the news kit's SDK init options (com.kit.core.common.env.NewsInitOptions): one shared,
// empty set of options handed to ToutiaoNews.initSdk.
package com.kit.core.common.env

class NewsInitOptions private constructor() {
    companion object {
        private val options = NewsInitOptions()

        @JvmStatic
        fun get(): NewsInitOptions = options
    }
}
