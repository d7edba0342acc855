/*
 * Builds the preview choices for a camera face effect and sends the chosen effect to a
 * face-editing service. getResultItems turns a CameraData type into a list of bundled sample
 * images, and changeResultPic routes a request by the same FaceType. Age requests run on the IO
 * dispatcher, and their answer comes back through resultLiveData tagged with the caller's list
 * position. showResult only raises nextStepEvent so the host can switch pages.
 */
package app.fenriza.vm

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.ui.BaseViewModel
import app.fenriza.R
import app.fenriza.entity.FenriZaResultEntity
import app.fenriza.entity.ResultEntity
import app.model.CameraData
import app.timestamp.FaceApiProxy
import app.timestamp.client.model.ChangeAgePicImage
import app.timestamp.client.model.ChangeAgePicRequest
import com.mc.cpyr.lib_camera.FaceType
import app.base.di.AppComponentHolder
import java.util.Vector
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
class CameraResultViewModel : BaseViewModel() {
    /**
     * Read through the app component on each access rather than stored, so the view model holds no
     * context of its own.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context.resources

    /**
     * Returns a new list on each call; a null data or an unhandled type gives an empty list. For
     * example, SWAP_GENDER yields two entries, while each other handled type yields one, marked
     * checked.
     */
    fun getResultItems(data: CameraData?): List<FenriZaResultEntity> {
        if (data == null) {
            return ArrayList()
        }
        val list = ArrayList<FenriZaResultEntity>()
        when (data.type) {
            FaceType.BACK_CHILDHOOD -> {
                val srcBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_10)
                val item = FenriZaResultEntity(
                    srcBitmap,
                    "10岁的我",
                    10L,
                    isCheck = true
                )
                list.add(item)
            }
            FaceType.AGE_CHANGE -> {
                val srcBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_60)
                val item = FenriZaResultEntity(
                    srcBitmap,
                    "60岁的我",
                    60L,
                    isCheck = true
                )
                list.add(item)
            }
            FaceType.CARTOON -> {
                val srcBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_cartoon)
                val item = FenriZaResultEntity(
                    srcBitmap,
                    "漫画的我",
                    50L,
                    isCheck = true
                )
                list.add(item)
            }
            FaceType.SWAP_GENDER -> {
                val srcBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.google_camera_result_gender_man)
                // The first gender entry is the only one created with isCheck set, so it starts
                // selected.
                val item = FenriZaResultEntity(
                    srcBitmap,
                    "boy",
                    1L,
                    isCheck = true
                )
                list.add(item)
                val srcBitmap1 =
                    BitmapFactory.decodeResource(resources, R.drawable.google_camera_result_gender_woman)
                // This entry keeps the constructor's default check state.
                val item1 = FenriZaResultEntity(
                    srcBitmap1,
                    "girl",
                    0L
                )
                list.add(item1)
            }
            else -> {
            }
        }
        return list
    }

    /**
     * Runs the age-change call off the main thread; position is not sent to the service and only
     * travels back with the result.
     */
    fun changeAgePic(iamgeId: Long, base64: String, position: Int) {
        launch(Dispatchers.IO) {
            val instance = FaceApiProxy.getInstance()
            // Called before faceClient is read, so the client is set up with credentials first.
            instance.ensureCredentials()
            val client = instance.faceClient!!
            // Builds a request with a single target image whose id is iamgeId, plus the source
            // photo given as base64 text.
            val req = ChangeAgePicRequest().also {
                val images = Vector<ChangeAgePicImage>()
                images.add(ChangeAgePicImage().apply {
                    imageId = iamgeId
                })
                it.imageBase64 = base64
                it.imageType = "base64"
                it.images = images.toTypedArray()
            }
            val response = client.ChangeAgePic(req)
            val image = response.resultImage
            // postValue is used because this runs on the IO dispatcher, where setting value
            // directly is not allowed.
            resultLiveData.postValue(ResultEntity(image, position))
        }
    }

    /**
     * Each value pairs the returned image with the position passed in, so an observer can update
     * the matching list item.
     */
    val resultLiveData = MutableLiveData<ResultEntity>()
    val loadingLiveData = MutableLiveData<Boolean>(false)

    /** Set to true when the scan page is done and the result page is to be shown. */
    val nextStepEvent = MutableLiveData<Boolean>()

    /**
     * Ends the scan step: [data] is the scanned face and [item] the effect it was first sent with
     * (the result page reads both again from FaceTypeManager.resultHolder and [resultLiveData]);
     * the page host moves on to the result page.
     */
    fun showResult(data: CameraData?, item: FenriZaResultEntity?) {
        nextStepEvent.value = true
    }

    /**
     * AGE_CHANGE and BACK_CHILDHOOD take the same path, so only iamgeId tells the service which
     * age to produce. The CARTOON path sends no iamgeId, and any other type does nothing.
     */
    fun changeResultPic(type: FaceType, iamgeId: Long, img: String, position: Int) {
        when (type) {
            FaceType.AGE_CHANGE -> {
                changeAgePic(iamgeId, img, position)
            }
            FaceType.BACK_CHILDHOOD -> {
                changeAgePic(iamgeId, img, position)
            }
            FaceType.CARTOON -> {
                // A new CartoonPicCoroutine is created for each request and runs on the IO
                // dispatcher.
                launch(Dispatchers.IO) {
                    with(CartoonPicCoroutine()) { reqCartoonPic(img, position) }
                }
            }
            FaceType.SWAP_GENDER -> {
                launch(Dispatchers.IO) {
                    with(SwapGenderCoroutine()) { reqSwapGender(iamgeId, img, position) }
                }
            }
            else -> {
            }
        }
    }

}
