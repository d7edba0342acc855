package core.host

import androidx.fragment.app.Fragment

/**
 * Where the popup scenes' registry shows a scene: the page that hosts the scene fragments.
 */
interface SceneHost {
    /**
     * Called with each scene fragment to show on this page.
     */
    fun show(fragment: Fragment)
}
