package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

/**
 * модель ответа опроса из REST
 */
data class SurveyResponseREST(

        @SerializedName("surveyType")
        val surveyType: SurveyType,

        @SerializedName("username")
        val username: String?,

        /**
         * id сессии чата
         */
        @SerializedName("sessionId")
        val sessionId: String?,

        @SerializedName("contactId")
        val contactId: String?,

        @SerializedName("block")
        val block: SurveyResponse.SurveyBlock?

) {

    /**
     * приведение к формату данных
     */
    fun toSurveyResponse() = SurveyResponse(
            surveyType = surveyType,
            username = username,
            sessionId = sessionId,
            contactId = contactId,
            block = block
    )
}
