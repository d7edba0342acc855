/*
 * Adapts the album dialog's result stream to the caller's lambda, passing each emitted path list
 * along with the AlbumRoute that produced it.
 */
package app.gallery.launch

import androidx.fragment.app.FragmentManager
import com.lib.base.core.route.AlbumRoute
import io.reactivex.rxjava3.functions.Consumer

class PathListConsumer<T>(
    private val pathList: AlbumRoute,
    fm: FragmentManager,
    private val block: (ArrayList<String>, AlbumRoute) -> Unit
) : Consumer<ArrayList<String>> {
    override fun accept(pl: ArrayList<String>) {
        block(pl, pathList)
    }
}
