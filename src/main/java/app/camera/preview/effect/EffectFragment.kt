package app.camera.preview.effect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.adapter.FilterAdapter
import app.unzip.filter.FilterDirs
import camera.databinding.BeautyPreviewBinding
import com.mc.cpyr.amazing.module_camera.R
import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera page's filter panel: unpacks the filters (FilterResourceLoader, off the main thread),
 * lists them, and hands the chosen one's data to [effectListener] (FilterSelectCallback).
 */
class EffectFragment : Fragment() {
    lateinit var mActivity: FragmentActivity
    var effectListener: EffectPanel.EffectChangeListener? = null
    lateinit var binding: BeautyPreviewBinding
    /**
     * Created with the fragment, before any view exists, so the callback holds this fragment
     * across view re-creation.
     */
    val adapter = FilterAdapter(FilterSelectCallback(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from attach onward; used for the list's layout manager.
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_fragment_preview_effect, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.filterList.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.filterList.adapter = adapter
        // Throws unless this fragment is a child of a CameraPreviewFragment.
        val loader = FilterResourceLoader(requireParentFragment() as CameraPreviewFragment)
        // Tied to the view's lifecycle: if the view is destroyed first, the coroutine is cancelled
        // and the adapter is not updated.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loader.run() }
            // Back on the main thread; the copy keeps later changes to FilterDirs.unzipInfos out
            // of the adapter's list.
            adapter.items = ArrayList(FilterDirs.unzipInfos)
        }
    }
}
