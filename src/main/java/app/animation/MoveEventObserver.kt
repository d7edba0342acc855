/*
 * Drives a view's move animation from observed events. Message events carry progress as text,
 * which is parsed to a float and used to interpolate the view's position and size between the
 * holder's start and end params. Start and end events go to the optional callback, and the end
 * event also removes the view from its group.
 */
package app.animation

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent
import app.log.VLog

class MoveEventObserver<T>(@JvmField val holder: MoveAnimParams) : Observer<T> {

    override fun onChanged(t: T) {
        // Every observed value is treated as an AnimationEvent, and this cast sits outside the
        // try.
        val event = t as AnimationEvent

        if (event.isMessage()) {
            val data = event.text
            if (data != null) {
                try {
                    // 自定义回调可使用
                    this.holder.updateCallback?.update(data.toFloat())
                    val view = holder.view
                    // Progress 0 gives the start params and 1 gives the end params; for example
                    // startX 100, endX 300 and value 0.25 give x = 200 * 0.25 + 100 = 150, and
                    // width and height are truncated to Int.
                    val value = data.toFloat()
                    view.x = (holder.endParams.offsetX - holder.startParams.offsetX) * value + holder.startParams.offsetX
                    view.y = (holder.endParams.offsetY - holder.startParams.offsetY) * value + holder.startParams.offsetY
                    val layoutParams = view.layoutParams
                    layoutParams.width = ((holder.endParams.width - holder.startParams.width) * value + holder.startParams.width).toInt()
                    layoutParams.height = ((holder.endParams.height - holder.startParams.height) * value + holder.startParams.height).toInt()
                    view.layoutParams = layoutParams
                } catch (e: Exception) {
                    VLog.scoped("AnimatorUtils").e("move fail -> ${e.message}")
                }
            }
        }
        else if (event.isStart()) {
            this.holder.updateCallback?.onStart(event.animator)
        }
        else if (event.isEnd()) {
            holder.group.removeView(holder.view)
            this.holder.updateCallback?.onEnd(event.animator)
        }
    }
}
