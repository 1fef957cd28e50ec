/*
 * Renders a widget's list of Field entries as RecyclerView rows, one holder kind per field type.
 * setFields stores the list and redraws everything, and getItemViewType exposes each field's
 * FieldType ordinal. From that ordinal, onCreateViewHolder picks a text, active-input, empty or
 * header holder, and onBindViewHolder fills it with the field's data, passing the fragment manager
 * to input holders. Active-input holders have their binding cleared when their view leaves the
 * window.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.support.annotation.LoggingProperties
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.Widgets.Field
import ru.ralrovik.dchat.internal.models.Widgets.FieldAlign
import ru.ralrovik.dchat.internal.models.Widgets.FieldType
import ru.ralrovik.dchat.internal.ui.fields.ActiveFieldHolder
import ru.ralrovik.dchat.internal.ui.fields.HeaderHolder
import ru.ralrovik.dchat.internal.ui.fields.TextHolder
import ru.ralrovik.dchat.internal.ui.viewModel.WidgetViewModel

class FieldsAdapter(
    private val fragmentManager: FragmentManager? = null,
    private val viewModel: WidgetViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setFields is first called; while it is null the list shows no rows.
     */
    private var fields: List<Field>? = null

    override fun getItemCount(): Int {
        return fields?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A field with no type gives -1, which onCreateViewHolder passes to FieldType.getByValue
        // like any other view type.
        return (fields?.get(position)?.type)?.ordinal ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fields?.get(position)?.let { field ->
            if (holder is HeaderHolder) {
                // The else case covers a non-header field landing in a HeaderHolder, which can
                // happen for types that fall to the default branch of onCreateViewHolder; it shows
                // an error line instead of the value. A missing value gets a placeholder and a
                // missing align defaults to centre.
                if (field.type == FieldType.HEADER) {
                    holder.bind(
                        field.value ?: "<Пустой заголовок>",
                        (field.align ?: FieldAlign.CENTER).getAlignment()
                    )
                } else
                    holder.bind("Ошибка отображения поля виджета")
            }

            if (holder is TextHolder) {
                holder.bind(
                    field.value ?: "<Текст отсутствует>",
                )
            }

            if (holder is ActiveFieldHolder) {
                // Set on each bind and before bind runs, so a recycled holder has it whenever bind
                // executes.
                holder.fragmentManager = fragmentManager
                holder.bind(field)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val fieldType = FieldType.getByValue(viewType)
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewModelStore = parent.findViewTreeViewModelStoreOwner()

        return when (fieldType) {
            FieldType.TEXT -> {
                TextHolder(
                    layoutInflater.inflate(
                        R.layout.widget_field_text,
                        parent,
                        false
                    )
                )
            }

            FieldType.INPUT_PHONE,
            FieldType.TIME_INPUT,
            FieldType.DATE_TIME_INPUT_LOCAL,
            FieldType.DATE_INPUT,
            FieldType.DATE_TIME_INPUT,
            FieldType.SELECT_ADDRESS -> {
                ActiveFieldHolder(
                    layoutInflater.inflate(
                        R.layout.widget_field_active_input,
                        parent,
                        false
                    ),
                    viewModel
                )
            }

            // Submit buttons get an empty placeholder row instead of their own view.
            FieldType.SUBMIT_BUTTON -> {
                EmptyAdapter.EmptyHolder(
                    layoutInflater.inflate(
                        R.layout.timeline_item_empty, parent, false
                    )
                )
            }

            else -> {
                // Covers HEADER, every type not listed above, and whatever getByValue returns for
                // -1.
                HeaderHolder(
                    layoutInflater.inflate(R.layout.widget_field_header, parent, false)
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ActiveFieldHolder){
            LoggingProperties.DisableLogging()
            // Drops the binding when the row leaves the window; onBindViewHolder calls bind again
            // when the holder is reused.
            holder.clearBinding()
        }
        super.onViewDetachedFromWindow(holder)
    }

    fun setFields (fields: List<Field>) {
        this.fields = fields
        // Replaces the whole list, so every row is rebound; no diffing is done.
        notifyDataSetChanged()
    }
}
