package app.tpl.ui.page

import androidx.fragment.app.DialogFragment
import com.lib.base.core.route.AlbumRoute
import kotlinx.coroutines.CoroutineScope

/**
 * The video-creation step after the album: merges the picked media into one video (then opens the
 * clips editor), and closes the album when it is a dialog.
 */
class PageLoadCoroutine(
    private val owner: TplistPageFragment,
    private val mediaPaths: List<String>,
    private val album: AlbumRoute
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.mergeMedia(mediaPaths, album as? DialogFragment)
    }
}
