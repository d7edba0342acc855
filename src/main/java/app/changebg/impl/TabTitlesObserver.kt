/*
 * Appends one tab for each emitted title, then attaches a CutoutTabListener.
 */
package app.changebg.impl

import androidx.lifecycle.Observer
import change.background.edit.ChangeBackgroundEditActivity

class TabTitlesObserver(val activity: ChangeBackgroundEditActivity) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        for (tabTitle in value) {
            // The first tab added gets selected
            activity.binding.editImagePart1.tabLayout.addTab(
                activity.binding.editImagePart1.tabLayout.newTab().apply {
                    text = tabTitle
                },
                activity.binding.editImagePart1.tabLayout.tabCount == 0
            )
        }
        activity.binding.editImagePart1.tabLayout.addOnTabSelectedListener(
            CutoutTabListener(activity)
        )
    }
}
