package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

/**
 * модель ответа опроса
 */
data class SurveyResponseWS(

        @SerializedName("id")
        val id: String,

        /**
         * время отправки опроса
         */
        @SerializedName("timestamp")
        val timestamp: String,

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

        @SerializedName("content")
        val content: Content

) {

    /**
     * приведение к формату данных
     */
    fun toSurveyResponse() = SurveyResponse(
            surveyType = surveyType,
            username = username,
            sessionId = sessionId,
            contactId = contactId,
            block = content.block
    )

    /**
     * модель секции контента
     */
    data class Content(

            @SerializedName("block")
            val block: SurveyResponse.SurveyBlock?

    )
}
