/*
 * Pairs an ad name with optional custom and model view factories.
 */
package app.news.model

import app.ad.impl.AdSession2.AdContainerCallback
import app.ad.impl.ApiBindingFragment.NativeViewFactory

data class NativeAdEntity(val name:String, val customRender: NativeViewFactory?,val modelRender:NativeViewFactory?) {
    /**
     * Because it is declared in the body, adSource is left out of equals, hashCode and copy.
     */
    var adSource:AdContainerCallback? =null
}
