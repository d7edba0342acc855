/*
 * Immutable record of one selected clip and its list position.
 */
package clips.model

import com.cc.bb.module_clips.ClipsType
import java.io.File

data class ClipsSelEntity(
    val id: Int,
    val type: ClipsType,
    val file: File?,
    val modelId: Int,
    val position: Int
)
