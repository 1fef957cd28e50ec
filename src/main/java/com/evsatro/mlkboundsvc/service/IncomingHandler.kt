/*
 * Receives integer-coded commands from bound clients through a Messenger, runs them against the
 * photo and contact managers or a REST API, and broadcasts any reply to every registered client.
 * Clients first register their reply Messenger (code 10), then send initialize (30), which sets up
 * logging, the Rx error handler and both managers, and authorize (40), which prepares the managers
 * with backend credentials. Only after those two do the sync, backup, logout and subscription
 * commands work. Shared state is the client list, one disposable per kind of subscription (each
 * replaced on resubscribe) and a lazily built RestApi. Several commands block the handler thread
 * until their work finishes.
 */
package com.evsatro.mlkboundsvc.service

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.Log
import androidx.core.os.bundleOf
import com.evsatro.cloudikecontacts.core.CompetitionDeniedException
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.backup.PlannedBackupProcessor.BackupFrequency
import com.evsatro.cloudikecontacts.core.backup.PlannedBackupProcessor.NextBackupDate
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.BucketItem
import com.evsatro.cloudikephotos.core.upload.UploadConfig
import com.evsatro.mlkboundsvc.Config
import com.evsatro.mlkboundsvc.notification.NotificationAdapter
import com.evsatro.mlkboundsvc.rest.RestApi
import com.evsatro.mlkboundsvc.rest.dto.MegaDiskAuthReq
import com.evsatro.mlkboundsvc.util.Util
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketException

/**
 * The no-argument Handler constructor binds to the looper of the constructing thread, so
 * handleMessage calls run there one message at a time.
 */
class IncomingHandler(private val applicationContext: Context) : Handler() {
    companion object {
        private const val TAG = "BoundSvcHandler"
    }

    /**
     * A duplicate register adds the same Messenger again, so that client gets each reply twice;
     * unregister removes only one occurrence.
     */
    private val clients = mutableListOf<Messenger>()

    /**
     * Both managers are referenced, not created, here; commands other than 10, 20 and 30 rely on
     * initialize having run first.
     */
    private val photoManager = PhotoManager
    private val contactManager = ContactManager

    /**
     * Built on the first 200 command and reused afterwards, so its base URL and user agent are
     * fixed by that first call.
     */
    private var restApi: RestApi? = null

    /**
     * Each start method disposes the previous subscription before storing the new one, so at most
     * one of each kind is live.
     */
    private var reloadGalleriesDisposable: Disposable? = null
    private var bucketUpdatesDisposable: Disposable? = null
    private var uploadStatusUpdatesDisposable: Disposable? = null

    override fun handleMessage(msg: Message) {
        // Replies use the request code plus one (60→61/62, 80→81, 90→91, 110→111, 130→131,
        // 160→161, 190→191, 200→201); codes 10–50, 70, 100, 120, 140, 150 and 170 send nothing
        // back.
        when (msg.what) {
            10 -> {
                logV("Received CMD_REGISTER_CLIENT: ${msg.replyTo}")
                clients.add(msg.replyTo)
            }
            20 -> {
                logV("Received CMD_UNREGISTER_CLIENT: ${msg.replyTo}")
                clients.remove(msg.replyTo)
            }
            30 -> initialize(msg)
            40 -> authorize(msg)
            50 -> {
                // The bundle needs the app class loader to unparcel UploadConfig, because the
                // framework default cannot resolve app classes when the bundle is read.
                msg.data.apply {
                    classLoader = UploadConfig::class.java.classLoader
                }

                val uploadConfig = msg.data.getParcelable<UploadConfig>("msgSetUploadCfg.arg.uploadConfig")

                logV("Received CMD_SET_UPLOAD_CONFIG: $uploadConfig")

                // A message without the config makes this throw NullPointerException out of
                // handleMessage.
                photoManager.uploadManager.config = uploadConfig!!
            }
            60 -> {
                logV("Received CMD_SYNC_MEDIA")

                startSyncMedia()
            }
            70 -> {
                logV("Received CMD_BACKUP_CONTACTS")

                contactManager.backupProcessor.backupNow()
            }
            80 -> {
                logV("Received CMD_LOGOUT")

                logout()
            }
            90 -> {
                logV("Received CMD_GET_USER_INFO")

                getUserInfo()
            }
            100 -> {
                // A missing key yields -1, which setBackupContactFreq rejects with
                // IllegalArgumentException.
                val frequency = msg.data.getInt("msgBackupContacts.arg.frequency", -1)

                logV("Received CMD_SET_BACKUP_CONTACTS_FREQ: $frequency")

                setBackupContactFreq(frequency)
            }
            110 -> {
                logV("Received CMD_GET_NEXT_BACKUP_CONTACTS_TIMESTAMP")

                getNextBackupContactsTimestamp()
            }
            120 -> {
                logV("Received CMD_RESET_PERMANENT_ERRONEOUS_MEDIA")

                photoManager.uploadManager.resetPermanentErroneousPhotos()
            }
            130 -> {
                logV("Received CMD_SUBSCRIBE_ON_BUCKETS")

                subscribeOnBucketUpdates()
            }
            140 -> {
                logV("Received CMD_UNSUBSCRIBE_FROM_BUCKETS")

                // Disposing stops further 131 replies; the field keeps the disposed reference
                // until the next subscribe.
                bucketUpdatesDisposable?.dispose()
            }
            150 -> {
                msg.data.apply {
                    classLoader = BucketItem::class.java.classLoader
                }

                val bucketsToEnable = msg.data?.getStringArrayList("argEnableBuckets.bucketIdList")
                val enableOrDisable = msg.data?.getBoolean("argEnableBuckets.enableOrDisable")

                logV("Received CMD_ENABLE_BUCKETS: bucketIds: $bucketsToEnable; enable: $enableOrDisable")

                // A missing id list or flag makes these assertions throw out of handleMessage.
                photoManager.timeline.setBucketsEnabled(bucketsToEnable!!, enableOrDisable!!)
            }
            160 -> {
                logV("Received CMD_SUBSCRIBE_ON_UPLOAD_STATUS")

                subscribeOnUploadStatusUpdates()
            }
            170 -> {
                logV("Received CMD_UNSUBSCRIBE_FROM_UPLOAD_STATUS")

                uploadStatusUpdatesDisposable?.dispose()
            }
            190 -> {
                logV("Received CMD_RUN_BACKUP_CONTACTS_IF_NEEDED")

                contactManager.plannedBackupProcessor.checkNeedBackup()

                // 191 carries no data and is sent as soon as checkNeedBackup returns.
                val response = Message.obtain(null, 191)
                sendResponse(response)
            }
            200 -> {
                logV("Received CMD_CREATE_MD_AUTH")

                createMdAuth("https://disk-api.cloud-service.example/", msg)
            }

            else -> {
                logW("Received unknown message $msg; what: ${msg.what}")
                // The base Handler implementation does nothing, so unknown codes are only logged.
                super.handleMessage(msg)
            }
        }
    }

    /**
     * A missing competitor package falls back to a fixed placeholder for both managers; a missing
     * file flag defaults to true.
     */
    private fun initialize(msg: Message) {
        val logDirectory = msg.data.getString("msgInit.arg.logDir")
        val logWriteToFiles = msg.data.getBoolean("msgInit.arg.logWriteToFiles", true)
        val competitorPackage = msg.data.getString("msgInit.arg.competitorPackage")

        logV("Received CMD_INITIALIZE: logDir: '$logDirectory'; writeLogToFiles: $logWriteToFiles" +
                "; competitorPackage: '$competitorPackage'")

        Logger.init(applicationContext, logDirectory, logWriteToFiles)
        Logger.setDebugMode(true)

        // Installed before the managers start so undeliverable errors from their streams reach
        // this handler.
        initRxErrorHandler()

        photoManager.initInstance(
            applicationContext,
            PhotoManager.CompetitionMode.INTEGRATION,
            competitorPackage ?: "com.evsatro.NO_COMPETITOR_APP",
            false
        )

        photoManager.uploadManager.setNotificationAdapter(NotificationAdapter(applicationContext))

        // Notification channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationAdapter.registerNotificationChannel(applicationContext)
        }

        contactManager.initInstance(
            applicationContext,
            ContactManager.CompetitionMode.INTEGRATION,
            competitorPackage ?: "com.evsatro.NO_COMPETITOR_APP",
            false,
            false
        )
    }

    /**
     * All three strings are required; a missing one throws at the assertions below before either
     * manager is prepared. Both managers get the same URL, token and profile but different user
     * agents and device ids.
     */
    private fun authorize(msg: Message) {
        val backendUrl = msg.data.getString("msgAuth.arg.backendUrl")
        val token = msg.data.getString("msgAuth.arg.token")
        val profileId = msg.data.getString("msgAuth.arg.profileId")

        logV("Received CMD_AUTHORIZE: backendUrl: '$backendUrl'; profileId: '$profileId'")

        val contactsDeviceId = Util.getUniqueDeviceId(applicationContext)

        // В PhotoManager device_id передаётся пустым, в ContactManager используется
        // уникальный device_id.

        logV("Photos user agent: '${Config.USER_AGENT_PHOTOS_SDK}'")
        logV("Contacts user agent: '${Config.USER_AGENT_CONTACTS_SDK}'")
        logV("Bound service user agent: '${Config.USER_AGENT_INTEGRATION_SDK}'")

        logV("Photos device id: '${""}'")
        logV("Contacts device id: '$contactsDeviceId'")

        photoManager.prepareToWork(
            backendUrl!!,
            token!!,
            profileId!!,
            Config.USER_AGENT_PHOTOS_SDK,
            ""
        )

        contactManager.prepareToWork(
            backendUrl,
            token,
            profileId,
            Config.USER_AGENT_CONTACTS_SDK,
            contactsDeviceId
        )
    }

    /**
     * Only one reload chain runs at a time because the previous one is disposed first. Reply 62
     * means the photo manager was not initialized or not prepared, or building the chain threw;
     * reply 61 is sent right after subscribing, not on completion, whose outcome is only logged.
     */
    private fun startSyncMedia() {
        reloadGalleriesDisposable?.dispose()

        if (!photoManager.isInitialized || !photoManager.isPreparedToWork()) {
            logE("Error starting sync media! Photo manager initialized: ${photoManager.isInitialized}" +
                    ", prepared to work: ${photoManager.isPreparedToWork()}")

            val response = Message.obtain(null, 62)
            sendResponse(response)

            return
        }

        try {
            // andThen subscribes to reloadLocal only after the backend reload completes, so a
            // backend error skips the local reload.
            reloadGalleriesDisposable = photoManager.timeline.reloadBackend(false)
                    .andThen(photoManager.timeline.reloadLocal())
                    .subscribeBy (
                            onError = {
                                logE("Loading of backend or local gallery failed")
                            },
                            onComplete = {
                                logV("Loading of backend and local gallery completed")
                            }
                    )

            val response = Message.obtain(null, 61)
            sendResponse(response)
        } catch (e: Exception) {
            logE("Error starting sync media! Exception caught: ${e.message}", e)

            val response = Message.obtain(null, 62)
            sendResponse(response)
        }
    }

    /**
     * concatArray runs the photo logout and then the contacts logout, so an error in the first
     * skips the second; blockingAwait holds the handler thread until both finish. Reply 81 is sent
     * whether or not logout failed.
     */
    private fun logout() {
        try {
            Completable.concatArray(
                    photoManager.handleLogout(),
                    contactManager.handleLogout()
            ).blockingAwait()
        } catch (e: Exception) {
            logE("Error handling logout", e)
        }

        val response = Message.obtain(null, 81)
        sendResponse(response)
    }

    /**
     * Blocks the handler thread until user info arrives. Success and failure both reply 91; a
     * client tells them apart by which key the bundle holds, userInfo or userInfoError.
     */
    private fun getUserInfo() {
        try {
            val userInfo = photoManager.userManager
                    .getUserInfo().blockingGet()

            val message = Message.obtain(null, 91).apply {
                data = bundleOf(
                        "respUserInfo.arg.userInfo" to userInfo
                )
            }

            logV("Sending userItem: $userInfo")

            sendResponse(message)
        } catch (e: Throwable) {
            val response = Message.obtain(null, 91).apply {
                data = bundleOf(
                        "respUserInfo.arg.userInfoError" to e.message
                )
            }

            logW("Sending user error: ${e.message}")

            sendResponse(response)
        }
    }

    /**
     * Every emitted bucket list becomes a 131 reply. putParcelableArrayList requires an ArrayList,
     * hence the copy. The subscribe has no onError, so a stream error reaches the RxJavaPlugins
     * handler wrapped in OnErrorNotImplementedException, which initRxErrorHandler unwraps.
     */
    private fun subscribeOnBucketUpdates() {
        bucketUpdatesDisposable?.dispose()

        bucketUpdatesDisposable = photoManager.timeline.getBucketListObservable()
                .subscribe { bucketList ->
                    val message = Message.obtain(null, 131).apply {
                        data = Bundle().apply {
                            putParcelableArrayList("respBucketListUpdate.bucketList", ArrayList(bucketList))
                        }
                    }

                    logV("Sending bucket list: $bucketList")

                    sendResponse(message)
                }
    }

    /**
     * Every emitted upload status becomes a 161 reply; as with buckets, stream errors go to the
     * global Rx error handler.
     */
    private fun subscribeOnUploadStatusUpdates() {
        uploadStatusUpdatesDisposable?.dispose()

        uploadStatusUpdatesDisposable = photoManager.uploadManager.getStatusObservable()
                .subscribe { uploadStatus ->
                    val message = Message.obtain(null, 161).apply {
                        data = bundleOf(
                                "respUploadStatusUpdate.uploadStatus" to uploadStatus
                        )
                    }

                    logV("Sending upload status: $uploadStatus")

                    sendResponse(message)
                }
    }

    /**
     * The request is subscribed on the io scheduler but blockingGet still makes the handler thread
     * wait for it. Success replies 201 with result 0, the fixed MD URL, the user id as a string
     * and the token; any exception replies 201 with result 1 only. A missing access token throws
     * before the try and sends no reply.
     */
    private fun createMdAuth(backendUrl: String, msg: Message) {
        if (restApi == null) {
            restApi = RestApi(backendUrl, Config.USER_AGENT_INTEGRATION_SDK)
        }

        val accessToken = msg.data?.getString("msgCreateMdAuth.arg.accessToken")!!

        try {
            val mdAuthResponse = restApi!!.api
                    .createMdAuth(MegaDiskAuthReq(true, Config.MD_SSO_DEVICE_DESCRIPTION,
                            accessToken)).subscribeOn(Schedulers.io()).blockingGet()

            logV("MD auth created successfully")

            val message = Message.obtain(null, 201).apply {
                data = bundleOf(
                        "msgCreateMdAuth.arg.result" to 0,
                        "msgCreateMdAuth.arg.mdBackendUrl" to "https://disk-api.cloud-service.example/",
                        "msgCreateMdAuth.arg.mdUserId" to mdAuthResponse.userId.toString(),
                        "msgCreateMdAuth.arg.mdToken" to mdAuthResponse.token
                )
            }

            sendResponse(message)
        } catch (e: Exception) {
            logE("Error creating MD auth", e)

            val response = Message.obtain(null, 201).apply {
                data = bundleOf(
                        "msgCreateMdAuth.arg.result" to 1
                )
            }

            sendResponse(response)
        }
    }

    /**
     * Example: code 2 maps to WEEKLY. Any code outside 0–3 throws here, out of handleMessage, and
     * leaves the frequency unchanged.
     */
    private fun setBackupContactFreq(freqCode: Int) {
        val frequency = when (freqCode) {
            0 -> BackupFrequency.NONE
            1 -> BackupFrequency.DAILY
            2 -> BackupFrequency.WEEKLY
            3 -> BackupFrequency.MONTHLY
            else -> throw IllegalArgumentException("Contact backup frequency not valid: $freqCode")
        }

        contactManager.plannedBackupProcessor.backupFrequency = frequency
    }

    /**
     * Reads the observable's current value without subscribing. A Date puts its timestamp under
     * the timestamp key; an Error caused by CompetitionDeniedException puts error code 0. Every
     * other case throws before sendResponse, so no 111 reply is sent.
     */
    private fun getNextBackupContactsTimestamp() {
        val message = Message.obtain(null, 111)

        when (val nextBackupTime = contactManager.plannedBackupProcessor.nextBackupTimeObservable.value) {
            is NextBackupDate.Date -> {
                // message.data creates the bundle on first access, so these puts land in the
                // message that is sent.
                message.data.apply {
                    logV("Next backup timestamp: ${nextBackupTime.value}")

                    putLong("respNextContactsBackup.arg.timestamp", nextBackupTime.value)
                }
            }
            is NextBackupDate.Error -> {
                message.data.apply {
                    when (nextBackupTime.throwable) {
                        is CompetitionDeniedException -> {
                            logW("Next backup timestamp error: competition denied")

                            putInt("respNextContactsBackup.arg.error", 0)
                        }
                        else -> {
                            throw IllegalStateException("Unsupported NextBackupDate error ${nextBackupTime.throwable}")
                        }
                    }
                }
            }
            else -> throw IllegalStateException("Unsupported NextBackupDate sealed instance $nextBackupTime")
        }

        sendResponse(message)
    }

    /**
     * Iterates a snapshot so removing a dead client inside the loop is allowed. Each client gets
     * its own copy from Message.obtain(msg), since one Message instance cannot be sent twice. Only
     * DeadObjectException removes a client; other exceptions from send propagate.
     */
    private fun sendResponse(msg: Message) {
        logV("Sending response: what: ${msg.what}; number of clients: ${clients.size}")

        for (client in clients.toList()) {
            try {
                client.send(Message.obtain(msg))
            } catch (e: DeadObjectException) {
                logE("Client is dead: $client", e)
                clients.remove(client)
            }
        }
    }

    /**
     * Installs the global RxJavaPlugins error handler for errors that have no subscriber
     * to receive them.
     */
    private fun initRxErrorHandler() {
        // The handler first unwraps UndeliverableException, then OnErrorNotImplementedException
        // when it has a cause. Example: an IOException from a bucket subscription arrives doubly
        // wrapped, ends up as the IOException, is logged at info and dropped.
        // NullPointerException, IllegalArgumentException, UnsupportedOperationException and
        // IllegalStateException go to the thread's uncaught handler; anything else is only warned
        // about.
        RxJavaPlugins.setErrorHandler { error ->
            var e: Throwable? = error
            if (e is UndeliverableException) {
                e = e.cause
            }
            if (e is OnErrorNotImplementedException && e.cause != null) {
                e = e.cause
            }
            if (e is IOException || e is SocketException) {
                Logger.main().i(TAG, "Exception caught", e)
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                Logger.main().i(TAG, "Exception caught", e)
                return@setErrorHandler
            }
            if (e is NullPointerException || e is IllegalArgumentException ||
                e is UnsupportedOperationException
            ) {
                logE("Exception caught", e)
                // If the thread has no uncaught handler, the error is only logged.
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                logE("Exception caught", e)
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            logW("Undeliverable exception received, not sure what to do", e)
        }
    }

    /**
     * Keeps a Logger failure, for example before Logger.init, from escaping a command; the
     * fallback writes through android Log at error level.
     */
    private fun logV(text: String) {
        try {
            Logger.main().v(TAG, text)
        } catch (e: Exception) {
            Log.e(TAG, "Error logging message! Level: Verbose; text: $text")
        }
    }

    private fun logW(text: String, throwable: Throwable? = null) {
        try {
            if (throwable == null) {
                Logger.main().w(TAG, text)
            } else {
                Logger.main().w(TAG, text, throwable)
            }
        } catch (e: Exception) {
            // The fallback keeps the original throwable so its stack trace still reaches android
            // Log.
            Log.e(TAG, "Error logging message! Level: Warning; text: $text", throwable)
        }
    }

    private fun logE(text: String, throwable: Throwable? = null) {
        try {
            if (throwable == null) {
                Logger.main().e(TAG, text)
            } else {
                Logger.main().e(TAG, text, throwable)
            }
        } catch (e: Exception) {
            // Same fallback as logW, so a failing Logger never turns an error report into a new
            // exception.
            Log.e(TAG, "Error logging message! Level: Error; text: $text", throwable)
        }
    }
}
