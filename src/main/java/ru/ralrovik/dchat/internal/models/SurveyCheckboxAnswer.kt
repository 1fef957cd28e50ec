/*
 * Pairs a questionnaire answer with a mutable flag recording whether it is checked.
 */
package ru.ralrovik.dchat.internal.models

import ru.ralrovik.dchat.internal.models.survey.SurveyResponse

data class SurveyCheckboxAnswer(
    val answer: SurveyResponse.SurveyBlock.Questionnaire.QuestionnaireAnswer,
    var isChecked: Boolean
)
