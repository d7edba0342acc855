/*
 * Builds the list of result entries for one camera result, chosen by the face type in CameraData.
 * For each supported type the list starts with the user's bitmap, or a fallback drawable when that
 * bitmap is null, carrying a ResultBean marked true. Preview bitmaps decoded from drawables
 * follow, each with a title and a Long parameter, and the first of those has isCheck set. A null
 * CameraData or an unsupported type yields an empty list, and bitmaps are decoded afresh on every
 * call.
 */
package app.fenriza.home

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.base.di.AppComponentHolder
import app.strings2.DrawableIds
import app.model.CameraData
import app.fenriza.entity.FenriZaResultEntity
import app.fenriza.entity.FenriZaResultEntity.ResultBean
import com.mc.cpyr.lib_camera.FaceType

object MagicItemFactory {

    /**
     * Looked up through the app component on every access rather than cached, so the application
     * must be available whenever createItems runs.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.application().resources

    /**
     * Returns a new list of new entities on each call, so callers may change the entities' var
     * flags without affecting the results of other calls.
     */
    fun createItems(cameraData: CameraData?): List<FenriZaResultEntity> {

        // A null CameraData gives an empty list, the same as the else branch for unsupported
        // types.
        if (cameraData == null) {
            return ArrayList()
        }

        val result = when (cameraData.type) {
            //魔法相机
            FaceType.AGE_CHANGE -> {
                // Falls back to a bundled drawable when no bitmap is present; a null decode would
                // then fail at the entity's non-null img parameter.
                val avatar =
                    cameraData.bitmap ?: (BitmapFactory.decodeResource(
                        resources,
                        DrawableIds.magic_camera_result_iv_nor_bg
                    ))
                // The same avatar instance is both the first item's img and its ResultBean's
                // resultImg; only this original entry is built with a non-null result, and every
                // other entry starts with result null.
                val bean =
                    ResultBean(true, avatar)
                // Order matters: index 0 is the original and index 1 is the pre-checked option.
                // For AGE_CHANGE the parameters run 0, 80, 70, 60, 50.
                mutableListOf<FenriZaResultEntity>().apply {
                    add(
                        FenriZaResultEntity(avatar, "原图", 0L, result = bean)
                    )
                    // isCheck = true marks this entry as the initial selection; the other entries
                    // in the branch keep the false default.
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_80
                            ),
                            "80岁的我",
                            80L,
                            isCheck = true
                        )
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_70
                            ),
                            "70岁的我",
                            70L
                        )
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_60
                            ),
                            "60岁的我",
                            60L,
                        )
                    )
                    // Each decodeResource call allocates a new Bitmap, so repeated createItems
                    // calls hold separate copies of the same previews.
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_50
                            ),
                            "50岁的我",
                            50L,
                        )
                    )
                }
            }
            //返老还童相机
            FaceType.BACK_CHILDHOOD -> {
                val avatar =
                    cameraData.bitmap ?: (BitmapFactory.decodeResource(
                        resources,
                        DrawableIds.magic_camera_result_iv_nor_bg
                    ))
                val bean =
                    ResultBean(true, avatar)
                mutableListOf<FenriZaResultEntity>().apply {
                    // Parameters in this branch run 10, 10, 20, 30, with the pre-checked 10 entry
                    // at index 1.
                    add(
                        FenriZaResultEntity(avatar, "原图", 10, result = bean)
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_10
                            ),
                            "10岁的我",
                            10L,
                            isCheck = true
                        )
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_20
                            ),
                            "20岁的我",
                            20L
                        )
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_age_30
                            ),
                            "30岁的我",
                            30L,
                        )
                    )
                }
            }
            //动漫化相机
            FaceType.CARTOON -> {
                val avatar =
                    cameraData.bitmap ?: (BitmapFactory.decodeResource(
                        resources,
                        DrawableIds.magic_camera_result_iv_nor_bg
                    ))
                val bean =
                    ResultBean(true, avatar)
                // Only two entries here: the original with parameter 0 and one pre-checked preview
                // with parameter 50.
                mutableListOf<FenriZaResultEntity>().apply {
                    add(
                        FenriZaResultEntity(avatar, "原图", 0, result = bean)
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_cartoon
                            ),
                            "漫画的我",
                            50L,
                            isCheck = true
                        )
                    )
                }

            }
            //性别转换相机
            FaceType.SWAP_GENDER -> {
                val avatar =
                    cameraData.bitmap ?: (BitmapFactory.decodeResource(
                        resources,
                        DrawableIds.magic_camera_result_iv_nor_bg
                    ))
                val bean =
                    ResultBean(true, avatar)
                // Example with a null bitmap: three entries, the fallback drawable with parameter
                // -1 and a result, then 1 (pre-checked) and 0; the original's -1 is distinct from
                // both option values.
                mutableListOf<FenriZaResultEntity>().apply {
                    add(
                        FenriZaResultEntity(avatar, "原图", -1, result = bean)
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_gender_man
                            ),
                            "变男性",
                            1L,
                            isCheck = true
                        )
                    )
                    add(
                        FenriZaResultEntity(
                            BitmapFactory.decodeResource(
                                resources,
                                DrawableIds.magic_camera_result_gender_woman
                            ),
                            "变女性",
                            0L,
                        )
                    )
                }
            }
            // other camera types have no result items
            else -> {
                // Unsupported types get an empty list, like null input.
                mutableListOf<FenriZaResultEntity>()
            }
        }
        return result
    }
}
