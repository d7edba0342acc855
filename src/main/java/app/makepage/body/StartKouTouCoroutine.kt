/*
 * Asks a remote service for a head-only portrait cutout of the face identified by faceId, decodes
 * the Base64 image it returns into a bitmap, saves it through TemplateFiles, and posts the saved
 * path to the view model's resultData as a loaded resource. Every outcome is posted from a newly
 * launched main-scope coroutine rather than written directly from run. A bitmap that cannot be
 * decoded posts a fixed error message, and any exception posts its stack trace instead.
 */
package app.makepage.body

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import app.camera.utils.TemplateFiles
import app.timestamp.FaceApiProxy as ApiRepository
import app.timestamp.bda.models.SegmentCustomizedPortraitPicResult
import app.timestamp.bda.models.SegmentationOptions
import app.text.helpers.TextHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.common.resource.Resource

    class StartKouTouCoroutine(
        private val viewModel: MakeScanViewModel,
        private val faceId: String,
        private val appContext: Context,
    ) {
        // Returns the job that reports a failure, or null when no failure occurred.
        suspend fun run(): Job? {
            // Anything thrown by the request, the cast of its result, Base64 decoding or saving
            // the file lands in the catch below.
            try {
                val request =
                    SegmentationOptions()
                // Asks for the head cut out (the face template); the answer carries it as Base64, decoded below.
                request.head = true
                val result =
                    ApiRepository.getInstance()
                        .segmentCustomizedPortrait(faceId, request)
                        as SegmentCustomizedPortraitPicResult
                val bytes =
                    Base64.decode(result.base64, Base64.DEFAULT)
                val bitmap =
                    BitmapFactory.decodeByteArray(
                        bytes, 0, bytes.size
                    )
                // BitmapFactory.decodeByteArray returns null instead of throwing when the bytes
                // are not a decodable image.
                if (null != bitmap) {
                    val saveBitmap: String =
                        TemplateFiles.saveBitmap(
                            appContext,
                            bitmap
                        )
                    // run does not wait for this job; resultData is set later, on the main thread.
                    MainScope()
                        .launch {
                            // The loaded value is the path string returned by
                            // TemplateFiles.saveBitmap.
                            viewModel.resultData.value =
                                Resource.Loaded(
                                    saveBitmap
                                )
                        }

                } else {
                    MainScope()
                        .launch {
                            TextHelper.sendStringPair(
                                "保存人脸抠像缓存出错",
                                "",
                                viewModel.resultData
                            )
                        }

                }
            } catch (tr: Throwable) {
                // Catching Throwable also catches coroutine cancellation; the full stack trace
                // becomes the first string of the pair.
                return MainScope()
                    .launch {
                        TextHelper.sendStringPair(
                            tr.stackTraceToString(),
                            "",
                            viewModel.resultData
                        )
                    }

            }
            return null
        }
    }
