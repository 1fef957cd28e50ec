/*
 * Row holder for a plain text row. bind sets the label text and gravity, which is centred unless
 * the caller passes another Gravity value; the label is looked up once in init.
 */
package ru.ralrovik.dchat.internal.ui.fields

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.R

class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textLabel: Label

    fun bind(
        text: String,
        textAlignment: Int = Gravity.CENTER
    ) {
        textLabel.text = text
        textLabel.gravity = textAlignment
    }

    init {
        this.textLabel = itemView.findViewById(R.id.text_value)
    }
}
