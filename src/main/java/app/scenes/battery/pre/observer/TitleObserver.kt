/*
 * Sets the task fragment's title when a LiveDataResponse arrives whose data is true. Null or false
 * data leaves the title as it is. The title text is built at runtime from two byte arrays, each
 * decoded in place, with the fixed text "8s" and a newline between them.
 */
package app.scenes.battery.pre.observer

import app.cleaner.main.feature.content.scenes.popup.task.PopupScenesTaskFragment as TaskFragment

import androidx.lifecycle.Observer
import app.junk.model.LiveDataResponse

class TitleObserver<T : Any>(
    val fragment: TaskFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val response = t as LiveDataResponse<*>
        // Throws if data is present but is not a Boolean.
        if (response.data as Boolean? == true) {
            val titleTv = fragment.binding.taskTitleTv
            val builder = StringBuilder()
            // 解码标题文本
            val head = byteArrayOf(
                -118, 50, -73, 80, -64, 70, -82, 17, -106, 113, -39, 82, -69, 25, -99, 117, -37, 122, -109, 15,
                -113, 103, -63, 64
            )
            // Works from the last of the 24 bytes down to index 1, XORing each byte with the byte
            // before it. Because it moves downward, each step reads its neighbour before that
            // neighbour has been changed.
            for (i in 23 downTo 1) {
                head[i] = (head[i].toInt() xor head[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed value instead.
            head[0] = (108 xor head[0].toInt()).toByte()
            builder.append(String(head, Charsets.UTF_8)).append("8s\n")
            val tail = byteArrayOf(
                110, -14, 121, -97, 49, -124, 97, -47, 94, -74, 17, -105, 126, -36, 77, -91, 24, -93, 69, -40,
                102, -126, 58, -70, 94, -26, 109, -120, 24, -65
            )
            // Applies the same backward XOR chain to the 30 tail bytes, with a different fixed
            // value for index 0.
            for (i in 29 downTo 1) {
                tail[i] = (tail[i].toInt() xor tail[i - 1].toInt()).toByte()
            }
            tail[0] = (137 xor tail[0].toInt()).toByte()
            titleTv.text = builder.append(String(tail, Charsets.UTF_8)).toString()
        }
    }

}
