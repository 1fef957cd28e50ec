/*
 * Read-only survey screen that shows the current survey block's text as a notice, taken from the
 * activity-scoped SurveyViewModel. It collects no answer and does not implement ISurveyInput.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.ralrovik.dchat.databinding.FragmentSurveyNotificationBinding
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveyNotificationFragment : Fragment() {
    private lateinit var binding: FragmentSurveyNotificationBinding
    private lateinit var surveyViewModel: SurveyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyNotificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        surveyViewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]
        // If the message or its block is absent, the notice is shown with no text.
        binding.tvNotification.text = surveyViewModel.getSurveyMessage()?.block?.text
    }
}
