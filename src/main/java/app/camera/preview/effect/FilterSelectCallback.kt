/*
 * Turns a filter chosen in the adapter into an effect change on the fragment's effectListener. It
 * resolves the filter's unpacked folder, parses it, and passes the result on, or passes null to
 * clear the effect.
 */
package app.camera.preview.effect

import app.camera.adapter.FilterAdapter.FilterSelectListener
import app.media.filter.utils.helper.FilterFileHelper
import app.unzip.model.UnzipInfo
import app.unzip.filter.FilterDirs
import app.unzip.filter.model.FilterInfo
import java.io.File

class FilterSelectCallback(fragment: EffectFragment) :
    FilterSelectListener {
    @JvmField
    val fragment: EffectFragment

    init {
        this.fragment = fragment
    }

    override fun onFilterSelected(filterInfo: FilterInfo) {
        if (fragment.requireActivity() == null) {
            return
        }
        // Any title other than "none" builds <filterDir>/<key>, for example <filterDir>/rouhe.
        if (filterInfo.title != "none") {
            var buffer = StringBuilder()
            buffer = buffer.append(FilterDirs.getFilterDir(fragment.mActivity).toString())
            buffer = buffer.append(File.separator)
            buffer = buffer.append(filterInfo.key)
            val filter = buffer.toString()
            var filterData: UnzipInfo? = null
            try {
                // If parsing throws, filterData stays null. The listener then receives null, just
                // as when no filter is chosen.
                filterData = FilterFileHelper.parseFilterData(filter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (fragment.effectListener != null) {
                fragment.effectListener!!.onEffectChanged(filterData)
            }
        } else {
            if (fragment.effectListener != null) {
                fragment.effectListener!!.onEffectChanged(null)
            }
        }
    }
}
