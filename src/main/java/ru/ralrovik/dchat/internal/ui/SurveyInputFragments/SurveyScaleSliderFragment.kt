/*
 * Shows a survey question and its description from the activity-scoped SurveyViewModel and lets
 * the user pick a whole number on a Material Slider, with a row of numeric labels drawn under the
 * stops. The view model and binding are set in onCreateView, so onCreateView must run before
 * onViewCreated and before disableWhileLoadingNext. Each slider change is passed to setTextAnswer
 * as the integer's text. The label row is built from spacers sized to the thumb radius at the two
 * ends, with weighted spacers between the labels.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.Slider
import ru.zenbeno.uikit_2_0.R
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.databinding.FragmentSurveyScaleSliderBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveyScaleSliderFragment : Fragment(), ISurveyInput {

    private lateinit var binding: FragmentSurveyScaleSliderBinding
    private lateinit var surveyViewModel: SurveyViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this fragment shares the instance with anything else that
        // gets it from the same activity.
        surveyViewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        binding = FragmentSurveyScaleSliderBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no survey message, both text views get null text.
        val msg = surveyViewModel.getSurveyMessage()?.block

        binding.tvQuestion.text = msg?.text

        binding.tvScaleSlideDescr.text = msg?.description

        // When answers is null, the slider keeps its layout defaults and no labels are added.
        surveyViewModel.getSurveyMessage()?.block?.questionnaire?.answers?.let {
            // Answers map to slider stops 0..size-1 with step 1, with at least two stops. For
            // example, 5 answers give stops 0, 1, 2, 3 and 4.
            val max = (it.size - 1).coerceAtLeast(1)
            binding.ratingSlider.valueFrom = 0f
            binding.ratingSlider.valueTo = max.toFloat()
            binding.ratingSlider.stepSize = 1f
            setupLabels(it.size)
        }

        // This is registered after the range is set, so nothing is stored until the value changes;
        // a stop value of 3.0 is stored as "3".
        binding.ratingSlider.addOnChangeListener { _, value, _ ->
            surveyViewModel.setTextAnswer(value.toInt().toString())
        }
    }

    override fun disableWhileLoadingNext() {
        binding.ratingSlider.isEnabled = false
    }

    @SuppressLint("ResourceType")
    private fun edgeBlock(): Space {
        // The Slider insets its track by the thumb radius, so an edge spacer this wide lines the
        // first and last labels up with the end stops.
        val edge = resources.getDimension(R.dimen.uikit_slider_thumb_radius).toInt()
        return Space(context).also {
            it.layoutParams = LinearLayout.LayoutParams(edge, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setupLabels(count: Int) {
        // Note: padding is used to make center of each thumb match center of each label (look into Material Slider code)
        binding.labelLayot.addView(edgeBlock())

        // Labels show the stop index i, the same number the slider reports, not the answer text.
        for (i in 0 until count) {
            // Add Label
            val label = Label(context).also {
                it.setTextAppearance(context, R.style.UiKitTextCaptionTight)
                it.text = "$i"

                // The i == 0 branch is checked first, so with a single answer the only label gets
                // START.
                when (i) {
                    0 ->            { it.gravity = Gravity.START }
                    count - 1 -> { it.gravity = Gravity.END }
                    else ->            { it.gravity = Gravity.CENTER }
                }

                // Every label has the same fixed 16dp width, so the weighted spacers share the
                // remaining width equally.
                it.layoutParams = ViewGroup.LayoutParams(
                    (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources.displayMetrics
                    )).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Add space before every label except the first
            if (i > 0) {
                // count labels get count - 1 equal spacers between them, so the label centres are
                // spaced evenly, like the slider stops.
                binding.labelLayot.addView(spaceBlock())
            }

            binding.labelLayot.addView(label)
        }

        binding.labelLayot.addView(edgeBlock())
    }

    /**
     * A width of 0 with a weight makes the spacer take its share of the leftover row width.
     */
    private fun spaceBlock(weight: Float = 1f): Space {
        return Space(context).also {
            it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
        }
    }
}
