package app.lock.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ad.news.NewsManager
import app.lock.databinding.LscLayoutDialogLockscreenContainerBinding
import net.fandroidnc.pbctsfun.R

/**
 * The lock screen's news as a bottom dialog (NewsDialogStyle): the news page of the lock screen
 * ("app_out") in the dialog's container; its arguments are those NewsDialogStyle gives ("switch_param").
 */
class LockBottomDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LscLayoutDialogLockscreenContainerBinding.inflate(inflater, container, false).root
        // The root takes R.id.container so that the child transaction below has a view to add
        // into.
        root.id = R.id.container
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when this fragment is shown embedded rather than as a dialog, and then no
        // gravity is set.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // After recreation, the child manager restores the news fragment itself. Adding it again
        // would put a second one in the container.
        if (savedInstanceState == null) {
            // When there is no fragment for "app_out", the dialog stays empty.
            NewsManager.instance.getFragment(0, "app_out")?.let {
                childFragmentManager.beginTransaction().add(R.id.container, it, "NewsFragment#Single").commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun instance(args: Bundle): LockBottomDialogFragment = LockBottomDialogFragment().apply { arguments = args }
    }
}
