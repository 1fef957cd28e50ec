/*
 * Parses the surveys.json asset once at construction and steps through the surveys: start rewinds
 * to the first one, each next advances by one, and next returns null past the end.
 */
package ru.ralrovik.dchat.utils.mock

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse

class PollMock(context: Context) {
    private val surveys: Array<SurveyResponse>
    private var currentSurvey: Int = 0

    // Surveys are read from the app's assets.
    init {
        val stream = context.assets.open("surveys.json")
        surveys = JsonReader(InputStreamReader(stream, "UTF-8")).use {
            Gson().fromJson<Array<SurveyResponse>>(it, Array<SurveyResponse>::class.java)
        }
    }

    /**
     * The pre-increment means the first next after start returns index 1.
     */
    fun next(): SurveyResponse? = surveys.getOrNull(++currentSurvey)
    fun start(): SurveyResponse {
        currentSurvey = 0
        return surveys[currentSurvey]
    }
}
