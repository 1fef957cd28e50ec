/*
 * Holds one process-wide set of photo components, each built twice: once for the personal profile
 * and once for the family profile, with the isFamily flag choosing between them. initInstance must
 * run first; it creates the two Room databases, the prefs, timelines, trash, albums and managers,
 * and follows the family manager to track the active family id. prepareToWork then stores the
 * server URL, token, profile and device data, which the HTTP and Retrofit builders need, and
 * schedules background scans. handleLogout stops every component, and once its returned
 * Completable completes the prepared state and family id are cleared, so prepareToWork can run
 * again.
 */
package com.evsatro.cloudikephotos.core

import android.content.Context
import android.os.Build

import androidx.room.Room

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.albums.Albums
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.migration.m_34_35.MIGRATION_34_35
import com.evsatro.cloudikephotos.core.data.migration.m_35_36.MIGRATION_35_36
import com.evsatro.cloudikephotos.core.data.migration.m_36_37.MIGRATION_36_37
import com.evsatro.cloudikephotos.core.data.migration.m_37_38.MIGRATION_37_38
import com.evsatro.cloudikephotos.core.family.FamilyManager
import com.evsatro.cloudikephotos.core.pref.Prefs
import com.evsatro.cloudikephotos.core.timeline.ScanController
import com.evsatro.cloudikephotos.core.timeline.Timeline
import com.evsatro.cloudikephotos.core.timeline.TimelineTrash
import com.evsatro.cloudikephotos.core.timeline.scanbackend.BackendScanInternal
import com.evsatro.cloudikephotos.core.upload.UploadManager
import com.evsatro.cloudikephotos.core.upload.controller.UploadController
import com.evsatro.cloudikephotos.core.user.UserManager
import com.evsatro.cloudikephotos.core.ws.WsEventHandler
import com.evsatro.cloudikephotos.extension.Extensions
import com.evsatro.cloudikephotos.rest.CheckRoamingInterceptor

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object PhotoManager {

    /**
     * Passed to initInstance and stored in competitionMode; within this object it is only stored
     * and logged.
     */
    enum class CompetitionMode {
        STANDALONE,
        INTEGRATION,
    }

    const val CHECKSUM_PREFIX = "sha1:"
    const val CHECKSUM_DIGEST_ALGORITHM = "SHA1"
    private const val TAG = "PhMgr"

    /**
     * Compared with the version saved in personal prefs by scheduleBackgroundScans. A saved value
     * below this one forces the scans to be cancelled and scheduled again, after which this value
     * is saved. For example, a saved 1 against 2 reschedules and stores 2.
     */
    private const val BACKGROUND_SCANS_VERSION = 2
    internal lateinit var competitionMode: CompetitionMode
        private set
    internal lateinit var competitorPackageName: String
        private set

    internal lateinit var scanController: ScanController
    /**
     * Set once by initInstance; reading it before then throws
     * UninitializedPropertyAccessException, as do the other lateinit fields.
     */
    @Volatile
    lateinit var context: Context
        private set
    internal lateinit var baseUrl: String
    private lateinit var userAgent: String
    @JvmStatic
    internal lateinit var familyManager: FamilyManager
    private lateinit var userProfileId: String
    @Volatile
    private var familyProfileId: String? = null
    internal lateinit var token: String
        private set

    @JvmName("tokenValue")
    internal fun getToken() = token
    internal lateinit var deviceId: String
        private set
    /**
     * Becomes true in prepareToWork and false only when the Completable from handleLogout
     * completes; httpClientBuilder, retrofitBuilder and checkPreparedToWork throw while it is
     * false.
     */
    @Volatile
    internal var isPreparedToWork = false

    fun isPreparedToWork(): Boolean {
        return isPreparedToWork
    }
    private lateinit var personalPrefs: Prefs
    @Volatile
    private lateinit var personalDb: PhotoDatabase
    private lateinit var familyPrefs: Prefs
    @Volatile
    private lateinit var familyDb: PhotoDatabase
    internal lateinit var timeline: Timeline
    internal lateinit var familyTimeline: Timeline
    internal lateinit var timelineTrash: TimelineTrash
    internal lateinit var familyTimelineTrash: TimelineTrash
    internal lateinit var albums: Albums
    internal lateinit var familyAlbums: Albums
    internal lateinit var uploadManager: UploadManager
    internal lateinit var userManager: UserManager
    internal lateinit var uploadController: UploadController
    @JvmStatic
    lateinit var extensions: Extensions
    /**
     * Set as the last step of initInstance, so a second call returns early. If a constructor there
     * throws, the flag stays false and a later call repeats the whole setup.
     */
    internal var isInitialized = false
    /**
     * Starts as false and receives true at the start of handleLogout; as a BehaviorSubject it
     * replays the latest value to each new subscriber.
     */
    internal val logoutSubj: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private lateinit var wsEventHandler: WsEventHandler

    /**
     * Both databases are created in initInstance, so calling this earlier fails on the
     * uninitialized field.
     */
    internal fun database(isFamily: Boolean): PhotoDatabase {
        return if (isFamily) familyDb else personalDb
    }

    @Volatile
    private var sslSocketFactory: SSLSocketFactory? = null

    @Volatile
    private var trustManager: X509TrustManager? = null

    /**
     * A getter, so each read builds a new builder that callers can extend without affecting
     * others. An empty user agent gives a plain builder. Custom TLS is applied only when both the
     * socket factory and the trust manager were given to initInstance. The roaming interceptor is
     * added after the user-agent one, so it sees the request with the header already set.
     */
    internal val httpClientBuilder: OkHttpClient.Builder get() {
        if (isPreparedToWork.not()) throw IllegalStateException("PhotoManager not prepared to work")
        val builder = if (userAgent.isEmpty()) OkHttpClient.Builder() else httpClientBuilderWithUserAgent(userAgent)
        val sslFactory = sslSocketFactory
        val trustMgr = trustManager
        if (sslFactory != null && trustMgr != null) {
            builder.sslSocketFactory(sslFactory, trustMgr)
        }
        builder.addInterceptor(CheckRoamingInterceptor())
        return builder
    }

    /**
     * Also a fresh builder on each read, with the base URL from prepareToWork and Gson and RxJava2
     * support; no OkHttp client is set here.
     */
    internal val retrofitBuilder: Retrofit.Builder get() {
        if (isPreparedToWork.not()) throw IllegalStateException("PhotoManager not prepared to work")
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    private fun httpClientBuilderWithUserAgent(userAgent: String): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                // Attach the configured User-Agent to every outgoing request
                val request = chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                chain.proceed(request)
            })
    }

    /**
     * The family branch still returns the shared familyPrefs, but only while the family
     * subscription has set a non-blank id; otherwise it throws IllegalStateException. userId
     * reports the same case with FamilyNotFoundException instead.
     */
    internal fun prefs(isFamily: Boolean): Prefs {
        return if (isFamily) {
            val familyId = familyProfileId
            if (familyId.isNullOrBlank()) throw IllegalStateException("Family Id not set")
            familyPrefs
        } else {
            personalPrefs
        }
    }

    /**
     * On devices below API 24 (N) this does nothing, because only periodic scans are set up there.
     */
    internal fun rescheduleTriggeredScans() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) timeline.setupTriggeredScans()
    }

    /**
     * Skipped when periodic scans are disabled, matching scheduleBackgroundScans, which schedules
     * nothing in that case.
     */
    private fun cancelBackgroundScans() {
        if (enablePeriodicScans) timeline.cancelBackgroundScans()
    }

    @Throws(Throwable::class)
    internal fun checkPreparedToWork() {
        if (isPreparedToWork.not()) throw IllegalStateException("Check failed.")
    }

    internal fun userId(isFamily: Boolean): String {
        return if (isFamily) {
            val famId = familyProfileId
            if (!famId.isNullOrBlank()) famId else throw FamilyNotFoundException("Family Id not set")
        } else {
            userProfileId
        }
    }

    @JvmStatic
    fun getTimeline(): Timeline {
        return timeline
    }

    @JvmStatic
    fun getFamilyTimeline(): Timeline {
        return familyTimeline
    }

    @JvmStatic
    fun getTimelineTrash(): TimelineTrash {
        return timelineTrash
    }

    @JvmStatic
    fun getFamilyTimelineTrash(): TimelineTrash {
        return familyTimelineTrash
    }

    @JvmStatic
    fun getAlbums(): Albums {
        return albums
    }

    @JvmStatic
    fun getFamilyAlbums(): Albums {
        return familyAlbums
    }

    @JvmStatic
    fun getUploadManager(): UploadManager {
        return uploadManager
    }

    @JvmStatic
    fun getUserManager(): UserManager {
        return userManager
    }

    @JvmStatic
    fun getWsEventHandler(): WsEventHandler {
        return wsEventHandler
    }

    @JvmStatic
    fun isInitialized(): Boolean {
        return isInitialized
    }

    /**
     * Set by initInstance and read by scheduleBackgroundScans and cancelBackgroundScans.
     */
    private var enablePeriodicScans: Boolean = false

    @JvmStatic
    fun initInstance(
        context: Context,
        competitionMode: CompetitionMode,
        competitorPackageName: String,
        enablePeriodicScans: Boolean
    ) {
        // Passing null for both TLS arguments leaves httpClientBuilder on OkHttp's default SSL
        // setup.
        initInstance(context, competitionMode, competitorPackageName, enablePeriodicScans, null, null)
    }

    @JvmStatic
    fun initInstance(
        context: Context,
        competitionMode: CompetitionMode,
        competitorPackageName: String,
        enablePeriodicScans: Boolean,
        sslSocketFactory: SSLSocketFactory?,
        trustManager: X509TrustManager?
    ) {
        if (isInitialized) {
            Logger.main().w(TAG, "PhotoManager already initialized, skipping second initialization.")
            return
        }

        this.context = context
        this.competitionMode = competitionMode
        this.competitorPackageName = competitorPackageName
        Logger.main().i(TAG, "Competition mode: $competitionMode")
        Logger.main().i(TAG, "Competitor package: '$competitorPackageName'")
        this.enablePeriodicScans = enablePeriodicScans
        this.sslSocketFactory = sslSocketFactory
        this.trustManager = trustManager
        // The same migration chain, from schema 34 up to 38, is used for both database files. On a
        // downgrade Room drops and recreates the database instead of failing, while an upgrade
        // step missing from this chain still fails.
        val migrations = arrayOf(
            MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_38
        )
        personalDb = Room.databaseBuilder(
            context,
            PhotoDatabase::class.java, "evsatro_personal_photos.db"
        ).addMigrations(*migrations)
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
        familyDb = Room.databaseBuilder(context, PhotoDatabase::class.java, "evsatro_family_photos.db")
            .addMigrations(*migrations)
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()

        personalPrefs = Prefs(context, false)
        familyPrefs = Prefs(context, true)

        // Each backend scan instance is shared by the timeline and the trash of the same profile
        // kind.
        val personalBackendScan = BackendScanInternal(false)
        val familyBackendScan = BackendScanInternal(true)
        timeline = Timeline(false, personalBackendScan)
        familyTimeline = Timeline(true, familyBackendScan)
        albums = Albums(false)
        familyAlbums = Albums(true)
        timelineTrash = TimelineTrash(false, personalBackendScan)
        familyTimelineTrash = TimelineTrash(true, familyBackendScan)
        familyManager = FamilyManager()
        // A family with no value sets the id to null, which makes prefs(true) and userId(true)
        // throw. The subscription is kept in familyDisposable.
        familyDisposable = familyManager.getFamilyObservable().subscribe { family ->
            // Keep the active family profile id in sync with the family manager
            familyProfileId = family.value?.id?.toString()
        }

        uploadManager = UploadManager()
        userManager = UserManager()
        scanController = ScanController(context)
        uploadController = UploadController(context)
        extensions = Extensions()
        wsEventHandler = WsEventHandler
        // Setting this last means the early return above only takes effect after every component
        // has been built.
        isInitialized = true
    }

    private var familyDisposable: Disposable? = null

    @JvmStatic
    fun prepareToWork(
        baseUrl: String,
        token: String,
        profileId: String,
        userAgent: String,
        deviceId: String
    ) {
        // While prepared, later calls change nothing, so a new token or profile only takes effect
        // after handleLogout has completed.
        if (isPreparedToWork) return
        Logger.main().i(TAG, "Preparing to work")
        Logger.main().v(TAG, "baseUrl: $baseUrl")
        Logger.main().v(TAG, "userAgent: $userAgent")
        Logger.main().v(TAG, "userProfileId: $profileId")
        Logger.main().v(TAG, "uniqueDeviceId: $deviceId")
        this.baseUrl = baseUrl
        this.userAgent = userAgent
        this.userProfileId = profileId
        this.token = token
        this.deviceId = deviceId
        // Set before scheduling and before the config emission, so code reacting to them can
        // already use the HTTP and Retrofit builders.
        isPreparedToWork = true
        Logger.main().i(TAG, "Prepared to work")
        scheduleBackgroundScans()
        // Emits the current upload config again so its listeners act now that a server and token
        // are known.
        uploadManager.configChangeSubj.onNext(uploadManager.config)
    }

    private fun scheduleBackgroundScans() {
        if (enablePeriodicScans.not()) {
            Logger.main().i(TAG, "Background scans disabled during initialization")
            return
        }
        // Rescheduling happens when the saved version is older, or else when the personal timeline
        // reports no scheduled scan. Old scans are always cancelled before new ones are set up.
        // For example, saved version 2 with no scan scheduled leads to a cancel, then triggered
        // scans on API 24 and above or periodic scans below it, then saving 2 again.
        val lastVersion = personalPrefs.backgroundScanVersion
        Logger.main().i(TAG, "Last background scans version: $lastVersion; current scans version: $BACKGROUND_SCANS_VERSION")
        val needRescheduling =
            when {
                lastVersion < BACKGROUND_SCANS_VERSION -> {
                    Logger.main().i(TAG, "Background scans scheduling renewal is required")
                    true
                }
                timeline.isBackgroundScanScheduled().not() -> {
                    Logger.main().i(TAG, "Background scans finished - rescheduling is required")
                    true
                }
                else -> {
                    false
                }
            }
        if (needRescheduling) {
            cancelBackgroundScans()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                timeline.setupTriggeredScans()
            } else {
                timeline.setupPeriodicScans()
            }
            personalPrefs.backgroundScanVersion = BACKGROUND_SCANS_VERSION
        } else {
            Logger.main().i(TAG, "Background scans scheduling is up-to-date")
        }
    }

    @JvmStatic
    fun handleLogout(): Completable {
        Logger.main().i(TAG, "Logging out")
        // Emitted first so listeners learn of the logout before the components are stopped.
        logoutSubj.onNext(true)
        scanController.onLoggingOut()
        cancelBackgroundScans()
        timeline.stopReloadTimeline()
        timeline.operations.stopOperations()
        timelineTrash.stopReloadTrash()
        timelineTrash.operations.stopOperations()
        familyTimeline.stopReloadTimeline()
        familyTimeline.operations.stopOperations()
        familyTimelineTrash.stopReloadTrash()
        familyTimelineTrash.operations.stopOperations()
        albums.stopReloadAlbumList()
        albums.stopReloadAlbumContent()
        albums.operations.stopOperations()
        familyAlbums.stopReloadAlbumList()
        familyAlbums.stopReloadAlbumContent()
        familyAlbums.operations.stopOperations()
        familyManager.operations.stopOperations()
        return uploadManager.stopUpload()
            .andThen(Completable.timer(500, TimeUnit.MILLISECONDS))
            .doOnComplete {
                // Until the Completable completes, the prepared flag stays true and prepareToWork
                // still returns early. Clearing the family id makes family prefs and userId calls
                // throw until the family observable emits a family again.
                isPreparedToWork = false
                familyProfileId = null
            }
            .doOnComplete { Logger.main().i(TAG, "Logged out") }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Closes both Room databases created in initInstance; the fields still refer to the closed
     * instances afterwards.
     */
    private fun closeDb() {
        personalDb.close()
        familyDb.close()
    }
}
