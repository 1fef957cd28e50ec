/*
 * Gson maps each annotated JSON string to one of these constants for the surveyType field.
 */
package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

enum class SurveyType {

    @SerializedName("surveyToClient")
    SURVEY_TO_CLIENT,

    @SerializedName("withoutSurveyToClient")
    WITHOUT_SURVEY_TO_CLIENT,

    @SerializedName("closeSurvey")
    CLOSE_SURVEY,
}
