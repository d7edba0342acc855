/*
 * Holds the state of the clip material picker: it loads the category list and per-category pages
 * of templates from the API, relays category and material choices through LiveData, and merges a
 * mask video and a color video side by side with FFmpeg. Paging for each category is kept in
 * pageStates keyed by typeId, where a RetryCounter's attempts is sent as the page number, retries
 * counts the items received and baseAttempts holds the server's total. Results for the UI arrive
 * as Resource values, with ResourceError also used to mark the last page.
 */
package app.clips.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.client.ApiClient
import app.api.session.RetryCounter
import app.base.ui.BaseViewModel
import app.common.resource.Resource
import app.log.VLog
import app.common.util.uploadError
import app.model2.ClipsTemplate
import app.model2.ClipsTypeList
import clips.model.ClipsSelEntity
import com.arthenica.ffmpegkit.FFmpegKit
import com.cc.bb.module_clips.ClipsType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipsViewModel : BaseViewModel() {
    private val logger get() = VLog.scoped("clips:vm")

    /** 每页个数 */
    val pageSize = 10

    /** 所有类别数据 */
    val clipTypes = MutableLiveData<Resource<List<ClipsTypeList>>>()

    /** 列表接口分页游标 */
    private val pageStates = hashMapOf<Int, RetryCounter>()

    /** 点击选中类别 */
    val selectedIndex = MutableLiveData(0)

    /** 是否加载中 */
    val loading = MutableLiveData(false)

    /** 是否还可加载更多 */
    val canLoadMore = MutableLiveData(true)

    /** 处理事件 */
    val actions = MutableLiveData<ClipsSelEntity>()

    /** 保存类别数据 */
    val typeData = MutableLiveData<HashMap<ClipsType, ClipsSelEntity>>()

    /** 保存素材 */
    private val saveData = MutableLiveData<List<ClipsTemplate>>()

    /** Encoding progress of the composed clip, in percent (the loading dialog shows it). */
    val progress = MutableLiveData(0)

    /** True while the composed clip is being encoded. */
    val encodingState = MutableLiveData(false)

    /** Whether the source video's own sound goes into the output (unset: it does). */
    val switchSoundLive = MutableLiveData<Boolean>()

    /** Editor state events (clear the chosen stickers, encoding starts). */
    val stateData = MutableLiveData<ClipsState>()

    /** Set to true to toggle the preview's play/pause. */
    val togglePlayData = MutableLiveData(false)

    /** 请求素材接口，分页 */
    fun reqClipsDataList(typeId: Int, refresh: Boolean): LiveData<Resource<List<ClipsTemplate>>> = run {
        // A category with no entry starts from a fresh counter; the counter is only stored back
        // after a 200 response, so failed requests add no map entry.
        suspend fun request(): Resource<List<ClipsTemplate>> {
            val currentState = pageStates[typeId] ?: RetryCounter()
            if (refresh) {
                currentState.reset() // 下拉刷新
            }
            // 已加载全部数据
            if (currentState.retries >= currentState.baseAttempts && !refresh) {
                logger.info("req clips data end.")
                return Resource.ResourceError("我是有底线的", arrayListOf())
            }
            return try {
                val apiInterfaces = ApiClient.getInstance().getApi()
                val response = apiInterfaces.getMaterialInfo(
                    currentState.attempts.toString(), pageSize.toString(), typeId.toString()
                )
                if (response.code == 200) {
                    val body = response.data
                    // A missing body sets the total to 1 and adds 1 to the count, so the category
                    // is treated as fully loaded.
                    currentState.baseAttempts = body?.total ?: 1
                    currentState.retries += body?.tempArr?.size ?: 1
                    logger.info("req clips data suc")
                    // The end check comes first, so a category with 7 items (one page) gets
                    // ResourceError carrying those items, not Loaded. With a total of 25 and pages
                    // of 10, 10 and 5, the count goes 10, 20, 25, giving Loaded, then InProgress,
                    // then ResourceError with the last 5 items.
                    when {
                        currentState.retries >= currentState.baseAttempts -> {
                            Resource.ResourceError("我是有底线的", body?.tempArr)
                        }
                        currentState.attempts == 1 -> {
                            Resource.Loaded(body?.tempArr) // 第一页 成功
                        }
                        else -> {
                            Resource.InProgress(body?.tempArr) // 成功更多需要去显示的
                        }
                    }.also {
                        // Advancing and storing the counter only on success means a failed page is
                        // requested again with the same page number.
                        currentState.increment()
                        pageStates[typeId] = currentState
                    }
                } else {
                    logger.info("req clips data fail")
                    Resource.ResourceError("我是有底线的", arrayListOf())
                }
            } catch (ex: Exception) {
                logger.info("req clips data fail")
                Resource.ResourceError("网络错误", arrayListOf())
            }
        }
        launchFlow(Dispatchers.Default) { request() }
    }

    /** 点击类别 */
    fun postType(type: ClipsType?, position: Int) {
        type?.let {
            // A category click carries -1 as id and extra, no file, and the position in the
            // modelId slot.
            actions.value = ClipsSelEntity(-1, it, null, position, -1)
        }
    }

    /** 素材页，选中时 输出 */
    fun postOutput(id: Int, type: ClipsType?, file: File?, modelId: Int, extra: Int) {
        // Selections without a type or file are dropped without emitting anything.
        if (type == null || file == null) return
        logger.debug("type [$type] >>> output file [$file]")
        actions.value = ClipsSelEntity(id, type, file, modelId, extra)
    }

    /** 请求类别数据 */
    fun reqClipsTypeList() {
        // Set directly on the caller's thread, so this method must be called from the main thread.
        clipTypes.value = Resource.InProgress(null)
        launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getInstance().getApi().getMaterialTitles()
                // The response is handled on Main through viewModelScope so clipTypes can be set
                // with value rather than postValue.
                viewModelScope.launch(Dispatchers.Main) {
                    if (response.code == 200) {
                        logger.info("req type param suc")
                        clipTypes.value = Resource.Loaded(response.data)
                    } else {
                        logger.info("req type param fail [${response.code}]")
                        clipTypes.value =
                            Resource.ResourceError("模板信息获取失败:${response.code}", null)
                        uploadError("模板信息获取失败:${response.code}")
                    }
                }
            } catch (ex: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    logger.info("req type param fail [${ex.message}]")
                    clipTypes.value = Resource.ResourceError("模板信息获取失败", null)
                    uploadError("模板信息获取失败")
                }
            }
        }
    }

    /** 将目录中的遮罩视频与颜色视频左右拼接为 merge.mp4 */
    fun mergeVideo(inputFolder: File): LiveData<File?> {
        // A new LiveData is made for every call and receives exactly one value: the merged file,
        // or null on any failure.
        val result = MutableLiveData<File?>()
        launch(Dispatchers.IO) {
            if (!inputFolder.isDirectory) {
                result.postValue(null)
                return@launch
            }
            val files = inputFolder.listFiles()
            if (files == null) {
                result.postValue(null)
                return@launch
            }
            var mask: File? = null
            var colors: File? = null
            // The "color" check comes first, so a name containing both words counts as color; when
            // several files match, the last one in listFiles order wins, and that order is not
            // guaranteed.
            for (file in files) {
                if (file.name.contains("color")) {
                    colors = file
                } else if (file.name.contains("mask")) {
                    mask = file
                }
            }
            if (colors == null || mask == null || !colors.exists() || !mask.exists()) {
                logger.debug("missing file colors file [${colors}], mask file [${mask}]")
                result.postValue(null)
                return@launch
            } else {
                logger.debug("colors file path >>> ${colors}")
                logger.debug("mask file path >>> ${mask}")
            }
            val outputVideoPath = File(inputFolder.absolutePath, "merge.mp4").absolutePath
            val maskInputVideo = mask.absolutePath
            val colorInputVideo = colors.absolutePath
            val outputFile = File(outputVideoPath)
            // An existing merge.mp4 is removed first because the command has no -y flag to
            // overwrite it; its name matches neither keyword, so it is never picked as an input.
            if (outputFile.exists()) {
                try {
                    outputFile.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // hstack places the inputs in order, so the mask video is on the left and the color
            // video on the right.
            val command = "-i $maskInputVideo -i $colorInputVideo -filter_complex hstack -preset veryfast $outputVideoPath"
            Log.d("FFmpegCmd", "horizontalSplicingVideo: $command")
            // The callback runs on an FFmpegKit worker thread, which is why the result is
            // delivered with postValue.
            FFmpegKit.executeAsync(command) { session ->
                if (session.returnCode.value == 0) {
                    val file = File(outputVideoPath)
                    // An output of 1024 bytes or less is treated as a failed encode, deleted, and
                    // reported as null.
                    if (file.length() <= 1024) {
                        file.delete()
                        result.postValue(null)
                    } else {
                        result.postValue(file)
                    }
                } else {
                    result.postValue(null)
                }
            }
        }
        // Returned before encoding finishes, so callers must observe it for the result.
        return result
    }
}
