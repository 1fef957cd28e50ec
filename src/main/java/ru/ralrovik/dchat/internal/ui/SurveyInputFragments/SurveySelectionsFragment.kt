/*
 * Shows one multi-select survey question from the activity-scoped SurveyViewModel and writes the
 * picked answers back to it as a single semicolon-joined string. onCreateView must run first,
 * because it binds the views and fetches the view model. onViewCreated then fills in the question
 * text, adds one checkbox per answer, adds an optional "another" checkbox, and wires up the
 * free-text field. Each checkbox toggle and each text edit calls setAnswer, which rebuilds the
 * whole answer from answersSet every time rather than patching it.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.zenbeno.uikit_2_0.checkbox.Checkbox
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.databinding.FragmentSurveySelectionsBinding
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveySelectionsFragment : Fragment(), ISurveyInput {

    private lateinit var binding: FragmentSurveySelectionsBinding
    private lateinit var surveyViewModel: SurveyViewModel

    /**
     * Holds the indexes of the checked boxes: positions in modelAnswers plus CB_ANOTHER_ID. Being
     * a set, a repeated check event adds nothing, and iteration follows the order in which boxes
     * were checked.
     */
    private val answersSet = mutableSetOf<Int>()

    companion object {
        // Serves as both the view id and the answer index of the "another" box. It lies outside
        // the 0..6 range that modelAnswers can produce, so it never matches a real answer
        // position.
        private const val CB_ANOTHER_ID = 127
    }

    private fun addCheckBox(index: Int, description: String?) {
        binding.answersGroup.addView(
            Checkbox(binding.answersGroup.context)
                .apply {
                    setText(description.orEmpty())
                    id = index
                    tag = index
                    setOnCheckedChangeListener { _, isChecked ->
                        changeAnswer(index, isChecked)
                        // Unchecking disables the text area but keeps the typed text; setAnswer
                        // ignores that text because the id has left answersSet.
                        if (index == CB_ANOTHER_ID) {
                            binding.anotherInputArea.isEnabled = isChecked
                        }
                    }
                }
        )
    }

    private fun changeAnswer(answerIndex: Int, checked: Boolean) {
        if (checked) {
            answersSet.add(answerIndex)
        } else {
            answersSet.remove(answerIndex)
        }
        setAnswer()
    }

    private val hasAnother get() = surveyViewModel.getSurveyMessage()?.block?.questionnaire?.another ?: false

    private val maxCount get() = surveyViewModel.getSurveyMessage()?.block?.questionnaire?.maxCount ?: 0

    /**
     * Only the first seven answers are shown, so index lookups in setAnswer stay within 0..6.
     */
    private val modelAnswers
        get() = surveyViewModel.getSurveyMessage()?.block?.questionnaire?.answers?.take(7)

    /**
     * A maxCount of 0 means no limit; with maxCount 2, three checked boxes make this true.
     */
    private val overchecked get() = maxCount != 0 && answersSet.size > maxCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveySelectionsBinding.inflate(inflater)
        surveyViewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surveyViewModel.getSurveyMessage()?.block.let { block ->
            binding.tvQuestion.text = block?.text
            binding.tvDescription.text = buildString {
                append(block?.description.toString())
                // For example, maxCount 3 appends a line break and then " (<label> - 3)".
                if (maxCount > 0) {
                    append("\n")
                    append(" (")
                    append(getString(R.string.survey_answers_max_count))
                    append(" - ")
                    append(maxCount)
                    append(")")
                }
            }
            setupAnswers()
            setupAnotherTextField()
        }
    }

    private fun setAnswer() {
        // Going over the limit clears the answer to null instead of trimming it, so no valid
        // answer exists until a box is unchecked.
        if (overchecked) {
            surveyViewModel.setTextAnswer(null)
            return
        }
        val includeAnother = (answersSet.contains(CB_ANOTHER_ID))

        val answerString = buildString {
            // Отмеченные варианты
            (answersSet - CB_ANOTHER_ID).forEach { index ->
                val delimiter = if (isEmpty()) "" else ";"
                // An index with no model answer is skipped, and the delimiter goes only before the
                // second and later values, so checked indexes 0 then 2 with values a and c give
                // "a;c".
                modelAnswers?.getOrNull(index)?.run { append("$delimiter$value") }
            }
            // Вариант "Другое": пустой текст при стоящей отметке обнуляет весь ответ
            if (includeAnother) {
                val delimiter = if (isEmpty()) "" else ";"
                // Semicolons become commas so the typed text cannot add separators; for example
                // "x; y" is sent as "x, y".
                binding.anotherInputEdit.text?.toString().orEmpty()
                    .trim()
                    .replace(";", ",")
                    .takeIf { it.isNotBlank() }
                    ?.let { append("$delimiter$it") } ?: clear()
            }
        }
        surveyViewModel.setTextAnswer(answerString)
    }

    private fun setupAnotherTextField() {
        binding.anotherInputArea.isVisible = hasAnother
        // The field stays disabled until the "another" box is checked.
        binding.anotherInputArea.isEnabled = false
        binding.anotherInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.anotherInputEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.anotherInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The warning shows only at exactly 500 characters and is cleared at any other
                // length.
                binding.anotherInputArea.helperText =
                    if (s?.length == 500) getString(R.string.survey_max_count_text_reached) else ""
                setAnswer()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupAnswers() {
        modelAnswers?.let { answers ->
            answers.forEach { questionAnswer ->
                addCheckBox(
                    index = answers.indexOf(questionAnswer),
                    description = questionAnswer.description
                )
            }
        }
        if (hasAnother)
            addCheckBox(CB_ANOTHER_ID, resources.getString(R.string.survey_another_answer_title))
    }

    override fun disableWhileLoadingNext() {
        // Locking the group and disabling the field stops further edits from changing the answer
        // while the next question loads.
        binding.answersGroup.lock()
        binding.anotherInputArea.isEnabled = false
    }
}
