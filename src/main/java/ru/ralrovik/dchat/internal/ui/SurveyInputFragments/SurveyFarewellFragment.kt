/*
 * Closing survey screen that shows either the layout's default farewell text or a caller-supplied
 * message.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.ralrovik.dchat.databinding.FragmentSurveyFarewellBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

/**
 * When text is null the layout's own farewell wording stays as inflated.
 */
class SurveyFarewellFragment(val text: String? = null) : Fragment() {
    private lateinit var binding: FragmentSurveyFarewellBinding
    private lateinit var surveyViewModel: SurveyViewModel

    companion object {
        @JvmStatic
        fun newInstance() = SurveyFarewellFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyFarewellBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        surveyViewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]
        // A custom message replaces the heading and empties the description, so only that one
        // message is visible.
        if (text != null) {
            binding.tvFarewellQuestion.setText(text)
            binding.tvFarewellDescription.setText("")
        }
    }
}
