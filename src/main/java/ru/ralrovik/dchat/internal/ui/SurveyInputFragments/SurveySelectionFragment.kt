/*
 * Shows a survey question as a radio group built from the questionnaire answers, plus an optional
 * "Another" choice with a free-text field. Checking a button reads its tag and passes it through
 * setAnswer to SurveyViewModel.setTextAnswer. Typing in the text field also goes through setAnswer
 * with ANOTHER. The text field is shown only when the questionnaire allows it, and it is enabled
 * only while the button carrying RB_ID is checked.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.databinding.FragmentSurveySelectionBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveySelectionFragment : Fragment(), ISurveyInput {
    private lateinit var surveyViewModel: SurveyViewModel
    private lateinit var binding: FragmentSurveySelectionBinding
    private var selectedAnswerValue: String? = null

    private companion object {
        /**
         * Tag value of the free-text button; setAnswer compares against it to decide whether to
         * read the text field.
         */
        private const val ANOTHER = "Another"
        /**
         * Fixed view id given only to the free-text button, so the checked-change listener can
         * recognise it by id.
         */
        private const val RB_ID = 0x80
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveySelectionBinding.inflate(inflater)
        surveyViewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msg = surveyViewModel.getSurveyMessage()?.block

        binding.tvQuestion.text = msg?.text
        binding.tvDescription.text = msg?.description

        setupAnswers()

        binding.anotherInputArea.isVisible = msg?.questionnaire?.another == true
        // Starts disabled and is enabled by the radio group listener once the free-text button is
        // checked.
        binding.anotherInputArea.isEnabled = false

        binding.anotherInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.anotherInputEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.anotherInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The message appears only when the text is exactly 500 characters long; otherwise
                // the helper text is cleared.
                binding.anotherInputArea.helperText =
                    if (s?.length == 500)
                        getString(R.string.survey_max_count_text_reached) else ""

                // The field is enabled only while the free-text button is checked, so each edit
                // replaces the stored answer with the current text.
                setAnswer(ANOTHER)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }

        )
    }

    private fun addRadioButton(value: String, description: String) {
        val rb = AppCompatRadioButton(binding.radioGroup.context)
        rb.text = description
        rb.tag = value
        // The other buttons get no id here; RadioGroup assigns generated ids to children without
        // one when they are added.
        if (value == ANOTHER) {
            rb.id = RB_ID
        }

        // API 23 and up uses the theme-aware getColorStateList and setTextAppearance overloads,
        // and only there is the background tint set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rb.buttonTintList =
                resources.getColorStateList(R.color.radio_button_titnt_foreground, null)
            rb.backgroundTintList =
                resources.getColorStateList(R.color.radio_button_tint_background, null)
            rb.setTextAppearance(ru.zenbeno.uikit_2_0.R.style.UiKitTextParagraphWide)
        } else {
            rb.buttonTintList = resources.getColorStateList(R.color.radio_button_titnt_foreground)
            rb.setTextAppearance(context, ru.zenbeno.uikit_2_0.R.style.UiKitTextParagraphWide)
        }
        binding.radioGroup.addView(rb)
    }

    private fun setAnswer(value: String?) {
        // Semicolons become commas and the text is trimmed, so " a;b " gives "a,b".
        val answerString = (binding.anotherInputEdit.text ?: "").toString().replace(";", ",").trim()

        var finalAnswer: String? = null

        if (value == ANOTHER) {
            // A blank free text stores null, which clears any earlier answer instead of keeping
            // it.
            if (!answerString.isNullOrBlank()) {
                finalAnswer = answerString
            }
        } else {
            finalAnswer = value
        }

        surveyViewModel.setTextAnswer(finalAnswer)
    }

    private fun setupAnswers() {
        val msg = surveyViewModel.getSurveyMessage()?.block

        msg?.questionnaire?.answers?.forEach {
            addRadioButton(it.value.orEmpty(), it.description.orEmpty())
        }

        if (surveyViewModel.getSurveyMessage()?.block?.questionnaire?.another == true) {
            addRadioButton(ANOTHER, resources.getString(R.string.survey_another_answer_title))
        }

        // findViewById returns null for id -1, which RadioGroup reports when the check is cleared,
        // so in that case nothing is stored and the text field's state does not change.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->

            radioGroup.findViewById<RadioButton>(id)?.let {
                (it.tag as? String)?.let { answer ->
                    selectedAnswerValue = answer
                    setAnswer(answer)
                }

                binding.anotherInputArea.isEnabled = id == RB_ID
            }
        }
    }

    override fun disableWhileLoadingNext() {
        // Disables every generated radio button, the question text and the free-text field, so the
        // answer cannot change while the next step loads.
        binding.radioGroup.children.forEach { it.isEnabled = false }
        binding.tvQuestion.isEnabled = false
        binding.anotherInputArea.isEnabled = false
    }
}
