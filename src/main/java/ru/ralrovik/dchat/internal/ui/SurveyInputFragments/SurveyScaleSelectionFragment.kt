/*
 * Rating-scale survey screen that turns the current block's answer count into a star bar with a
 * numbered label row beneath it. The question, description and scale size come from the
 * activity-scoped SurveyViewModel. onViewCreated builds the bar and labels, then each rating
 * change writes a zero-based answer back to the model and enables the next button. ISurveyInput
 * lets the bar be locked while the next question loads.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.os.Bundle
import android.support.annotation.LoggingProperties
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.databinding.FragmentSurveyScaleSelectionBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel
import kotlin.math.roundToInt

class SurveyScaleSelectionFragment : Fragment(), ISurveyInput {
    private lateinit var binding: FragmentSurveyScaleSelectionBinding
    private lateinit var surveyViewModel: SurveyViewModel

    companion object {
        @JvmStatic
        fun newInstance() = SurveyScaleSelectionFragment()
    }

    /**
     * The width is zero with a weight, so the LinearLayout shares out leftover width in proportion
     * to the weights.
     */
    private fun spaceBlock(weight: Float = 1f): Space {
        val spaceBlock = Space(context)
        spaceBlock.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            weight
        )
        return spaceBlock
    }

    /**
     * Lays out labels 0 to size-1 between weighted spacers. With size 3 the row is 0.5, "0", 1,
     * "1", 1, "2", 0.5, so each label gets one weight unit of space around it.
     */
    private fun setupLabels(size: Int) {
        binding.labelLayot.addView(spaceBlock(0.5f))

        (0..<size).forEach { position ->
            val labelText = Label(context)
            labelText.setTextAppearance(context, ru.zenbeno.uikit_2_0.R.style.UiKitTextCaptionTight)
            labelText.text = position.toString()
            labelText.gravity = Gravity.CENTER
            // Sets a fixed 16dp label width, converted to pixels for the screen's density.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
            val textParam = ViewGroup.LayoutParams(
                width.toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            labelText.layoutParams = textParam

            // Spacers go only between labels; the half-weight spacers added before and after the
            // loop pad the two ends.
            if (position > 0) {
                binding.labelLayot.addView(spaceBlock())
            }
            binding.labelLayot.addView(labelText)
        }
        binding.labelLayot.addView(spaceBlock(0.5f))
    }

    /**
     * Locks the rating bar so the chosen value stays fixed while the next question loads.
     */
    override fun disableWhileLoadingNext() {
        binding.rbSurvey.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The model is fetched here, before onViewCreated reads the survey message from it.
        surveyViewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]
        binding = FragmentSurveyScaleSelectionBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val surveyMessage = surveyViewModel.getSurveyMessage()
        val block = surveyMessage?.block

        if (block != null) {
            binding.tvQuestion.setText(block.text)
            binding.tvScaleStarDescr.setText(block.description)

            // If the questionnaire or its answers are missing, the size is 0, so the bar has no
            // stars and the label row holds only the two end spacers.
            val answerSize = block.questionnaire?.answers?.size ?: 0

            // Starts with no stars selected and allows only whole-star steps, one star per answer.
            binding.rbSurvey.rating = 0f
            binding.rbSurvey.numStars = answerSize
            binding.rbSurvey.stepSize = 1f

            setupLabels(answerSize)
        }

        // The listener is attached even without a block. For example, 3 stars round to 3 and are
        // stored as "2", while clearing to 0 gives -1 and stores null.
        binding.rbSurvey.setOnRatingBarChangeListener { _, stars, _ ->
            val rating = stars.roundToInt()
            // Stars start at 1, answers start at 0
            val resultRating = rating - 1

            LoggingProperties.DisableLogging()

            surveyViewModel.setTextAnswer(if (resultRating < 0) null else resultRating.toString())
            // Any change enables and relabels the next button, including a change back to zero
            // stars.
            binding.btnNext.isEnabled = true
            binding.btnNext.text = this.getString(R.string.survey_button_next_question)
        }
    }

}
