/*
 * Holds the process-wide state of the contacts SDK and builds its REST client. initInstance stores
 * the context and flags, creates Prefs, picks a CompetitionAnalyzer by mode and creates the four
 * processors. It must run first, because prepareToWork calls plannedBackupProcessor. prepareToWork
 * stores the account values and builds evsatroService through getRetrofitBuilder and
 * getHttpClientBuilder, which throw IllegalStateException unless the manager is prepared or is in
 * the middle of preparing. handleLogout stops the processors, clears Prefs and drops the prepared
 * flag, so a later prepareToWork runs again with new values.
 */
package com.evsatro.cloudikecontacts.core

import android.content.Context
import com.evsatro.cloudikecontacts.core.backup.BackupProcessor
import com.evsatro.cloudikecontacts.core.backup.PlannedBackupProcessor
import com.evsatro.cloudikecontacts.core.competition.CompetitionAnalyzer
import com.evsatro.cloudikecontacts.core.competition.IntegrationCompetitionAnalyzer
import com.evsatro.cloudikecontacts.core.competition.StandaloneCompetitionAnalyzer
import com.evsatro.cloudikecontacts.core.prefs.Prefs
import com.evsatro.cloudikecontacts.core.recover.RecoverProcessor
import com.evsatro.cloudikecontacts.core.restore.RestoreProcessor
import com.evsatro.cloudikecontacts.rest.EvsatroService
import com.evsatro.cloudikecontacts.rest.interceptors.CheckRoamingInterceptor
import com.evsatro.cloudikecontacts.rest.interceptors.GzipRequestInterceptor
import com.evsatro.cloudikelog.Logger
import io.reactivex.Completable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Entry point of the contacts SDK: initInstance once, then prepareToWork with the account's
 * backend, token and profile before any backup, restore or recover runs.
 */
object ContactManager {

    /**
     * Picks the analyzer that initInstance builds: STANDALONE gives StandaloneCompetitionAnalyzer
     * and INTEGRATION gives IntegrationCompetitionAnalyzer.
     */
    enum class CompetitionMode {
        STANDALONE,
        INTEGRATION,
    }

    private const val TAG = "CnMgr"

    /**
     * Volatile, so a context set by initInstance on one thread is seen by readers on other
     * threads.
     */
    @Volatile
    lateinit var context: Context
        private set
    internal lateinit var competitorPackageName: String
        private set
    internal lateinit var competitionAnalyzer: CompetitionAnalyzer
        private set
    internal lateinit var prefs: Prefs
        private set
    lateinit var backupProcessor: BackupProcessor
        private set
    lateinit var plannedBackupProcessor: PlannedBackupProcessor
        private set
    internal lateinit var restoreProcessor: RestoreProcessor
        private set
    lateinit var recoverProcessor: RecoverProcessor
        private set

    /**
     * Public and writable, so callers can change it at any time after initInstance has set its
     * first value.
     */
    var allowNetworkUsageInRoaming = false
    internal var canScheduleBackup = false
        private set

    private lateinit var baseUrl: String
    private lateinit var userAgent: String
    internal lateinit var token: String
        private set
    internal lateinit var userProfileId: String
        private set
    internal lateinit var deviceId: String
        private set
    internal lateinit var evsatroService: EvsatroService
        private set

    @Volatile
    private var isInitialized = false

    @Volatile
    private var isPreparedToWork = false

    /**
     * True only while prepareToWork builds evsatroService, which lets the two builder guards pass
     * before isPreparedToWork becomes true.
     */
    private var isPreparing = false

    fun isInitialized(): Boolean = isInitialized

    fun isPreparedToWork(): Boolean = isPreparedToWork

    fun initInstance(
        context: Context,
        competitionMode: CompetitionMode,
        competitorPackageName: String,
        allowNetworkUsageInRoaming: Boolean,
        canScheduleBackup: Boolean
    ) {
        // A second call only logs a warning, and the first context, mode and flags stay.
        // isInitialized is never set back to false, not even by handleLogout.
        if (isInitialized) {
            Logger.main().w(TAG, "ContactManager already initialized, skipping second initialization.")
            return
        }
        this.context = context
        this.competitorPackageName = competitorPackageName
        this.allowNetworkUsageInRoaming = allowNetworkUsageInRoaming
        this.canScheduleBackup = canScheduleBackup
        Logger.main().i(TAG, "Competition mode: $competitionMode")
        prefs = Prefs(context)
        competitionAnalyzer = when (competitionMode) {
            CompetitionMode.STANDALONE -> StandaloneCompetitionAnalyzer(context)
            CompetitionMode.INTEGRATION -> IntegrationCompetitionAnalyzer(context)
        }
        backupProcessor = BackupProcessor()
        plannedBackupProcessor = PlannedBackupProcessor()
        restoreProcessor = RestoreProcessor()
        recoverProcessor = RecoverProcessor()
        // Set last, so isInitialized() turns true only once every processor exists.
        isInitialized = true
    }

    fun prepareToWork(
        baseUrl: String,
        token: String,
        profileId: String,
        userAgent: String,
        deviceId: String
    ) {
        // While the manager is prepared, new arguments are ignored; only handleLogout clears the
        // flag and lets new credentials in.
        if (isPreparedToWork) return
        Logger.main().i(TAG, "Preparing to work")
        Logger.main().v(TAG, "baseUrl: $baseUrl, userProfileId: $profileId, deviceId: $deviceId")
        this.baseUrl = baseUrl
        this.token = token
        this.userProfileId = profileId
        this.userAgent = userAgent
        this.deviceId = deviceId
        isPreparing = true
        try {
            // Interceptors run in the order they are added: User-Agent (when non-empty), then
            // CheckRoamingInterceptor, then GzipRequestInterceptor.
            evsatroService = getRetrofitBuilder()
                .client(getHttpClientBuilder().addInterceptor(GzipRequestInterceptor()).build())
                .build()
                .create(EvsatroService::class.java)
        } finally {
            // The finally block clears isPreparing even when building fails; isPreparedToWork then
            // stays false and the guards throw again.
            isPreparing = false
        }
        // Already true by the time plannedBackupProcessor.prepareToWork runs.
        isPreparedToWork = true
        plannedBackupProcessor.prepareToWork()
        Logger.main().i(TAG, "Prepared to work")
    }

    internal fun getHttpClientBuilder(): OkHttpClient.Builder {
        // The guard allows the call after prepareToWork has finished or while it is building the
        // service; at any other time, such as after handleLogout, it throws.
        if (!isPreparedToWork && !isPreparing) throw IllegalStateException("ContactManager not prepared to work")
        val builder = OkHttpClient.Builder()
        // An empty user agent adds no header interceptor.
        if (userAgent.isNotEmpty()) {
            builder.addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
            })
        }
        return builder.addInterceptor(CheckRoamingInterceptor())
    }

    internal fun getRetrofitBuilder(): Retrofit.Builder {
        if (!isPreparedToWork && !isPreparing) throw IllegalStateException("ContactManager not prepared to work")
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    /**
     * Stops every running task and forgets the account; prepareToWork may then take new
     * credentials.
     */
    fun handleLogout(): Completable = Completable.fromAction {
        // Runs only when the Completable is subscribed. The processors are stopped before Prefs is
        // cleared and before the prepared flag is dropped.
        Logger.main().i(TAG, "Logging out")
        backupProcessor.handleLogout()
        plannedBackupProcessor.handleLogout()
        restoreProcessor.handleLogout()
        recoverProcessor.handleLogout()
        prefs.clear()
        isPreparedToWork = false
        Logger.main().i(TAG, "Logged out")
    }
}
