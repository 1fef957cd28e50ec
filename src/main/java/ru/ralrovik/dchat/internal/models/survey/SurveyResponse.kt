package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

/**
 * модель ответа опроса
 */
data class SurveyResponse(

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
        val block: SurveyBlock?

) {

    /**
     * модель блока опроса
     */
    data class SurveyBlock(

            @SerializedName("id")
            val id: Long?,

            @SerializedName("blockType")
            val blockType: BlockType?,

            /**
             * тип вопроса
             */
            @SerializedName("type")
            val type: BlockSurveyType?,

            /**
             * текст вопроса
             */
            @SerializedName("text")
            val text: String?,

            /**
             * статус опроса
             */
            @SerializedName("isClosed")
            var isClosed: Boolean?,

            @SerializedName("level")
            val level: Int?,

            @SerializedName("required")
            val required: Boolean?,

            /**
             * текст ответа на вопрос
             */
            @SerializedName("description")
            var description: String?,

            /**
             * вопросы опроса
             */
            @SerializedName("questionnaire")
            val questionnaire: Questionnaire?

    ) {

        /**
         * модель вопросника (вопросы опроса)
         */
        data class Questionnaire(

                @SerializedName("type")
                val type: ScaleType?,

                @SerializedName("answers")
                val answers: List<QuestionnaireAnswer>?,

                @SerializedName("maxCount")
                val maxCount: Int?,

                @SerializedName("another")
                val another: Boolean?

        ) {

            /**
             * модель ответа на вопрос
             */
            data class QuestionnaireAnswer(

                    /**
                     * заголовок кнопки с вариантом ответа
                     */
                    @SerializedName("value")
                    val value: String?,

                    /**
                     * описание варианта ответа
                     */
                    @SerializedName("description")
                    val description: String?

            )
        }
    }
}
