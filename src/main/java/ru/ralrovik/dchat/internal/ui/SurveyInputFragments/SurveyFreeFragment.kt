/*
 * Free-text survey answer screen that shows the current question from the activity-shared
 * SurveyViewModel and mirrors every edit of the input field into that model as the text answer.
 * Each change passes through sendText, which flags the length limit and normalises the text before
 * storing it. The input can be locked through ISurveyInput once the next question starts loading.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.databinding.FragmentSurveyFreeBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveyFreeFragment : Fragment(), ISurveyInput {
    private lateinit var binding: FragmentSurveyFreeBinding
    private lateinit var surveyViewModel: SurveyViewModel

    /**
     * Stores a cleaned answer: exactly 500 characters shows the limit hint, anything longer stores
     * an empty answer, and otherwise the text is trimmed with semicolons turned into commas, so "
     * a;b " becomes "a,b".
     */
    private fun sendText(text: String) {
        binding.freeInputArea.helperText =
            if (text.length == 500)
                this.getString(R.string.survey_max_count_text_reached)
            else ""
        if (text.length > 500) {
            surveyViewModel.setTextAnswer("")
        } else {
            surveyViewModel.setTextAnswer(
                text.trim()
                    .replace(
                        ";",
                        ","
                    )
            )
        }
    }

    /**
     * Greys out the text field so the answer cannot change while the next question loads.
     */
    override fun disableWhileLoadingNext() {
        binding.freeInputArea.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyFreeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this screen writes into the same model instance the other
        // survey screens read.
        surveyViewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]

        val surveyMessage = surveyViewModel.getSurveyMessage()
        val block = surveyMessage?.block
        // A missing message or block leaves the question label without text.
        binding.tvQuestion.setText(block?.text)

        // Gives the keyboard a Done action and plain text input for the answer field.
        binding.freeInputEdit.setImeOptions(
            EditorInfo.IME_ACTION_DONE
        )
        binding.freeInputEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.freeInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke, so the stored answer always follows the current field
            // contents.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendText(s?.toString() ?: "")
            }
        })
    }
}
