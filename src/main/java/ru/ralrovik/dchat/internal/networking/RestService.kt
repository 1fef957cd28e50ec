/*
 * Wraps two Retrofit APIs, one for chat history and one for surveys, and sends each request
 * asynchronously under a shared retry scheme. Each public request method checks connectivity and
 * enqueues a call. On a transport failure or a non-auth error status, the method re-enters itself
 * through timer with maxRequest lowered by one, and reports the error once the count has reached
 * zero. Results and errors leave through the constructor callbacks, while lastErrorResponse and
 * three LiveData fields expose progress to observers. Both clients are built in init, so a new
 * token or host takes effect only after init runs again.
 */
package ru.ralrovik.dchat.internal.networking

import android.support.annotation.LoggingProperties
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.HistoryResponse
import ru.ralrovik.dchat.internal.models.ResponseToSurveyRequest
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.models.survey.SurveyResponseREST
import ru.ralrovik.dchat.internal.utils.HttpClient
import ru.ralrovik.dchat.internal.utils.InternetConnection
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toServerFormat
import ru.ralrovik.dchat.utils.timer
import java.util.Date

/**
 * Survey outcomes go to the onSurvey* callbacks and history outcomes to onHistory or onFailed. The
 * history callbacks receive the tag passed to the request, so the caller can match a result to the
 * request that produced it. A null exception in onSurveyFailed or onFailed means the device was
 * not online when the request was attempted.
 */
class RestService (
    var token: String,
    var host: String,
    private val internetConnection: InternetConnection,
    private val onSurveyFailed: (Exception?)->Unit,
    private val onSurvey: (SurveyResponse)->Unit,
    private val onSurveyClose: ()->Unit,
    private val onSurveyAnswer: ()->Unit,
    private val onFailed: (Exception?, historyTag: String)->Unit,
    internal val onHistory: (List<HistoryResponse.MessageHistory>, historyTag: String) ->Unit
) {
    companion object {
        internal const val TAG = "RestService"
        /**
         * Default retry budget for the single-request methods. Starting at 5, attempts run with 5,
         * 4, 3, 2, 1 and 0, so a call can be sent six times before the error is reported, provided
         * each scheduled retry runs. In historyPoolRequest the same budget is shared between
         * retries and extra pages.
         */
        private const val MAX_REQUEST_COUNT = 5
        /**
         * Page size for every historyPoolRequest page and the default requestCount of
         * historyRequest.
         */
        const val PAGE_SIZE = 40
    }

    /**
     * Holds the error that ended the latest request. It is set to null by a success, by init and
     * by resetPendingState. A 404 on a survey call leaves it unchanged.
     */
    var lastErrorResponse : Exception? = null

    /**
     * Both clients are assigned only in init, which the constructor runs, so they are set before
     * any request method can use them.
     */
    private lateinit var restService: HistoryAPI
    private lateinit var surveyRestService: SurveyAPI

    /**
     * Shared by pendingState, pendingPoolState and currentSurveyPendingState. Each starts in WAIT.
     */
    enum class HistoryPendingState {
        WAIT, PENDING, FAILED, DONE
    }
    /**
     * Written only through setSyncedPendingState, which skips posts that would repeat the current
     * state.
     */
    val pendingState = MutableLiveData(HistoryPendingState.WAIT)
    /**
     * Synchronous copy of the last state requested for pendingState. postValue delivers later, so
     * reading pendingState.value right after a post could still show the old state and break the
     * change check.
     */
    private var syncedPendingState = HistoryPendingState.WAIT
    /**
     * Posted directly on every pool step, so observers may see PENDING several times during one
     * multi-page fetch.
     */
    val pendingPoolState = MutableLiveData(HistoryPendingState.WAIT)
    /**
     * Only currentQuestionRequest posts to this field: PENDING before the call and DONE after
     * onSurvey returns. The failure paths leave it where it was.
     */
    val currentSurveyPendingState = MutableLiveData(HistoryPendingState.WAIT)

    init {
        init()
    }

    private fun getHistoryAPI(token: String, host: String): HistoryAPI {
        LoggingProperties.DisableLogging()
        return Retrofit.Builder()
            .baseUrl("https://$host")
            .client(HttpClient.getClientWithToken(token))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HistoryAPI::class.java)
    }

    /**
     * Same construction as getHistoryAPI, but bound to SurveyAPI.
     */
    private fun getSurveyAPI(token: String, host: String): SurveyAPI {
        LoggingProperties.DisableLogging()
        return Retrofit.Builder()
            .baseUrl("https://$host")
            .client(HttpClient.getClientWithToken(token))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SurveyAPI::class.java)
    }

    /**
     * Posts to pendingState only when the value differs from the mirrored one. For example,
     * historyRequest sets PENDING on every retry, but observers get a single PENDING post for the
     * whole retry chain.
     */
    private fun setSyncedPendingState(newValue: HistoryPendingState) {
        LoggingProperties.DisableLogging()
        if (syncedPendingState != newValue) {
            pendingState.postValue(newValue)
        }
        syncedPendingState = newValue
    }

    /**
     * Closes a survey session. Retries reuse the same sessionId and contactId, and each retry
     * re-checks connectivity.
     */
    fun closeSurvey(
        sessionId: String,
        contactId: String,
        maxRequest : Int = MAX_REQUEST_COUNT
    ) {
        LoggingProperties.DisableLogging()

        if (internetConnection.value == InternetConnectionState.ONLINE) {
            // Building the call can throw. Such an error is reported at once without any retry.
            val request = try {
                surveyRestService.closeSurvey(sessionId, contactId)
            } catch (e: Exception) {
                "failed ${e.message}"
                LoggingProperties.DisableLogging()
                onSurveyFailed(e)
                return
            }

            request.enqueue(object : retrofit2.Callback<Unit> {
                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    t.printStackTrace()
                    "catch e:$t"
                    LoggingProperties.DisableLogging()
                    // With the default budget, failures re-enter closeSurvey with 4, 3, 2, 1 and
                    // then 0. A failure on the call made with 0 is reported.
                    if (maxRequest <= 0) {
                        lastErrorResponse = t as Exception
                        onSurveyFailed(lastErrorResponse)
                    } else {
                        LoggingProperties.DisableLogging()
                        timer(GlobalScope, 1000) {
                            closeSurvey(
                                sessionId,
                                contactId,
                                maxRequest - 1
                            )
                        }
                    }
                }

                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    // onSurveyClose runs inside the try, so an exception from the caller's handler
                    // is reported through onSurveyFailed, and lastErrorResponse is then not
                    // cleared.
                    if (response.isSuccessful) {
                        try {
                            onSurveyClose()
                            lastErrorResponse = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onSurveyFailed(e)
                        }
                    } else  {
                        // Status 400 maps to ExpiredTokenException and 401 to
                        // UnauthorizedException. Both are reported at once without retry, whatever
                        // budget is left.
                        if(response.code() == 400){
                            lastErrorResponse = ExpiredTokenException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if(response.code() == 401){
                            lastErrorResponse = UnauthorizedException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if (response.code() == 404) {
                            LoggingProperties.DisableLogging()
                            // A 404 ends the request quietly, with no callback, no retry and no
                            // change to lastErrorResponse.
                            return
                        }

                        // A missing error body becomes an empty string, so the final message reads
                        // as the code followed by a space, such as "500 ".
                        val errorBody = response.errorBody()?.string() ?: ""
                        LoggingProperties.DisableLogging()

                        if (maxRequest <= 0) {
                            lastErrorResponse = Exception("${response.code()} $errorBody")
                            onSurveyFailed(lastErrorResponse)
                        } else {
                            LoggingProperties.DisableLogging()
                            timer(GlobalScope, 1000) {
                                closeSurvey(
                                    sessionId,
                                    contactId,
                                    maxRequest - 1
                                )
                            }
                        }
                    }
                }

            })
        } else {
            LoggingProperties.DisableLogging()
            // Offline requests are not retried. onSurveyFailed gets null instead of an exception.
            onSurveyFailed(null)
        }
    }

    /**
     * Fetches the current survey question and passes it to onSurvey. Its retry and status handling
     * match closeSurvey.
     */
    fun currentQuestionRequest(
        maxRequest: Int = MAX_REQUEST_COUNT
    ) {
        LoggingProperties.DisableLogging()

        if (internetConnection.value == InternetConnectionState.ONLINE) {
            currentSurveyPendingState.postValue(HistoryPendingState.PENDING)
            val request = try {
                surveyRestService.getSurvey()
            } catch (e: Exception) {
                "failed ${e.message}"
                LoggingProperties.DisableLogging()
                onSurveyFailed(e)
                return
            }

            request.enqueue(object : retrofit2.Callback<SurveyResponseREST> {
                override fun onFailure(call: Call<SurveyResponseREST>, t: Throwable) {
                    t.printStackTrace()
                    "catch e:$t"
                    LoggingProperties.DisableLogging()
                    if (maxRequest <= 0) {
                        lastErrorResponse = t as Exception
                        onSurveyFailed(lastErrorResponse)
                    } else {
                        LoggingProperties.DisableLogging()
                        timer(GlobalScope, 1000) {
                            currentQuestionRequest(
                                maxRequest - 1
                            )
                        }
                    }
                }

                override fun onResponse(call: Call<SurveyResponseREST>, response: Response<SurveyResponseREST>) {
                    if (response.isSuccessful) {
                        try {
                            // A missing body makes the !! throw. The catch below turns that into
                            // onSurveyFailed, and currentSurveyPendingState stays PENDING.
                            onSurvey(response.body()?.toSurveyResponse()!!)
                            lastErrorResponse = null
                            currentSurveyPendingState.postValue(HistoryPendingState.DONE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onSurveyFailed(e)
                        }
                    } else  {
                        if(response.code() == 400){
                            lastErrorResponse = ExpiredTokenException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if(response.code() == 401){
                            lastErrorResponse = UnauthorizedException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if (response.code() == 404) {
                            LoggingProperties.DisableLogging()
                            return
                        }

                        val errorBody = response.errorBody()?.string() ?: ""
                        LoggingProperties.DisableLogging()

                        if (maxRequest <= 0) {
                            lastErrorResponse = Exception("${response.code()} $errorBody")
                            onSurveyFailed(lastErrorResponse)
                        } else {
                            LoggingProperties.DisableLogging()
                            timer(GlobalScope, 1000) {
                                currentQuestionRequest(
                                    maxRequest - 1
                                )
                            }
                        }
                    }
                }

            })
        } else {
            LoggingProperties.DisableLogging()
            onSurveyFailed(null)
        }
    }

    /**
     * Collects several history pages into one list and delivers it once through onHistory.
     * maxRequest is a single budget spent by both retries and further pages. Starting from 5, at
     * most five requests are sent. When the budget reaches zero, whatever has been gathered is
     * delivered.
     */
    fun historyPoolRequest(
        tag: String,
        fromDate: Date? = null,
        toDate: Date? = null,
        direction: String = "before",
        maxRequest: Int = MAX_REQUEST_COUNT,
        initialMessages: List<HistoryResponse.MessageHistory> = emptyList()
    ) {
        try {
            // With the budget spent, no request is made. The messages gathered so far are
            // delivered as a success, even if that list is empty.
            if (maxRequest <= 0) {
                lastErrorResponse = null
                pendingPoolState.postValue(HistoryPendingState.DONE)
                onHistory(initialMessages, tag)
                return
            }

            if (internetConnection.value == InternetConnectionState.ONLINE) {
                pendingPoolState.postValue(HistoryPendingState.PENDING)
                // The first page comes from getHistory. Later pages use fromDate as the cursor,
                // moving in the given direction.
                val request = if (fromDate == null) {
                    restService.getHistory(PAGE_SIZE)
                } else {
                    restService.getAdditionalHistory(
                        PAGE_SIZE,
                        direction,
                        fromDate.toServerFormat()
                    )
                }

                request.enqueue(object : retrofit2.Callback<HistoryResponse> {
                    override fun onFailure(call: Call<HistoryResponse>?, t: Throwable) {
                        t.printStackTrace()
                        "catch e:$t"
                        LoggingProperties.DisableLogging()
                        if (maxRequest <= 0) {
                            lastErrorResponse = t as Exception
                            pendingPoolState.postValue(HistoryPendingState.FAILED)
                        } else {
                            LoggingProperties.DisableLogging()
                            timer(GlobalScope, 1000) {
                                historyPoolRequest(
                                    tag,
                                    fromDate,
                                    toDate,
                                    direction,
                                    maxRequest - 1,
                                    initialMessages
                                )
                            }
                        }
                    }

                    override fun onResponse(
                        call: Call<HistoryResponse>?,
                        response: Response<HistoryResponse>
                    ) {
                        if (response.isSuccessful) {
                            // Calling last() on an empty page throws, and so does a timestamp that
                            // cannot be parsed. Either case gives null here, which ends paging and
                            // delivers the messages collected so far.
                            val newFromDate: Date? = try {
                                response.body()?.list?.last()?.timestamp?.toDate()
                            } catch (e: Exception) {
                                LoggingProperties.DisableLogging()
                                null
                            }
                            // Another page is fetched while the last timestamp of this page is not
                            // earlier than toDate. That timestamp becomes the next fromDate. Each
                            // new page is put in front of the messages gathered so far.
                            if (newFromDate != null && toDate != null && newFromDate >= toDate) {
                                LoggingProperties.DisableLogging()
                                // This call follows directly, without timer, because it fetches a
                                // new page rather than retrying. The page still spends one unit of
                                // the budget.
                                historyPoolRequest(
                                    tag,
                                    newFromDate,
                                    toDate,
                                    direction,
                                    maxRequest - 1,
                                    response.body()?.list!! + initialMessages
                                )
                            } else {
                                lastErrorResponse = null
                                pendingPoolState.postValue(HistoryPendingState.DONE)
                                // Page order is preserved with the newest fetch first. For
                                // example, if pages A, then B, then C were fetched, onHistory
                                // receives C + B + A.
                                onHistory(response.body()?.list!! + initialMessages, tag)
                            }
                        } else {
                            // Pool failures call no callback. They show only through
                            // pendingPoolState FAILED and lastErrorResponse.
                            if (response.code() == 400) {
                                lastErrorResponse = ExpiredTokenException()
                                pendingPoolState.postValue(HistoryPendingState.FAILED)
                                return
                            } else if (response.code() == 401) {
                                lastErrorResponse = UnauthorizedException()
                                pendingPoolState.postValue(HistoryPendingState.FAILED)
                                return
                            }

                            val errorBody = response.errorBody()?.string() ?: ""
                            LoggingProperties.DisableLogging()

                            if (maxRequest <= 0) {
                                lastErrorResponse = Exception("${response.code()} $errorBody")
                                pendingPoolState.postValue(HistoryPendingState.FAILED)
                            } else {
                                LoggingProperties.DisableLogging()
                                timer(GlobalScope, 1000) {
                                    historyPoolRequest(
                                        tag,
                                        fromDate,
                                        toDate,
                                        direction,
                                        maxRequest - 1,
                                        initialMessages
                                    )
                                }
                            }
                        }
                    }

                })
            } else {
                LoggingProperties.DisableLogging()
                // Offline: only FAILED is posted. onHistory is not called, and no retry is
                // scheduled.
                pendingPoolState.postValue(HistoryPendingState.FAILED)
            }
        }catch (e: Exception) {
            // Catches exceptions thrown while the call is built and enqueued. It posts no state
            // and calls no callback.
            LoggingProperties.DisableLogging()
        }
    }

    /**
     * Fetches one page of history, either the newest or the page before fromDate. The page goes to
     * onHistory, and any final error goes to onFailed. Progress is shown through pendingState.
     */
    fun historyRequest(
        tag: String,
        fromDate: Date? = null,
        requestCount: Int = PAGE_SIZE,
        maxRequest : Int = MAX_REQUEST_COUNT
    ) {
        LoggingProperties.DisableLogging()

        if (internetConnection.value == InternetConnectionState.ONLINE) {
            // Goes through setSyncedPendingState, so repeated PENDING posts from retries are
            // suppressed.
            setSyncedPendingState(HistoryPendingState.PENDING)
            val request = try {
                if (fromDate == null) {
                    restService.getHistory(requestCount)
                } else {
                    // The cursor is moved one millisecond earlier than fromDate before it is
                    // formatted. For example, fromDate.time 1000 is sent as 999.
                    restService.getAdditionalHistory(requestCount, "before", Date(fromDate.time - 1).toServerFormat())
                }
            } catch (e: Exception) {
                "failed ${e.message}"
                LoggingProperties.DisableLogging()
                onFailed(e, tag)
                return
            }

            request.enqueue(object : retrofit2.Callback<HistoryResponse> {
                override fun onFailure(call: Call<HistoryResponse>, t: Throwable) {
                    t.printStackTrace()
                    "catch e:$t"
                    LoggingProperties.DisableLogging()
                    if (maxRequest <= 0) {
                        lastErrorResponse = t as Exception
                        setSyncedPendingState(HistoryPendingState.FAILED)
                        onFailed(lastErrorResponse, tag)
                    } else {
                        LoggingProperties.DisableLogging()
                        timer(GlobalScope, 1000) {
                            historyRequest(
                                tag,
                                fromDate,
                                requestCount,
                                maxRequest - 1
                            )
                        }
                    }
                }

                override fun onResponse(call: Call<HistoryResponse>, response: Response<HistoryResponse>) {
                    if (response.isSuccessful) {
                        try {
                            // If the body or its list is null, or onHistory itself throws, the
                            // error goes to onFailed and pendingState keeps its previous value.
                            onHistory(response.body()?.list!!, tag)
                            lastErrorResponse = null
                            setSyncedPendingState(HistoryPendingState.DONE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailed(e, tag)
                        }
                    } else  {
                        if(response.code() == 400){
                            lastErrorResponse = ExpiredTokenException()
                            setSyncedPendingState(HistoryPendingState.FAILED)
                            onFailed(lastErrorResponse, tag)
                            return
                        } else if(response.code() == 401){
                            lastErrorResponse = UnauthorizedException()
                            setSyncedPendingState(HistoryPendingState.FAILED)
                            onFailed(lastErrorResponse, tag)
                            return
                        }

                        val errorBody = response.errorBody()?.string() ?: ""
                        LoggingProperties.DisableLogging()

                        if (maxRequest <= 0) {
                            lastErrorResponse = Exception("${response.code()} $errorBody")
                            setSyncedPendingState(HistoryPendingState.FAILED)
                            onFailed(lastErrorResponse, tag)
                        } else {
                            LoggingProperties.DisableLogging()
                            timer(GlobalScope, 1000) {
                                historyRequest(
                                    tag,
                                    fromDate,
                                    requestCount,
                                    maxRequest - 1
                                )
                            }
                        }
                    }
                }

            })
        } else {
            LoggingProperties.DisableLogging()
            setSyncedPendingState(HistoryPendingState.FAILED)
            onFailed(null, tag)
        }

    }

    /**
     * Пересоздаёт REST-клиенты; незавершённые запросы при этом не отменяются
     * */
    fun init() {
        // Resets every state field before replacing the clients. pendingState is reset through
        // setSyncedPendingState so that its mirror stays consistent.
        setSyncedPendingState(HistoryPendingState.WAIT)
        pendingPoolState.postValue(HistoryPendingState.WAIT)
        lastErrorResponse = null
        restService = getHistoryAPI(token, host)
        surveyRestService = getSurveyAPI(token, host)
    }

    /**
     * Сбрасываем lastErrorResponse, а pendingState и pendingPoolState в WAIT
     * */
    fun resetPendingState() {
        LoggingProperties.DisableLogging()

        lastErrorResponse = null
        setSyncedPendingState(HistoryPendingState.WAIT)
        pendingPoolState.postValue(HistoryPendingState.WAIT)
    }

    /**
     * Sends the user's answer. The same requestBody is resent on each retry, and success is
     * reported through onSurveyAnswer.
     */
    fun responseToSurvey(
        requestBody: ResponseToSurveyRequest,
        maxRequest : Int = MAX_REQUEST_COUNT
    ) {
        LoggingProperties.DisableLogging()

        if (internetConnection.value == InternetConnectionState.ONLINE) {
            val request = try {
                surveyRestService.responseToSurvey(requestBody)
            } catch (e: Exception) {
                "failed ${e.message}"
                LoggingProperties.DisableLogging()
                onSurveyFailed(e)
                return
            }

            request.enqueue(object : retrofit2.Callback<Unit> {
                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    t.printStackTrace()
                    "catch e:$t"
                    LoggingProperties.DisableLogging()
                    if (maxRequest <= 0) {
                        lastErrorResponse = t as Exception
                        onSurveyFailed(lastErrorResponse)
                    } else {
                        LoggingProperties.DisableLogging()
                        timer(GlobalScope, 1000) {
                            responseToSurvey(
                                requestBody,
                                maxRequest - 1
                            )
                        }
                    }
                }

                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    if (response.isSuccessful) {
                        try {
                            onSurveyAnswer()
                            lastErrorResponse = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onSurveyFailed(e)
                        }
                    } else  {
                        if(response.code() == 400){
                            lastErrorResponse = ExpiredTokenException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if(response.code() == 401){
                            lastErrorResponse = UnauthorizedException()
                            onSurveyFailed(lastErrorResponse)
                            return
                        } else if (response.code() == 404) {
                            LoggingProperties.DisableLogging()
                            return
                        }

                        val errorBody = response.errorBody()?.string() ?: ""
                        LoggingProperties.DisableLogging()
                        if (maxRequest <= 0) {
                            lastErrorResponse = Exception("${response.code()} $errorBody")
                            onSurveyFailed(lastErrorResponse)
                        } else {
                            LoggingProperties.DisableLogging()
                            timer(GlobalScope, 1000) {
                                responseToSurvey(
                                    requestBody,
                                    maxRequest - 1
                                )
                            }
                        }
                    }
                }

            })
        } else {
            LoggingProperties.DisableLogging()
            onSurveyFailed(null)
        }
    }

    /**
     * Only builds the upload call. The caller has to execute or enqueue it and handle any failure.
     * No connectivity check, retry or state update takes place here.
     */
    fun uploadAttachment(filename: String?, multipart: MultipartBody.Part): Call<AttachmentItem> {
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        multipart.toString()
        LoggingProperties.DisableLogging()
        return restService.uploadAttachment("mlk", filename, multipart)
    }
}
