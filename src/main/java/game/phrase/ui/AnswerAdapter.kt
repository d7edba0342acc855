/*
 * Shows each answer choice as an icon and a label, with the selected icon when the entry's isCheck
 * flag is set. Taps on a row are reported to onAnswerClickListener with the row's position and
 * entry. Rows read answers on every bind, so a change to isCheck or a new list only shows once the
 * adapter is notified.
 */
package game.phrase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit

import app.mini.game.phrase.R
import app.phrase.model.AnswerEntity

import com.jakewharton.rxbinding4.view.clicks
import app.configui.ViewClickConsumer

class AnswerAdapter(
    var answers: List<AnswerEntity>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = answers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AnswerViewHolder.
        val holderView = holder as AnswerViewHolder

        // 绑定值
        val entity = answers?.get(position)
        // Writes the bound index back into the entity, so the model carries the row it is shown
        // in.
        entity?.position = position

        holderView.text.text = entity?.text

        // 选中状态
        if (entity != null && entity.isCheck) {
            holderView.icon.setImageResource(R.drawable.phrase_icon_answer_sel)
        } else {
            holderView.icon.setImageResource(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    /**
     * Optional; while it is null, onClick does nothing.
     */
    var onAnswerClickListener: OnAnswerClickListener? = null

    interface OnAnswerClickListener {
        fun onAnswerClick(view: View?, pos: Int, answer: AnswerEntity?)
    }

    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        /**
         * Subscribes once per holder at creation, not on each bind, so a recycled row keeps a
         * single click stream.
         */
        init {
            // Ignore repeated clicks within 500 ms
            itemView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ViewClickConsumer(itemView, this), {}, {})
        }

        override fun onClick(view: View?) {
            if (onAnswerClickListener != null) {
                // The position is read at click time, so the reported entry is whatever answers
                // holds at that index now, even after the list was replaced.
                val pos = layoutPosition
                onAnswerClickListener?.onAnswerClick(view, pos, answers?.get(pos))
            }
        }
    }
}
