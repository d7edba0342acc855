/*
 * Renders the phrase grid, turning each PhraseItem into an icon with optional text. Which one is
 * shown depends on whether the item's text is empty and whether it is a key cell. There is no
 * click handling here: it only draws the items and records each item's index in its position
 * field.
 */
package game.phrase.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.mini.game.phrase.R
import app.phrase.model.PhraseItem


class PhraseAdapter(
    var phrases: List<PhraseItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = phrases?.size ?: 0

    /**
     * For example, an empty text hides both views, and a key cell with selectText "X" shows the
     * selected icon plus "X". A key cell with no selectText shows the selected icon alone, and any
     * other cell shows the normal icon with its own text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as PhraseViewHolder

        val item = phrases?.get(position)
        if (item == null) {
            holderView.icon.visibility = View.VISIBLE
            holderView.text.visibility = View.GONE
        } else {
            // As in AnswerAdapter, the bound index is stored back into the item.
            item.position = position

            if (TextUtils.isEmpty(item.text)) {
                // GONE rather than INVISIBLE, so neither view takes space and the cell is left
                // blank.
                holderView.icon.visibility = View.GONE
                holderView.text.visibility = View.GONE
            } else {
                holderView.icon.visibility = View.VISIBLE
                if (item.isKey) {
                    holderView.icon.setImageResource(R.drawable.phrase_icon_text_sel)
                    // Key cells never show their own text, only selectText once it is non-empty.
                    if (!TextUtils.isEmpty(item.selectText)) {
                        holderView.text.visibility = View.VISIBLE
                        holderView.text.text = item.selectText
                    } else {
                        holderView.text.visibility = View.GONE
                    }
                } else {
                    holderView.text.visibility = View.VISIBLE
                    holderView.text.text = item.text
                    holderView.icon.setImageResource(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    /**
     * Not inner, because it reads no adapter state.
     */
    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_tv)
    }
}
