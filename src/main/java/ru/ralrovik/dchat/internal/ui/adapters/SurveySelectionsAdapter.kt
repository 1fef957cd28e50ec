/*
 * Binds survey checkbox answers to rows, each with a checkbox labelled by the answer's description
 * and a text showing its value. The class does not extend RecyclerView.Adapter; its methods only
 * mirror the adapter callbacks. The calling code must therefore create holders and bind each index
 * below getItemCount itself. A click on a checkbox writes the new state back into the bound
 * SurveyCheckboxAnswer, so the list passed in holds the selection.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.SurveyCheckboxAnswer

class SurveySelectionsAdapter(private val context: Context, private val items: List<SurveyCheckboxAnswer>) {

    fun getItemCount(): Int {
        return items.size
    }

    fun onBindViewHolder(holder: SurveySelectionsViewHolder, position: Int) {
        holder.bindViewHolder(items[position])
    }

    /**
     * Inflates with the constructor's context, not the parent's. viewType is ignored.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveySelectionsViewHolder {
        return SurveySelectionsViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_survey_selections, parent, false)
        )
    }

    inner class SurveySelectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cbAnswer: CheckBox = itemView.findViewById(R.id.cbSurveySelections)
        var tvAnswerValue: TextView = itemView.findViewById(R.id.tvSurveySelectionsValue)
        /**
         * Holds the answer last bound to this row. A click before any bind changes nothing.
         */
        private var boundItem: SurveyCheckboxAnswer? = null

        init {
            // The listener is set once per holder and reads boundItem when clicked, so it follows
            // rebinding.
            cbAnswer.setOnClickListener(
                View.OnClickListener {
                    val checked: Boolean = cbAnswer.isChecked
                    boundItem?.isChecked = checked
                })
        }

        @SuppressLint("SetTextI18n")
        fun bindViewHolder(message: SurveyCheckboxAnswer) {
            boundItem = message
            cbAnswer.text = message.answer.description
            // Restoring the state on bind keeps a reused row from showing another answer's check.
            // Setting isChecked here does not fire the click listener.
            cbAnswer.isChecked = message.isChecked
            cbAnswer.visibility = View.VISIBLE
            tvAnswerValue.text = message.answer.value
        }
    }
}
