/*
 * Shows device images in a list: initView starts the loading coroutine, binds a PhotoAdapter to
 * the RecyclerView and feeds it from the view model's images LiveData through PhotoListObserver. A
 * tap resets FaceTypeManager counters, then opens the picture route with the tapped path, or shows
 * a toast when the path is null or empty.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.strings.FaceTypeManager
import app.log.printLog
import app.photo.adapter.ListPhotoItem
import app.photo.adapter.PhotoAdapter
import app.module.feature.photo.databinding.PhotoFragmentBinding as PhotoFragmentPhotoBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.init3.EventDispatcher
import app.base.di.AppComponentHolder
import app.ui.fragment.base.BaseFragment
import kotlinx.coroutines.launch

class PhotoFragment : BaseFragment<PhotoFragmentPhotoBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Lazy, so the ViewModelProvider lookup happens on first use in initView and is scoped to this
     * fragment.
     */
    private val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun initView() {

        // 加载图片并且监听图片变化
        viewModel.viewModelScope.launch {
            // The load runs asynchronously, so the list may still be unset when the observer is
            // attached below; the observer receives it once it is set.
            LoadImagesCoroutine(viewModel).run()
        }

        val photoAdapter = PhotoAdapter()


        // 构建RecyclerView
        binding.photoList.also {
            it.adapter = photoAdapter
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed while the
        // view model keeps its data.
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(photoAdapter))

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            printLog("current pistion = $position")
            EventDispatcher.logError("Z_photo_page_photo_click")
            // 加载图片
            val imagePath = viewModel.images.value!![position].imagePath
            // Both counters are reset on every tap, even when the path turns out to be empty.
            FaceTypeManager.dispatchCount = 0
            FaceTypeManager.lastIndex = -1

            if (imagePath.isNullOrEmpty()) {
                val context = AppComponentHolder.baseAppComponent.context
                Toast.makeText(context, "图片异常", Toast.LENGTH_SHORT).show()
            } else {
                ARouter.getInstance().build("/photo/picture")
                    .withString("image_path", imagePath).navigation()
            }
        }
    }

    class PhotoListObserver(private val adapter: PhotoAdapter) :
        Observer<List<ListPhotoItem>> {

        override fun onChanged(items: List<ListPhotoItem>?) {
            // toMutableList gives the adapter its own copy rather than the LiveData value; a null
            // list stays null.
            adapter.setNewData(items?.toMutableList())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoFragmentPhotoBinding {
        return PhotoFragmentPhotoBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
    }

}
