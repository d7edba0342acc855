/*
 * Shows a fragment inside a container through one committed transaction. A fragment that is
 * already added is only revealed; otherwise it is added under resId, with a tag only when a
 * non-empty one is given.
 */
package app.support.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {

    private const val TAG = "FragmentUtil"

    fun show(fragmentManager: FragmentManager, fragment: Fragment, resId: Int, tag: String = "") {
        ApiLogger.info(TAG, "show: fragment:$fragment resId:$resId")
        ApiLogger.info(TAG, "show: fragment:$fragment resId:$resId")
        val fragmentTx = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            fragmentTx.show(fragment)
        } else {
            if (tag.isEmpty()) {
                fragmentTx.add(resId, fragment, null)
            } else {
                fragmentTx.add(resId, fragment, tag)
            }
        }
        // commit() schedules the transaction, so the fragment is not yet on screen when show
        // returns.
        fragmentTx.commit()
    }

}
