/*
 * Holds one survey screen's state as LiveData: the current question, the typed answer, whether
 * sending is enabled, and an ACTIVE, SENDING, CLOSING or ENDED State. With a PollMock set, answers
 * step through its questions locally. Without one, each answer becomes a ResponseToSurveyRequest
 * for observers, and clearResponse and clearClose reset the one-shot response and close events.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.ralrovik.dchat.internal.models.ResponseToSurveyRequest
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.utils.mock.PollMock

internal class SurveyViewModel : ViewModel() {

    enum class State {
        ACTIVE,
        ENDED,
        CLOSING,
        SENDING
    }

    private val TAG = "SurveyViewModel"
    private var mock: PollMock? = null
    private var state = MutableLiveData<State>(State.ACTIVE)
    private val surveyMessage = MutableLiveData<SurveyResponse?>()
    private val response = MutableLiveData<ResponseToSurveyRequest?>()
    private val closeEvent = MutableLiveData<SurveyResponse?>()
    private val answerText = MutableLiveData<String?>()
    private val sendingEnabledData = MutableLiveData<Boolean>()

    /**
     * A non-null mock resets the state to ACTIVE and shows its first question; null only detaches
     * the mock.
     */
    fun setMock(mock: PollMock?) {
        this.mock = mock
        if (mock != null) {
            state.value = State.ACTIVE
            setSurveyMessage(mock.start())
        }
    }

    /**
     * Replaces the holder itself, so observers of the object returned earlier by getState stop
     * seeing updates.
     */
    fun setState(value: MutableLiveData<State>) {
        LoggingProperties.DisableLogging()
        state = value
    }

    fun getState(): MutableLiveData<State> = state

    fun getSurveyMessage(): SurveyResponse? =
        surveyMessage.value

    fun getSurveyMessageObservable(): LiveData<SurveyResponse?> =
        surveyMessage

    fun getResponseObserver(): LiveData<ResponseToSurveyRequest?> =
        response

    fun getCloseObserver(): LiveData<SurveyResponse?> =
        closeEvent

    fun getSendingEnabledObservable(): LiveData<Boolean> =
        sendingEnabledData

    fun setupSurvey(message: SurveyResponse?) {
        surveyMessage.value = message
    }

    /**
     * Null text keeps the stored answer but still disables sending; empty text is stored and also
     * disables it.
     */
    fun setTextAnswer(text: String?) {
        text?.let {
            LoggingProperties.DisableLogging()
            answerText.postValue(text)
        }
        sendingEnabledData.postValue(!text.isNullOrEmpty())
    }

    fun responseToSurvey() {
        if (mock != null) {
            LoggingProperties.DisableLogging()
            // Example: next() returns a question, so the state goes SENDING and, after 1000 ms,
            // setSurveyMessage shows it and returns to ACTIVE; a null result moves to CLOSING
            // instead.
            val response = mock?.next()
            if (response != null)
                viewModelScope.launch {
                    state.postValue(State.SENDING)
                    delay(1000)
                    setSurveyMessage(response)
                }
            else
                state.postValue(State.CLOSING)
        } else {
            // The current survey must have sessionId and contactId, or the !! throws; the answer
            // itself may be null.
            response.postValue(
                ResponseToSurveyRequest(
                    sessionId = surveyMessage.value?.sessionId!!,
                    contactId = surveyMessage.value?.contactId!!,
                    value = answerText.value
                )
            )
            state.postValue(State.SENDING)
        }
    }

    fun endSurvey() {
        state.postValue(State.ENDED)
    }

    fun closeSurvey() {
        closeEvent.value = surveyMessage.value
    }

    fun clearResponse() {
        response.value = null
    }

    fun clearClose() {
        closeEvent.value = null
    }

    /**
     * Each new question disables sending until setTextAnswer gets non-empty text.
     */
    fun setSurveyMessage(message: SurveyResponse?) {
        surveyMessage.postValue(message)
        sendingEnabledData.postValue(false)
        state.postValue(State.ACTIVE)
    }

    fun setSurveyStateClosing() {
        state.postValue(State.CLOSING)
    }
}
