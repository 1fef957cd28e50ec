/*
 * Row holder for a section header. bind sets the label text and gravity, which is start-aligned
 * unless the caller passes another Gravity value; the label is looked up once in init.
 */
package ru.ralrovik.dchat.internal.ui.fields

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.R

class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val headerText: Label

    fun bind(
        text: String,
        textAlignment: Int = Gravity.START
    ) {
        headerText.text = text
        headerText.gravity = textAlignment
    }

    init {
        this.headerText = itemView.findViewById(R.id.header_value)
    }
}
