/*
 * Shows a fragment in a single committed transaction, reusing it if it is already added and adding
 * it to the container otherwise.
 */
package app.support

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    /**
     * 显示指定的fragment
     *
     * @param fragmentManager fm
     * @param fragment        目标基础fragment
     * @param tag             tag
     * @param resId           组件id
     */
    fun show(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        resId: Int,
        tag: String
    ) {
        Log.i("FragmentUtil", "show: fragment:$fragment resId:$resId")
        Log.i("FragmentUtil", "show: fragment:$fragment resId:$resId")
        val transaction = fragmentManager.beginTransaction()
        // An added fragment is only made visible; resId and tag are ignored in that case.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag adds the fragment without a tag, so it cannot later be found by tag.
            if (tag.length == 0) {
                transaction.add(resId, fragment, null)
            } else {
                transaction.add(resId, fragment, tag)
            }
        }
        transaction.commit()
    }
}
