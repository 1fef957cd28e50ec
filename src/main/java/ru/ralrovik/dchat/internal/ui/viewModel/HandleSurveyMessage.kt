/*
 * Posts an incoming survey to surveyChatObject, which is allowed from any thread, then calls
 * backgroundPushSurvey.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties

import ru.ralrovik.dchat.internal.models.survey.SurveyResponse

internal suspend fun DchatViewModel.handleSurveyMessage(message: SurveyResponse) {
    LoggingProperties.DisableLogging()

    surveyChatObject.postValue(message)
    backgroundPushSurvey()
}
