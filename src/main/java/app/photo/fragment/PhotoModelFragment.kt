/*
 * Shows a fixed set of bundled model pictures: initView picks a directory, copies six drawables
 * into it as PNG files through the view model, publishes their paths to the images LiveData and
 * binds a PhotoAdapter that observes it. Tapping an item resets FaceTypeManager counters and opens
 * the picture route with that file's path.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.strings.FaceTypeManager
import app.log.printLog
import app.photo.R
import app.photo.adapter.ListPhotoItem
import app.photo.adapter.PhotoAdapter
import app.photo.databinding.PictureListBinding as PhotoFragmentModelPictureBinding
import app.ui.fragment.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

class PhotoModelFragment : BaseFragment<PhotoFragmentModelPictureBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: ModelPictureViewModel by lazy {
        ViewModelProvider(this).get(ModelPictureViewModel::class.java)
    }

    override fun initView() {

        // 复制图片到目录
        val externalMediaDirs = context?.externalMediaDirs
        // Uses the first external media directory plus a subfolder named after the app name
        // string; the result of mkdir is ignored, so the existence check below decides.
        val dirFile = (if (externalMediaDirs == null || externalMediaDirs.isEmpty()) null else externalMediaDirs[0])?.let {
            val file = File(it, resources.getString(R.string.app_name))
            file.mkdir()
            file
        }
        // Falls back to internal filesDir when no usable media folder exists, for example an empty
        // externalMediaDirs gives a null dirFile and so filesDir; the !! throws if context is also
        // null.
        val dir = (if (dirFile?.exists() == true) dirFile else context?.filesDir)!!.path


        dir.let {
            val items = ArrayList<ListPhotoItem>()
            val nan1Image = File(it, "nan1.png")
            // Each file is paired with one drawable; the items below are added in the order the
            // files are declared here, which sets their order in the list.
            viewModel.copyImage(nan1Image, R.drawable.photo_model_nan1)
            val nv1Image = File(it, "nv1.png")
            viewModel.copyImage(nv1Image, R.drawable.photo_model_nv1)
            val nv2Image = File(it, "nv2.png")
            viewModel.copyImage(nv2Image, R.drawable.photo_model_nv2)
            val nan2Image = File(it, "nan2.png")
            viewModel.copyImage(nan2Image, R.drawable.photo_model_nan2)

            val fore1Image = File(it, "foreigner1.png")
            viewModel.copyImage(fore1Image, R.drawable.photo_img_model_foreigner01)
            val fore2Image = File(it, "foreigner2.png")
            viewModel.copyImage(fore2Image, R.drawable.photo_img_model_foreigner02)

            items.add(ListPhotoItem(nan1Image.path))
            items.add(ListPhotoItem(nv1Image.path))
            items.add(ListPhotoItem(nv2Image.path))
            items.add(ListPhotoItem(nan2Image.path))
            items.add(ListPhotoItem(fore1Image.path))
            items.add(ListPhotoItem(fore2Image.path))
            // Set before the observer is attached; LiveData delivers this latest value once the
            // observer becomes active.
            viewModel.images.value = items
        }

        val photoAdapter = PhotoAdapter()

        // 构建RecyclerView
        binding.modelPictureList.also {
            it.adapter = photoAdapter
        }

        viewModel.images.observe(viewLifecycleOwner, PhotoModelListObserver(photoAdapter))

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            printLog("current pistion = $position")
            // 获取数据
            val imagePath = viewModel.images.value!![position].imagePath ?: ""
            FaceTypeManager.dispatchCount = 0
            FaceTypeManager.lastIndex = -1
            ARouter.getInstance().build("/photo/picture")
                .withString("image_path", imagePath).navigation()
        }
    }

    class PhotoModelListObserver(private val adapter: PhotoAdapter) :
        Observer<MutableList<ListPhotoItem>> {

        override fun onChanged(items: MutableList<ListPhotoItem>?) {
            // Passes the list as is, without the copy PhotoListObserver makes.
            adapter.setNewData(items)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoFragmentModelPictureBinding {
        return PhotoFragmentModelPictureBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
    }

}
