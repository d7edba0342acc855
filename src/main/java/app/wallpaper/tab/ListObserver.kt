/*
 * Pushes each LiveData value, cast to a list, into the fragment's adapter and redraws the whole
 * list.
 */
package app.wallpaper.tab

import androidx.lifecycle.Observer

class ListObserver<T : Any>(
    private val viewModel: WallpaperTabFragment
): Observer<T> {
    override fun onChanged(value: T) {
        val items = value as List<Any>
        viewModel.adapter.apply {
            this.items = items
            notifyDataSetChanged()
        }
    }//onChanged
}
