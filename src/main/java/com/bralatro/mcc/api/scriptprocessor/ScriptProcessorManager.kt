/*
 * Runs an XML test script one step at a time and turns each finished test into an event on the
 * persistent EventQueue. start parses and checks the script, creates a worker HandlerThread and
 * calls doNextTask. doNextTask either starts a TestTask or runs an inline step, and each task
 * reports back through the TestTaskListener methods. Those methods queue the result on the worker
 * thread and post the next doNextTask on the main looper. When the list runs out, a summary event
 * of the collected uids is queued and restart either runs the script again or stops. Scheduled
 * instances keep the script, step index and result uids in shared preferences so a later start can
 * resume, and a partial wake lock is held while a step is active.
 */
package com.bralatro.mcc.api.scriptprocessor

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest
import com.bralatro.mcc.api.scriptprocessor.parser.CallTest
import com.bralatro.mcc.api.scriptprocessor.parser.DataExperienceTest
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest
import com.bralatro.mcc.api.scriptprocessor.parser.EmailTest
import com.bralatro.mcc.api.scriptprocessor.parser.PingTest
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.SmsTest
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest
import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest
import com.bralatro.mcc.api.scriptprocessor.parser.VideoDownloadTest
import com.bralatro.mcc.api.scriptprocessor.parser.WaitTest
import com.bralatro.mcc.api.scriptprocessor.parser.WaitUntil
import com.bralatro.mcc.api.scriptprocessor.parser.WifiOffTest
import com.bralatro.mcc.api.scriptprocessor.parser.WifiRestoreTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
import com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest.BrowserGroupTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest.BrowserGroupTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.call.CallTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience.DataExperienceTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience.DataExperienceTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.emailtest.EmailTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.emailtest.EmailTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.sms.SmsTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.sms.SmsTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.wait.WaitTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.wait.WaitUntilTask
import com.bralatro.mcc.api.tools.BralatroLogger
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataCollection
import com.bralatro.mcc.api.types.DataSnapshotProvider
import com.bralatro.mcc.api.workers.ScriptProcessorScheduler
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random
import java.util.TreeSet

/**
 * autoRepeat decides whether restart loads the script again or stops the worker.
 * isScheduledScriptProcessorManager makes this the scheduled instance, which changes several
 * things: it listens for the schedule broadcast, restores and persists result uids, stores the
 * script and step index for resuming, and refuses scripts without a WaitUntil step when no
 * randomizer is set. It also stops when the user is roaming and pads each step to its declared
 * duration. The manager passes itself as the TestTaskListener to every task it creates, so all
 * completions come back here.
 */
class ScriptProcessorManager(
    mContext: Context,
    autoRepeat: Boolean,
    isScheduledScriptProcessorManager: Boolean
) : TestTaskListener {
    private val context: Context = mContext
    /**
     * True from start until the run is stopped. restart only reports onScriptComplete while it is
     * true, and doNextTask only queues the summary and schedules restartRunnable while it is true.
     * shutdown, restart without autoRepeat, the exception handlers and most early exits of start
     * set it back to false.
     */
    private var running: Boolean = false
    /**
     * Fixed copy of the constructor flag. It is checked throughout to pick the scheduled-only
     * behaviour: persisted state, roaming checks, step padding and the summary event type.
     */
    private var scheduled: Boolean = false
    /**
     * restartRunnable is posted through this handler so that shutdown can remove it with
     * removeCallbacks; other main-thread posts use new Handler objects.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Handler on the HandlerThread created by start. Event-building runnables and the summary are
     * posted here so that snapshots and queue writes stay off the main thread. While it is null,
     * queueTestResult drops its runnable.
     */
    private var workerHandler: Handler? = null
    /**
     * Posted with restartDelay once the script's last step is done; restart then reports
     * completion and either repeats or stops.
     */
    private val restartRunnable = Runnable { restart() }
    /**
     * The entry most recently taken from tests by doNextTask. It is set before the type dispatch
     * and is not cleared afterwards.
     */
    private var currentTest: BaseTest? = null
    /**
     * The synchronized getter makes outside reads take the manager's lock, the same lock start and
     * shutdown hold while they replace the list. The list is null whenever no script is loaded.
     */
    @get:Synchronized
    var tests: ArrayList<BaseTest>? = null
        private set
    /**
     * Results of the current run, in arrival order. start replaces the list, the completion
     * callbacks append to it, and its size decides whether the summary event is queued. It is
     * handed to onScriptComplete.
     */
    private var testResults: ArrayList<TestResult>? = null
    /**
     * Uids of the events queued during this run, in order. They are joined with commas for shared
     * preferences and sent as a JSON array in the summary. A scheduled instance restores them in
     * init, and start clears them only when the run begins at index 0.
     */
    private var testResultUids: ArrayList<String> = ArrayList<String>()
    /**
     * The task whose callback the manager is waiting for. The callbacks compare it by identity to
     * ignore reports from older tasks. It is null after inline steps such as the Wi-Fi toggles,
     * and that null makes doNextTask schedule the next step itself.
     */
    @get:Synchronized
    var currentTestTask: TestTask? = null
        private set
    /**
     * Written only when start has to load the script from settings, and cleared by shutdown and by
     * a failed start.
     */
    private var currentXmlScript: String? = null
    /**
     * Set in start, by the randomizer draw or to true when there is none. When false, doNextTask
     * ends the run without starting a test.
     */
    private var probabilityPassed: Boolean? = true

    /**
     * Index of the next entry to take. doNextTask increments it when it takes a test, so while a
     * task runs, testIndex - 1 is that task's position. The logs and listener callbacks report
     * that value: the first test moves testIndex from 0 to 1, and its callbacks report 0.
     */
    private var testIndex: Int = 0

    /**
     * When true, doNextTask treats the run as finished and then resets the flag. It is never set
     * to true in this class.
     */
    private var paused: Boolean = false

    /**
     * Undoes the wait-until setup: it unregisters waitUntilReceiver and cancels any alarm for
     * WAIT_UNTIL_FINISHED_ACTION. Each step has its own try, so a failed unregister, for example
     * when the receiver was never registered, does not skip the alarm cancel.
     */
    private fun cancelWaitUntil() {
        try {
            context.unregisterReceiver(waitUntilReceiver)
        } catch (ex: Exception) {
        }
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The PendingIntent is built from the same action, request code 0 and flags, so it
            // matches an existing one by Intent equality and cancel finds it even though this is a
            // new object.
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(WAIT_UNTIL_FINISHED_ACTION),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Partial wake lock that keeps the CPU running during a step. It is null whenever none is
     * held, so obtainWakeLock knows to create a new one.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * From Tiramisu (API 33) the registerReceiver overload with flags is used.
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of these internal receivers.
     * Older versions fall back to the plain overload.
     */
    private fun registerInternalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /**
     * Delay before restartRunnable runs. It is only initialised here, so the restart is posted
     * with no delay.
     */
    private var restartDelay: Long = 0
    /**
     * Optional observer. Every callback to it is posted on the main looper, so it never runs
     * inside the manager's lock.
     */
    private var listener: ScriptProcessorManagerListener? = null

    /**
     * Fires when the wait-until broadcast arrives. It posts taskComplete with currentTestTask,
     * which is the WaitUntilTask set in doNextTask, and a null result. The identity check
     * therefore passes, no result is recorded, and taskComplete schedules the next step.
     */
    private val waitUntilReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, i: Intent) {
            Handler(Looper.getMainLooper()).post { taskComplete(currentTestTask, null) }
        }
    }

    /**
     * Registered only by scheduled instances. When scheduleAction arrives, it reloads the
     * scheduled script from settings and calls start with firstTime false, so the run begins at
     * index 0 and does not resume a saved index.
     */
    private val scheduledScriptReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, i: Intent) {
            scheduledRunPending = false
            Handler(Looper.getMainLooper()).post {
                this@ScriptProcessorManager.start(
                    false,
                    MccServiceSettings.getScheduledTestScript(context)
                )
            }
        }
    }

    /**
     * Set to WIFI_TURNED_OFF only when a WifiOffTest found Wi-Fi on and tried to disable it. A
     * WifiRestoreTest therefore turns Wi-Fi back on only if this manager turned it off.
     */
    private var wifiState = WIFI_STATE_NONE
    private var scheduledRunPending = false
    /**
     * The default is replaced in init by the constructor argument. restart reads it to choose
     * between repeating and stopping.
     */
    private var autoRepeat = true

    /**
     * Broadcast for scheduleAction. It is cancelled in init and in shutdown, so any alarm still
     * pending with this intent is dropped.
     */
    private val alarmIntent: PendingIntent

    /**
     * Saves the flags and registers the schedule receiver first, so the instance reacts to
     * scheduleAction from construction on.
     */
    init {
        this.autoRepeat = autoRepeat
        scheduled = isScheduledScriptProcessorManager
        if (isScheduledScriptProcessorManager) {
            registerInternalReceiver(scheduledScriptReceiver, IntentFilter(scheduleAction))
        }
        testResultUids = ArrayList<String>()
        if (scheduled) {
            // Restore the result uids saved by an earlier run
            val savedUids: String = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            ).getString(RESULT_UIDS_KEY, "")!!
            if (savedUids.isNotEmpty()) {
                // The stored form is uids joined by commas, as testResultUidsToString writes it:
                // "a,b" splits into [a, b], and a trailing empty piece such as the one in "a,b,"
                // is dropped. A uid that contains a comma would come back as two uids.
                val uids = savedUids.split(",").dropLastWhile { it.isEmpty() }
                for (uid in uids) {
                    testResultUids.add(uid)
                }
            }
        }
        alarmIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(scheduleAction),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling here clears any alarm for scheduleAction that was left behind, because an
        // equal PendingIntent matches it.
        alarmManager.cancel(alarmIntent)
    }

    /**
     * Copies the uids, in insertion order, into the JSON array that the summary event carries.
     */
    private fun buildTestResultUidsJson(): JSONArray {
        val json = JSONArray()

        for (uid in testResultUids) {
            json.put(uid)
        }

        return json
    }

    /**
     * Queues one summary event that lists every uid recorded in this run. It does nothing when the
     * run produced no results. doNextTask posts it to the worker thread. All exceptions are
     * swallowed, so a failed snapshot or queue write never blocks the restart that follows.
     */
    fun addCurrentTestResultUidsToQueue() {
        try {
            if (testResults != null && testResults!!.size > 0) {
                val data: DataCollection? = DataSnapshotProvider.getInstance(context)
                    .getSnapshot(false)
                // Scheduled and on-demand runs use different event type pairs. The values are used
                // as they stand.
                if (scheduled) {
                    data?.setEventType(13, 27)
                } else {
                    data?.setEventType(13, 26)
                }

                data?.putObject(
                    "json_test_group_uids",
                    buildTestResultUidsJson()
                )

                // A null snapshot means no event is added and nothing is saved, but the caller
                // still goes on to restart.
                if (data != null) {
                    val queue = EventQueue.getInstance(context)
                    queue.add(context, data)
                    queue.saveQueue(context)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Called from the result runnables on the worker thread, after each event has been added to
     * the queue.
     */
    fun addTestResultUid(uid: String) {
        testResultUids.add(uid)
    }

    /**
     * Takes the next entry from tests and starts the matching task or runs the step inline. When
     * nothing is left, it closes the run. The whole body runs under the manager's lock, which it
     * shares with start, shutdown, queueTestResult and the wake-lock methods. Tasks report back
     * through the listener callbacks, which post this method again; inline steps post it
     * themselves after 5 s.
     */
    fun doNextTask() {
        synchronized(this@ScriptProcessorManager) {
            // taskRunning is shared by every instance. Execution goes on after this log, but every
            // task branch below requires taskRunning to be false, so a task entry reaches the
            // final else branch and is passed over.
            if (taskRunning) {
                BralatroLogger.getInstance().log(
                    ScriptProcessorManager::class.java.name,
                    "Already running a test. Cannot run another test"
                )
            }

            try {
                // On-demand runs always go ahead; a scheduled run goes ahead only while the user
                // is not roaming.
                if (!scheduled || !MccServiceSettings.isUserRoaming(
                        context
                    )
                ) {
                    // The next entry is taken only when a list is loaded, an entry remains, the
                    // run is not paused and the randomizer draw passed. Otherwise the run ends.
                    // For example, with 3 tests and testIndex 3 the else branch closes the run.
                    if (tests != null && (tests!!.size > testIndex) && !paused && probabilityPassed == true) {
                        running = true

                        // The post-increment moves testIndex past this entry before the task
                        // starts, so the callbacks see testIndex - 1 as the running entry.
                        this.currentTest = tests!![testIndex++]
                        BralatroTools.log(
                            this.javaClass.name,
                            "Starting " + (testIndex - 1) + ": " + currentTest!!.toString()
                        )
                        val test = currentTest
                        // WaitTestTask receives no context, only the test and this listener.
                        if (test is WaitTest) {
                            obtainWakeLock()
                            currentTestTask = WaitTestTask(test, this@ScriptProcessorManager)
                            currentTestTask?.start()
                        } else if (test is WaitUntil) {
                            obtainWakeLock()
                            val task: WaitUntilTask = WaitUntilTask(test)
                            currentTestTask = task

                            if (scheduled) {
                                val preferences: SharedPreferences = context.getSharedPreferences(
                                    SHARED_PREFERENCES_NAME,
                                    Context.MODE_PRIVATE
                                )
                                val editor = preferences.edit()
                                // Stores testIndex - 1, which is the WaitUntil's own position. A
                                // resumed scheduled run therefore enters the WaitUntil again and
                                // computes a fresh wait. For example, in [A, WaitUntil, B] the
                                // WaitUntil leaves testIndex at 2 and stores 1.
                                editor.putInt(INDEX_KEY, (testIndex - 1))
                                editor.commit()
                            }

                            val delayTime = test.getWaitUntilDuration()
                            // A negative duration shuts the manager down entirely. That cancels
                            // the task state, unregisters the receivers, cancels alarms and clears
                            // tests, and the method returns without scheduling another step.
                            if (delayTime < 0) {
                                currentTestTask = null
                                releaseWakeLock()
                                shutdown()
                                return
                            }
                            BralatroTools.log(
                                this.javaClass.name,
                                "Waiting for $delayTime ms (" + BralatroTools.ageToDigitString(
                                    delayTime
                                ) + ")"
                            )

                            // Unregistering first means a second WaitUntil in the same run does
                            // not register the receiver twice. The exception thrown when it is not
                            // registered is ignored.
                            try {
                                context.unregisterReceiver(waitUntilReceiver)
                            } catch (ex: Exception) {
                            }

                            registerInternalReceiver(
                                waitUntilReceiver,
                                IntentFilter(WAIT_UNTIL_FINISHED_ACTION)
                            )
                            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            // Cancels any earlier alarm for the same action before the wait is
                            // handed to ScriptProcessorScheduler as a one-time work request with
                            // delayTime.
                            am.cancel(
                                PendingIntent.getBroadcast(
                                    context, 0,
                                    Intent(WAIT_UNTIL_FINISHED_ACTION),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            )
                            ScriptProcessorScheduler(context).enqueueOneTimeWorkRequest(delayTime)
                            releaseWakeLock()
                        } else if (!taskRunning && test is DownloadTest) {
                            // Each task branch sets taskRunning before starting the task. The
                            // complete, error and timeout callbacks clear it again, and shutdown
                            // does too.
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = DownloadTestTask(test, this@ScriptProcessorManager, context)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is UploadTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = UploadTestTask(test, this@ScriptProcessorManager, context)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is PingTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = PingTestTask(test, this@ScriptProcessorManager, context)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is SpeedTest) {
                            obtainWakeLock()
                            taskRunning = true
                            val task = SpeedTestTask(test, this@ScriptProcessorManager, context)
                            // Progress updates are requested only for on-demand runs; scheduled
                            // speed tests run without them.
                            task.setPostProgressUpdates(!scheduled)
                            currentTestTask = task
                            task.start()
                        } else if (!taskRunning && test is SmsTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = SmsTestTask(test, this@ScriptProcessorManager, context)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is VideoDownloadTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = VideoDownloadTestTask(
                                test,
                                this@ScriptProcessorManager, context
                            )
                            currentTestTask?.start()
                        } else if (!taskRunning && test is EmailTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = EmailTestTask(test, this@ScriptProcessorManager)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is WifiOffTest) {
                            // The Wi-Fi toggles run inline with no task, so currentTestTask is
                            // null and the next step is posted 5 s later. Wi-Fi is touched only
                            // when both Wi-Fi permissions are granted and it is currently on.
                            // wifiState is set before the call, so it is marked even if
                            // setWifiEnabled throws.
                            obtainWakeLock()
                            currentTestTask = null

                            if (BralatroTools.checkSelfPermission(
                                    context,
                                    Manifest.permission.CHANGE_WIFI_STATE
                                )
                                == PackageManager.PERMISSION_GRANTED && BralatroTools.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_WIFI_STATE
                                )
                                == PackageManager.PERMISSION_GRANTED
                            ) {
                                val wifiManager = context.applicationContext.getSystemService(
                                    Context.WIFI_SERVICE
                                ) as WifiManager
                                if (wifiManager.isWifiEnabled) {
                                    wifiState = WIFI_TURNED_OFF
                                    try {
                                        BralatroTools.log(this.javaClass.name, "Turning WIFI OFF")
                                        wifiManager.setWifiEnabled(false)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            releaseWakeLock()
                        } else if (!taskRunning && test is WifiRestoreTest) {
                            // Wi-Fi is turned on only when it is off and wifiState shows that an
                            // earlier WifiOffTest in this manager switched it off.
                            obtainWakeLock()
                            currentTestTask = null

                            if (BralatroTools.checkSelfPermission(
                                    context,
                                    Manifest.permission.CHANGE_WIFI_STATE
                                )
                                == PackageManager.PERMISSION_GRANTED && BralatroTools.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_WIFI_STATE
                                )
                                == PackageManager.PERMISSION_GRANTED
                            ) {
                                val wifiManager = context.applicationContext.getSystemService(
                                    Context.WIFI_SERVICE
                                ) as WifiManager
                                if (!wifiManager.isWifiEnabled) {
                                    if (wifiState == WIFI_TURNED_OFF) {
                                        try {
                                            BralatroTools.log(this.javaClass.name, "Restoring WIFI, turning back ON")
                                            wifiManager.setWifiEnabled(true)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                            releaseWakeLock()
                        } else if (!taskRunning && test is BrowserGroupTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = BrowserGroupTestTask(
                                test,
                                this@ScriptProcessorManager, context
                            )
                            currentTestTask?.start()
                        } else if (!taskRunning && test is CallTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = CallTestTask(test, this@ScriptProcessorManager, context)
                            currentTestTask?.start()
                        } else if (!taskRunning && test is DataExperienceTest) {
                            obtainWakeLock()
                            taskRunning = true
                            currentTestTask = DataExperienceTestTask(
                                test,
                                this@ScriptProcessorManager, context
                            )
                            currentTestTask?.start()
                        } else {
                            // Covers test types with no branch, and task entries met while
                            // taskRunning is set. currentTestTask is null, so the next step is
                            // posted in 5 s. testIndex has already advanced, so this entry is not
                            // tried again.
                            currentTestTask = null
                            releaseWakeLock()
                        }

                        // A non-null task drives the run from here through its callbacks. A null
                        // one means the step finished inline or was passed over, so the run
                        // continues on its own after the fixed delay.
                        if (currentTestTask != null) {
                            // Broadcast a new task has started
                            BralatroTools.sendLocalBroadcast(context, Intent(TASK_STARTED_ACTION))
                        } else {
                            // Move on
                            Handler(Looper.getMainLooper()).postDelayed(
                                { doNextTask() },
                                5000L
                            )
                        }
                    } else {
                        // Closes the run. This is reached when tests is null or used up, when the
                        // run is paused, or when probabilityPassed is not true.
                        paused = false

                        val queueResultRunnable = Runnable { addCurrentTestResultUidsToQueue() }
                        // The summary is posted to the worker looper behind any result runnables
                        // already posted there. Handler messages on one looper run in order, so
                        // the summary includes the uid of the last result.
                        if (running && workerHandler != null) {
                            workerHandler!!.post(queueResultRunnable)
                        }

                        // Posting to the main looper defers releasing the wake lock and scheduling
                        // the restart until after this locked block has returned.
                        Handler(Looper.getMainLooper()).post {
                            releaseWakeLock()
                            if (running) mainHandler.postDelayed(restartRunnable, restartDelay)
                        }
                    }
                } else {
                    // Roaming stops a scheduled run without a summary event. If autoRepeat is set,
                    // the scheduled restart calls start, and start refuses again while roaming
                    // persists.
                    paused = false

                    BralatroTools.log(
                        this@ScriptProcessorManager.javaClass.name,
                        "User is roaming, stopping background script"
                    )
                    Handler(Looper.getMainLooper()).post {
                        releaseWakeLock()
                        if (running) mainHandler.postDelayed(restartRunnable, restartDelay)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while dispatching stops the run by clearing running.
                // restartRunnable is not posted from here.
                BralatroTools.logException(ScriptProcessorManager::class.java.name, e)
                running = false
            }
        }
    }

    /**
     * Reuses a lock that is already held, so repeated calls keep a single lock. Nothing happens
     * without the WAKE_LOCK permission. acquire is called with no timeout, so the lock stays held
     * until releaseWakeLock. Failures are swallowed.
     */
    @Synchronized
    fun obtainWakeLock() {
        try {
            if (BralatroTools.checkSelfPermission(context, Manifest.permission.WAKE_LOCK)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (wakeLock == null || !wakeLock!!.isHeld) {
                    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "script_processor")
                    wakeLock!!.acquire()

                    BralatroTools.log(this.javaClass.name, "Obtaining wake lock ...")
                }
            }
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun queueTestResult(result: TestResult?) {
        if (result == null) {
            return
        }

        try {
            var r: Runnable? = null
            if (result is SmsTestResult) {
                val smsTestResult = result

                r = Runnable {
                    val sendTime: Long = smsTestResult.getSendTime()
                    val smscDeliveryTime: Long = smsTestResult.getSmscDeliveryTime()

                    val data: DataCollection? = DataSnapshotProvider.getInstance(context).getSnapshot()

                    data?.setEventType(11, 0)

                    data?.putString(
                        "json_sms_test_message",
                        smsTestResult.message
                    )
                    data?.putString(
                        "json_sms_test_originating_number",
                        smsTestResult.number
                    )

                    // A positive failure code marks the send as failed. Codes 3, 4 and 6 get their
                    // own status strings and any other positive code gets failed_sent. The times
                    // are written only on success.
                    if (smsTestResult.failure > 0) {
                        if (smsTestResult.failure == 3)
                            data?.putString("json_sms_test_status", "failed_sent_no_service")
                        else if (smsTestResult.failure == 4)
                            data?.putString("json_sms_test_status", "failed_sent_radio_off")
                        else if (smsTestResult.failure == 6)
                            data?.putString("json_sms_test_status", "failed_test_timed_out")
                        else
                            data?.putString("json_sms_test_status", "failed_sent")
                    } else {
                        // Times are written only when positive, so a send without a recorded time
                        // leaves the key out.
                        if (sendTime > 0) data?.putLong("json_sms_test_send_time", sendTime)
                        if (smscDeliveryTime > 0) data?.putLong(
                            "json_sms_test_smsc_delivery_time",
                            smscDeliveryTime
                        )
                        data?.putString(
                            "json_sms_test_status",
                            "success_sent"
                        )
                    }

                    if (data != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, data)
                        queue.saveQueue(context)

                        addTestResultUid(data.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else if (result is SpeedTestResult) {
                // A speed test result has been returned so add this information to
                // the queue
                val speedTestResult = result

                r = Runnable {
                    val downloadResult: DownloadTestResult? =
                        speedTestResult.getDownloadTestResult()
                    val uploadResult: UploadTestResult? = speedTestResult.getUploadTestResult()
                    val dataPingResult: PingTestResult? = speedTestResult.getPingTestResult()

                    val data: DataCollection? = DataSnapshotProvider.getInstance(context)
                        .getSnapshot()

                    // A part counts as measured only when it exists, reports no error and did not
                    // time out. Otherwise the zero branch below fills in its fields.
                    if (downloadResult != null && !downloadResult.isError() && !downloadResult.hasTimedOut()) {
                        data?.putInt("download_avg", downloadResult.getAvgSpeed().toInt())
                        data?.putInt("download_max", downloadResult.getMaxSpeed().toInt())
                        data?.putInt("download_size", downloadResult.getSize().toInt())
                        // A DNS time is stored only when it is below Int.MAX_VALUE and not -1, the
                        // values treated as unset. A time of 35 is stored, while -1 leaves the key
                        // out. The same filter appears throughout this method.
                        if (downloadResult.getDnsTime() < Int.MAX_VALUE && downloadResult.getDnsTime() != -1L)
                            data?.putLong(
                                "download_dns_time",
                                downloadResult.getDnsTime()
                            )
                        data?.putInt(
                            "download_duration",
                            downloadResult.getDuration().toInt()
                        )

                        if (downloadResult.hasSpeedSamples())
                            data?.putObject(
                                "json_data_download_points",
                                downloadResult.getJsonSpeedSamples()
                            )

                        // ERROR_CODES is indexed by the result's code, so the code has to be a
                        // valid index into that array.
                        data?.putString(
                            "download_error_code",
                            TestTask.ERROR_CODES[downloadResult.getErrorCode()]
                        )

                        val networkType: String? = downloadResult.getTechnology()
                        // The technology string goes into both network keys, but only for a
                        // measured download and only when it is non-empty.
                        if (networkType != null && networkType.isNotEmpty()) {
                            data?.putString("network_type", networkType)
                            data?.putString("mobile_data_subtype", networkType)
                        }
                    } else {
                        // A failed or missing download still writes all four numeric keys as 0, so
                        // the event always has the same fields. A missing result reports
                        // ERROR_CODES[2].
                        data?.putInt("download_avg", 0)
                        data?.putInt("download_max", 0)
                        data?.putInt("download_size", 0)
                        data?.putInt("download_duration", 0)

                        if (downloadResult != null) {
                            data?.putString(
                                "download_error_code",
                                TestTask.ERROR_CODES[downloadResult.getErrorCode()]
                            )
                        } else {
                            data?.putString(
                                "download_error_code",
                                TestTask.ERROR_CODES[2]
                            )
                        }
                    }

                    // Upload uses the same checks, zero fallback and ERROR_CODES[2] default as the
                    // download block above.
                    if (uploadResult != null && !uploadResult
                            .isError() && !uploadResult.hasTimedOut()
                    ) {
                        data?.putInt("upload_avg", uploadResult.getAvgSpeed().toInt())
                        data?.putInt("upload_max", uploadResult.getMaxSpeed().toInt())
                        data?.putInt("upload_size", uploadResult.getSize().toInt())
                        if (uploadResult.getDnsTime() < Int.MAX_VALUE && uploadResult.getDnsTime() != -1L)
                            data?.putLong(
                                "upload_dns_time",
                                uploadResult.getDnsTime()
                            )
                        data?.putInt(
                            "upload_duration",
                            uploadResult.getDuration().toInt()
                        )

                        if (uploadResult.hasSpeedSamples())
                            data?.putObject(
                                "json_data_upload_points",
                                uploadResult.getJsonSpeedSamples()
                            )

                        data?.putString(
                            "upload_error_code",
                            TestTask.ERROR_CODES[uploadResult.getErrorCode()]
                        )
                    } else {
                        data?.putInt("upload_avg", 0)
                        data?.putInt("upload_max", 0)
                        data?.putInt("upload_size", 0)
                        data?.putInt("upload_duration", 0)

                        if (uploadResult != null) {
                            data?.putString(
                                "upload_error_code",
                                TestTask.ERROR_CODES[uploadResult.getErrorCode()]
                            )
                        } else {
                            data?.putString(
                                "upload_error_code",
                                TestTask.ERROR_CODES[2]
                            )
                        }
                    }

                    // Ping writes time and jitter as ints, plus a filtered DNS time, under the
                    // same validity rule.
                    if (dataPingResult != null && !dataPingResult.isError() && !dataPingResult.hasTimedOut()) {
                        data?.putInt("data_ping_time", dataPingResult.getPingTime().toInt())
                        data?.putInt(
                            "data_ping_jitter",
                            dataPingResult.getJitter().toInt()
                        )
                        if (dataPingResult.getDnsTime() < Int.MAX_VALUE && dataPingResult.getDnsTime() != -1L) data?.putLong(
                            "ping_dns_time",
                            dataPingResult.getDnsTime()
                        )
                        data?.putString(
                            "ping_error_code",
                            TestTask.ERROR_CODES[dataPingResult.getErrorCode()]
                        )
                    } else {
                        data?.putInt("data_ping_time", 0)
                        data?.putInt("data_ping_jitter", 0)

                        if (dataPingResult != null) {
                            data?.putString(
                                "ping_error_code",
                                TestTask.ERROR_CODES[dataPingResult.getErrorCode()]
                            )
                        } else {
                            data?.putString(
                                "ping_error_code",
                                TestTask.ERROR_CODES[2]
                            )
                        }
                    }

                    // URLs are written whenever the part exists, even when it failed; a null URL
                    // becomes an empty string. Only the download adds the multithreaded flag.
                    if (uploadResult != null) data?.putString(
                        "upload_url",
                        if (uploadResult.getUrl() != null) uploadResult.getUrl() else ""
                    )
                    if (downloadResult != null) {
                        data?.putString(
                            "download_url",
                            if (downloadResult.getUrl() != null) downloadResult.getUrl() else ""
                        )
                        data?.putBoolean("download_multithreaded", downloadResult.getMultithreaded())
                    }
                    if (dataPingResult != null) data?.putString(
                        "data_ping_url",
                        if (dataPingResult.getUrl() != null) dataPingResult.getUrl() else ""
                    )

                    // The type pair is set after the fields, and it is the same whichever parts
                    // succeeded. The values are used as they stand.
                    data?.setEventType(5, 10)

                    if (data != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, data)
                        queue.saveQueue(context)

                        addTestResultUid(data.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else if (result is VideoDownloadTestResult) {
                // A video download test has been completed so add this information to
                // the queue
                val videoDownloadTestResult = result

                r = Runnable {
                    val data: DataCollection? = DataSnapshotProvider.getInstance(context)
                        .getSnapshot()

                    data?.setEventType(14, 0)

                    data?.putString(
                        "json_video_test_error_code",
                        TestTask.ERROR_CODES[videoDownloadTestResult.getErrorCode()]
                    )
                    data?.putString(
                        "json_video_test_url",
                        videoDownloadTestResult.getUrl()
                    )

                    // Error code 0 writes the full set of metrics and samples. Any other code
                    // writes only the placeholder entry below, next to the error code and URL
                    // written above.
                    if (videoDownloadTestResult.getErrorCode() == 0) {
                        val networkType: String? = videoDownloadTestResult.getTechnology()
                        if (networkType != null && networkType.isNotEmpty()) {
                            data?.putString("network_type", networkType)
                            data?.putString("mobile_data_subtype", networkType)
                        }

                        data?.putLong(
                            "json_video_test_setup_time",
                            videoDownloadTestResult.getPingTime()
                        )
                        data?.putLong(
                            "json_video_test_download_speed_min",
                            videoDownloadTestResult.getMinSpeed()
                        )
                        data?.putLong(
                            "json_video_test_download_speed_max",
                            videoDownloadTestResult.getMaxSpeed()
                        )
                        data?.putLong(
                            "json_video_test_download_speed_avg",
                            videoDownloadTestResult.getAvgSpeed()
                        )
                        data?.putLong(
                            "json_video_test_total_downloaded",
                            videoDownloadTestResult.getSize()
                        )
                        data?.putLong(
                            "json_video_test_total_download_duration",
                            videoDownloadTestResult.getDuration()
                        )
                        data?.putObject(
                            "json_video_test_tests",
                            videoDownloadTestResult.getTestResultsAsJsonArray()
                        )

                        if (videoDownloadTestResult.hasSpeedSamples()) data?.putObject(
                            "json_video_test_download_points",
                            videoDownloadTestResult.getJsonSpeedSamples()
                        )
                    } else {
                        // The failure placeholder is a single entry with resolution 240 and every
                        // timing and count at 0, so json_video_test_tests is always present.
                        val videoTestResultJson = JSONArray()
                        val videoTestJson = JSONObject()
                        videoTestJson.put("resolution", 240)
                        videoTestJson.put("play_time", 0)
                        videoTestJson.put("buffer_time", 0)
                        videoTestJson.put("buffer_size", 0)
                        videoTestJson.put("rebuffer_count", 0)
                        videoTestJson.put("rebuffer_time", 0)
                        videoTestResultJson.put(videoTestJson)

                        data?.putObject(
                            "json_video_test_tests",
                            videoTestResultJson
                        )
                    }

                    if (data != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, data)
                        queue.saveQueue(context)

                        addTestResultUid(data.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else if (result is EmailTestResult) {
                // An Email test has been completed so add this information to
                // the queue
                val emailTestResult = result

                r = Runnable {
                    val data: DataCollection? = DataSnapshotProvider.getInstance(context)
                        .getSnapshot()

                    // Every email field is written without checks, and the error code is stored as
                    // a raw int rather than mapped through ERROR_CODES.
                    data?.setEventType(12, 0)

                    data?.putString(
                        "json_email_test_host_name",
                        emailTestResult.getHostName()
                    )
                    data?.putInt("json_email_test_host_port", emailTestResult.getPort())
                    data?.putBoolean(
                        "json_email_test_is_secure",
                        emailTestResult.isSecure()
                    )
                    data?.putInt(
                        "json_email_test_email_size",
                        emailTestResult.getEmailSize()
                    )
                    data?.putString(
                        "json_email_test_email_from",
                        emailTestResult.getEmailAddressFrom()
                    )
                    data?.putString(
                        "json_email_test_email_to",
                        emailTestResult.getEmailAddressTo()
                    )
                    data?.putLong(
                        "json_email_test_ping_time",
                        emailTestResult.getPingTime()
                    )
                    data?.putLong(
                        "json_email_test_total_send_time",
                        emailTestResult.getTotalTime()
                    )
                    data?.putInt(
                        "json_email_test_error_code",
                        emailTestResult.getErrorCode()
                    )

                    if (data != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, data)
                        queue.saveQueue(context)

                        addTestResultUid(data.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else if (result is BrowserGroupTestResult) {
                // A Browser Group test has been completed so add this information to
                // the queue
                val browserGroupTestResult = result

                r = Runnable {
                    val data: DataCollection? = DataSnapshotProvider.getInstance(context)
                        .getSnapshot()

                    // The event carries only the group's own JSON array, next to the snapshot
                    // fields.
                    data?.setEventType(5, 18)

                    data?.putObject(
                        "json_browser_test_results",
                        browserGroupTestResult.toJsonArray()
                    )

                    if (data != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, data)
                        queue.saveQueue(context)

                        addTestResultUid(data.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else if (result is UploadTestResult) {
                // Not queued on its own
            } else if (result is DownloadTestResult) {
                // Not queued on its own
            } else if (result is PingTestResult) {
                // Not queued on its own
            } else if (result is DataExperienceTestResult) {
                val dataExResult = result

                r = Runnable {
                    val queueData: DataCollection? = DataSnapshotProvider.getInstance(context)
                        .getSnapshot()

                    queueData?.setEventType(20, 0)

                    // Each timing uses the same unset filter as the speed test: it is stored only
                    // when below Int.MAX_VALUE and not -1.
                    if (dataExResult.downloadSetupTime < Int.MAX_VALUE && dataExResult.downloadSetupTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_setup_time",
                        dataExResult.downloadSetupTime
                    )
                    if (dataExResult.download50KbTime < Int.MAX_VALUE && dataExResult.download50KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_50kb_time",
                        dataExResult.download50KbTime
                    )
                    if (dataExResult.download100KbTime < Int.MAX_VALUE && dataExResult.download100KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_100k_downloadb_time",
                        dataExResult.download100KbTime
                    )
                    if (dataExResult.download250KbTime < Int.MAX_VALUE && dataExResult.download250KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_250kb_time",
                        dataExResult.download250KbTime
                    )
                    if (dataExResult.download500KbTime < Int.MAX_VALUE && dataExResult.download500KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_500kb_time",
                        dataExResult.download500KbTime
                    )
                    if (dataExResult.download1MbTime < Int.MAX_VALUE && dataExResult.download1MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_1mb_time",
                        dataExResult.download1MbTime
                    )
                    if (dataExResult.download2MbTime < Int.MAX_VALUE && dataExResult.download2MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_2mb_time",
                        dataExResult.download2MbTime
                    )
                    if (dataExResult.download4MbTime < Int.MAX_VALUE && dataExResult.download4MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_4mb_time",
                        dataExResult.download4MbTime
                    )
                    if (dataExResult.download8MbTime < Int.MAX_VALUE && dataExResult.download8MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_8mb_time",
                        dataExResult.download8MbTime
                    )
                    if (dataExResult.download16MbTime < Int.MAX_VALUE && dataExResult.download16MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_16mb_time",
                        dataExResult.download16MbTime
                    )
                    if (dataExResult.downloadDnsTime < Int.MAX_VALUE && dataExResult.downloadDnsTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_download_dns_time",
                        dataExResult.downloadDnsTime
                    )

                    // Error strings and URLs are written unconditionally. The !! requires the
                    // result to carry a download URL.
                    queueData?.putString(
                        "json_dataexperience_test_download_error",
                        TestTask.ERROR_CODES[dataExResult.downloadErrorCode]
                    )
                    queueData?.putString(
                        "json_dataexperience_test_download_url",
                        dataExResult.downloadUrl!!
                    )

                    if (dataExResult.upload50KbTime < Int.MAX_VALUE && dataExResult.upload50KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_50kb_time",
                        dataExResult.upload50KbTime
                    )
                    if (dataExResult.upload250KbTime < Int.MAX_VALUE && dataExResult.upload250KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_250kb_time",
                        dataExResult.upload250KbTime
                    )
                    if (dataExResult.upload500KbTime < Int.MAX_VALUE && dataExResult.upload500KbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_500kb_time",
                        dataExResult.upload500KbTime
                    )
                    if (dataExResult.upload1MbTime < Int.MAX_VALUE && dataExResult.upload1MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_1mb_time",
                        dataExResult.upload1MbTime
                    )
                    if (dataExResult.upload2MbTime < Int.MAX_VALUE && dataExResult.upload2MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_2mb_time",
                        dataExResult.upload2MbTime
                    )
                    if (dataExResult.upload4MbTime < Int.MAX_VALUE && dataExResult.upload4MbTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_4mb_time",
                        dataExResult.upload4MbTime
                    )
                    if (dataExResult.uploadDnsTime < Int.MAX_VALUE && dataExResult.uploadDnsTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_upload_dns_time",
                        dataExResult.uploadDnsTime
                    )

                    queueData?.putString(
                        "json_dataexperience_test_upload_error",
                        TestTask.ERROR_CODES[dataExResult.uploadErrorCode]
                    )
                    queueData?.putString(
                        "json_dataexperience_test_upload_url",
                        dataExResult.uploadUrl!!
                    )

                    if (dataExResult.pingLatency < Int.MAX_VALUE && dataExResult.pingLatency != -1L) queueData?.putLong(
                        "json_dataexperience_test_ping_latency",
                        dataExResult.pingLatency
                    )
                    if (dataExResult.pingJitter < Int.MAX_VALUE && dataExResult.pingJitter != -1L) queueData?.putLong(
                        "json_dataexperience_test_ping_jitter",
                        dataExResult.pingJitter
                    )
                    // Packet loss is an int. It is stored only when below 127 and not -1, and is
                    // widened to Long for putLong.
                    if (dataExResult.pingPacketLoss < 127 && dataExResult.pingPacketLoss != -1) queueData?.putLong(
                        "json_dataexperience_test_ping_packet_loss",
                        dataExResult.pingPacketLoss.toLong()
                    )
                    if (dataExResult.pingDnsTime < Int.MAX_VALUE && dataExResult.pingDnsTime != -1L) queueData?.putLong(
                        "json_dataexperience_test_ping_dns_time",
                        dataExResult.pingDnsTime
                    )

                    queueData?.putString(
                        "json_dataexperience_test_ping_error",
                        TestTask.ERROR_CODES[dataExResult.pingErrorCode]
                    )
                    queueData?.putString(
                        "json_dataexperience_test_ping_url",
                        dataExResult.pingUrl!!
                    )

                    if (queueData != null) {
                        val queue = EventQueue.getInstance(context)
                        queue.add(context, queueData)
                        queue.saveQueue(context)

                        addTestResultUid(queueData.getUid())
                    }

                    if (scheduled) saveTestResultUids()
                }
            } else {
                // Result types not matched above leave r null, so nothing is posted.
                r = null
            }

            if (r != null) {
                // Without a worker handler, which means before the first successful start, the
                // runnable is dropped.
                if (workerHandler == null) return
                workerHandler!!.post(r)
            }
        } catch (e: Exception) {
            BralatroTools.logException(
                ScriptProcessorManager::class.java.simpleName,
                e
            )
        }
    }

    /**
     * Checks the same permission as obtainWakeLock, then releases and nulls the lock so the next
     * obtain creates a fresh one. Every Throwable is swallowed, so callers on the failure paths
     * cannot be interrupted by it.
     */
    @Synchronized
    fun releaseWakeLock() {
        try {
            if (BralatroTools.checkSelfPermission(context, Manifest.permission.WAKE_LOCK)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (wakeLock != null && wakeLock!!.isHeld) {
                    wakeLock!!.release()
                    wakeLock = null

                    BralatroTools.log(this.javaClass.name, "Releasing wake lock ...")
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Runs from restartRunnable on the main thread under the manager's lock. The completion report
     * goes straight to the listener, not through a post.
     */
    fun restart() {
        synchronized(this@ScriptProcessorManager) {
            if (listener != null) {
                if (running) {
                    listener!!.onScriptComplete(testResults)
                    BralatroTools.log(ScriptProcessorManager::class.java.name, "script complete")
                }
            }

            if (autoRepeat) {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "Script complete, restarting."
                )
                // start with a null script loads the scheduled script from settings, so an
                // auto-repeating run continues with that script, not with one passed in earlier.
                start(false, null)
            } else {
                running = false
                // quitSafely lets messages that are already due, such as a pending summary, run
                // before the worker thread ends.
                workerHandler?.looper?.quitSafely()
                BralatroTools.log(ScriptProcessorManager::class.java.name, "Script complete, stopping.")
            }
        }
    }

    /**
     * Writes the comma-joined uids with commit, which is synchronous. Result runnables call it on
     * the worker thread after each event in scheduled runs, so a new instance can restore the list
     * in init. Failures are ignored.
     */
    fun saveTestResultUids() {
        try {
            val idStr: String = testResultUidsToString()
            val sharePrefs = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )
            val editor = sharePrefs.edit()
            editor.putString(RESULT_UIDS_KEY, idStr)
            editor.commit()
        } catch (ex: Exception) {
        }
    }

    fun setListener(listener: ScriptProcessorManagerListener) {
        this.listener = listener
    }

    /**
     * Stops everything this instance started. running and taskRunning are cleared first, then the
     * task is cancelled, the pending restart removed and the worker looper quit. After that the
     * schedule receiver is unregistered and its alarm cancelled, the wait-until setup is undone,
     * and tests is cleared so any later doNextTask closes at once. taskRunning is shared, so
     * clearing it also affects other instances.
     */
    @Synchronized
    fun shutdown() {
        try {
            this.running = false
            taskRunning = false
            this.currentTestTask?.cancel()
            mainHandler.removeCallbacks(restartRunnable)
            workerHandler?.looper?.quitSafely()

            try {
                context.unregisterReceiver(scheduledScriptReceiver)
            } catch (e: Exception) {
            }

            try {
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.cancel(alarmIntent)
            } catch (e: Exception) {
                BralatroTools.logException(this.javaClass.name, e)
            }

            cancelWaitUntil()

            this.currentXmlScript = null
            this.tests = null

            releaseWakeLock()
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun start(firstTime: Boolean, xmlScript: String?) {
        var xmlScript = xmlScript
        // The empty-script, empty-list, missing-WaitUntil and collection-gate exits below set this
        // back to false.
        this.running = true

        try {
            if (xmlScript == null) {
                xmlScript = MccServiceSettings.getScheduledTestScript(
                    context
                )
                // The loaded script is also saved in its own preferences file under
                // currentXmlScript. apply writes it asynchronously.
                currentXmlScript = xmlScript
                val prefs = context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME + "settings",
                    Context.MODE_PRIVATE
                )
                val editor = prefs.edit()
                editor.putString("currentXmlScript", currentXmlScript)
                editor.apply()
            }

            // An empty or missing script ends the call. For scheduled instances, the saved script
            // and index are removed so no stale resume point is left.
            if (xmlScript == null || (xmlScript.isEmpty())) {
                this.running = false
                releaseWakeLock()

                if (this.scheduled) {
                    val preferences = context.getSharedPreferences(
                        SHARED_PREFERENCES_NAME,
                        Context.MODE_PRIVATE
                    )
                    val editor = preferences.edit()
                    editor.remove(SCRIPT_KEY)
                    editor.remove(INDEX_KEY)
                    editor.commit()
                }

                return
            }

            BralatroTools.log(this.javaClass.name, "Parsing test script ...")
            BralatroTools.log(this.javaClass.name, xmlScript)

            val preferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )

            //handle randomizer
            val parser = ScriptProcessorXmlParser()
            var parsedTests: TreeSet<BaseTest>? = null
            try {
                // A parse failure leaves parsedTests null. The !! on the size check below then
                // throws, and the outer catch turns that into a stopped run.
                parsedTests = parser.parse(xmlScript)
            } catch (e: Exception) { }
            // When the script sets up a randomizer, the scheduler first decides whether it may run
            // now. A refusal returns before any test is loaded.
            if (parser.isRandomizerSetUp()) {
                val isRandomizerAllowed = ScriptProcessorScheduler(context)
                    .isScheduledWithRandomizerToRunNow(parser, false)

                if (isRandomizerAllowed) {
                    val random = Random()
                    // nextFloat returns a value in [0, 1), and the draw passes when it is at or
                    // below the script's probability. With probability 0.3, a draw of 0.25 passes
                    // and a draw of 0.72 fails.
                    val selectedScriptRunningProbabilityNum: Float = random.nextFloat()

                    if (selectedScriptRunningProbabilityNum <= parser
                            .getProbability().toFloat()
                    ) {
                        BralatroTools.log(
                            this.javaClass.name, "Script probability - " + parser
                                .getProbability().toFloat()
                                    + "Random selected probability - " + selectedScriptRunningProbabilityNum
                        )

                        BralatroTools.log(
                            this.javaClass.name,
                            "Test probability was a success - will continue"
                        )
                        probabilityPassed = true
                    } else {
                        BralatroTools.log(
                            this.javaClass.name, "Script probability - " + parser
                                .getProbability().toFloat()
                                    + "Random selected probability - " + selectedScriptRunningProbabilityNum
                        )

                        BralatroTools.log(this.javaClass.name, "Test probability was a failure - skipping")
                        // A failed draw still loads the tests. doNextTask then sees
                        // probabilityPassed false and closes the run at once: no result exists, so
                        // no summary is queued, and a restart is scheduled.
                        probabilityPassed = false
                    }
                } else {
                    return
                }
            } else {
                BralatroTools.log(
                    this.javaClass.name,
                    "Randomizer values are not present, not randomizing the script execution."
                )
                probabilityPassed = true

                var countWaitUntil: Int = 0
                if (parsedTests != null) {
                    // A scheduled script without a randomizer must contain at least one WaitUntil,
                    // and the check below aborts it otherwise. Scripts with a randomizer skip this
                    // check.
                    countWaitUntil = parsedTests.count { it is WaitUntil }
                }
                if (scheduled && countWaitUntil == 0) {
                    BralatroTools.log(
                        this.javaClass.name,
                        "Scheduled test script contains no WaitUntil task, aborting!"
                    )
                    tests = null
                    this.running = false
                    if (scheduled) {
                        val editor = preferences.edit()
                        editor.remove(SCRIPT_KEY)
                        editor.remove(INDEX_KEY)
                        editor.commit()
                    }
                    return
                }
            }

            // An empty list stops the run and, for scheduled instances, clears the saved resume
            // point.
            if (parsedTests!!.size == 0) {
                BralatroTools.log(this.javaClass.name, "Script contains no tests!")
                tests = null
                this.running = false

                if (scheduled) {
                    val editor = preferences.edit()
                    editor.remove(SCRIPT_KEY)
                    editor.remove(INDEX_KEY)
                    editor.commit()
                }

                return
            }

            val telMan: BralatroTelephonyManager? = BralatroTelephonyManager.getInstance(
                context
            )
            // getInstance is assumed non-null here. Both collection flags come from the telephony
            // manager.
            val collection_allowed: Boolean = telMan!!.isCollectionAllowed()
            val data_sim_collected: Boolean = telMan.isDataSimCollected()

            val networkSnapshot: NetworkDataModel? =
                NetworkStateRepository.getInstance(context).getNetworkSnapshot()

            val wifiConnected: Boolean = (networkSnapshot?.wifiConnected ?: false)

            // Rejects the run when a scheduled instance is roaming, when collection is not
            // allowed, or when the data SIM is not collected and Wi-Fi is down. For example, a
            // device whose data SIM is not collected but which is on Wi-Fi still runs.
            if ((scheduled && MccServiceSettings.isUserRoaming(
                    context
                )) || !collection_allowed || (!data_sim_collected && !wifiConnected)
            ) {
                BralatroTools.log(
                    this.javaClass.name,
                    "Not starting the background script: userRoaming: " + MccServiceSettings.isUserRoaming(
                        context
                    ) + ", collection not allowed:  " + !collection_allowed + ", is data SIM NOT collected:  " + !data_sim_collected + ", Wi-Fi connected: " + wifiConnected
                )

                val preferences = context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    Context.MODE_PRIVATE
                )
                if (scheduled) {
                    val editor = preferences.edit()
                    editor.remove(SCRIPT_KEY)
                    editor.remove(INDEX_KEY)
                    editor.commit()
                }

                tests = null
                this.running = false

                return
            }

            // Each accepted run gets a new worker thread, and the previous run's looper is quit
            // first.
            workerHandler?.looper?.quitSafely()
            val thread = HandlerThread("HandlerThread")
            thread.start()
            workerHandler = Handler(thread.looper)

            // The TreeSet's iteration order becomes the order in which the steps run.
            tests = ArrayList<BaseTest>(parsedTests)
            this.testResults = ArrayList<TestResult>()
            testIndex = 0

            if (scheduled) {
                // Resuming happens only on a first start and only when the saved script text is
                // identical to this one. Otherwise the run starts at 0. For example, a saved index
                // of 4 with the same script makes the run begin at entry 4.
                if (firstTime) {
                    try {
                        val idx = preferences.getInt(INDEX_KEY, 0)
                        if ((preferences.getString(SCRIPT_KEY, "") == xmlScript)) {
                            BralatroTools.log(this.javaClass.name, "Jumping to test index $idx")
                            testIndex = idx
                        } else {
                            BralatroTools.log(
                                this.javaClass.name,
                                "Test script modified, starting from beginning."
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                // The script and starting index are saved every time, so a later start(true,
                // sameScript) can find them. The WaitUntil branch updates the index as the run
                // goes on.
                val editor = preferences.edit()
                editor.putString(SCRIPT_KEY, xmlScript)
                editor.putInt(INDEX_KEY, testIndex)
                editor.commit()
            }

            if (listener != null) {
                // The listener gets the list on the main looper, after this locked call has
                // returned.
                Handler(Looper.getMainLooper()).post { listener!!.onScriptStarted(tests) }
            }

            // A resumed run keeps the uids restored in init, so the summary also covers the steps
            // done before the resume.
            if (testIndex == 0) {
                this.testResultUids = ArrayList<String>()
            }

            doNextTask()
        } catch (e: Exception) {
            BralatroTools.logException(ScriptProcessorManager::class.java.name, e)

            tests = null
            this.currentXmlScript = null
            this.running = false
            releaseWakeLock()
        }
    }

    /**
     * Clears the shared taskRunning flag first. A callback from a task that is no longer current
     * only releases the wake lock and logs. For the current task, the result, if any, is recorded
     * and queued and the next step is posted. Either way, the listener is notified with testIndex
     * - 1.
     */
    override fun taskComplete(t: TestTask?, result: TestResult?) {
        taskRunning = false
        if (t !== this.currentTestTask) {
            releaseWakeLock()
            BralatroTools.logError(
                ScriptProcessorManager::class.java.name,
                "onTaskComplete: Unexpected task completion: " + t!!.getTest().toString()
            )
        } else {
            BralatroTools.log(
                ScriptProcessorManager::class.java.name, "onTaskComplete: " +
                        (testIndex - 1) + ": " + t!!.getTest().toString()
            )

            if (result != null) {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "results: " + (testIndex - 1) + ": " + result.toString()
                )
                this.testResults!!.add(result)

                queueTestResult(result)
            }

            // Pads a scheduled step to the duration its test declares. If a test declares 60000 ms
            // and the task took 45000 ms, the next step waits 15000 ms. A task that ran over, or a
            // test declaring 0, gives no delay.
            val duration = t.getDuration()
            val time = t.getTest().getDuration()
            var d: Long = 0
            if (time > 0 && (duration < time)) {
                d = (time - duration).toLong()
            }

            // On-demand runs never wait between steps.
            val delay: Long = if (this.scheduled) d else 0
            BralatroTools.log(
                ScriptProcessorManager::class.java.name,
                "Starting next task in $delay ms ..."
            )
            Handler(Looper.getMainLooper()).postDelayed({ doNextTask() }, delay)
        }

        if (listener != null) {
            Handler(Looper.getMainLooper()).post {
                listener!!.onTaskComplete(
                    testIndex - 1,
                    t,
                    result
                )
            }
        }
    }

    /**
     * Works like taskComplete, except that the result is always present and is always recorded and
     * queued before the padded next step.
     */
    override fun taskError(task: TestTask, e: Exception?, result: TestResult) {
        taskRunning = false
        if (task !== this.currentTestTask) {
            releaseWakeLock()
            BralatroTools.logError(
                ScriptProcessorManager::class.java.name,
                "onTaskError: Unexpected task error: " + task.getTest().toString()
            )
        } else {
            BralatroTools.log(
                ScriptProcessorManager::class.java.name, "onTaskError: " +
                        (testIndex - 1) + ": " + task.getTest().toString()
            )
            this.testResults!!.add(result)

            queueTestResult(result)

            val duration = task.getDuration()
            val time = task.getTest().getDuration()
            var d: Long = 0
            if (time > 0 && (duration < time)) {
                d = (time - duration).toLong()
            }

            val delay: Long = if (this.scheduled) d else 0
            BralatroTools.log(
                ScriptProcessorManager::class.java.name,
                "Starting next task in $delay ms ..."
            )
            Handler(Looper.getMainLooper()).postDelayed({ doNextTask() }, delay)
        }

        if (listener != null) {
            Handler(Looper.getMainLooper()).post {
                listener!!.onTaskError(
                    testIndex - 1,
                    task,
                    e,
                    result
                )
            }
        }
    }

    /**
     * Only forwards progress to the listener. It changes no run state and leaves the wake lock as
     * it is.
     */
    override fun taskProgressUpdated(task: TestTask, t: TestResult) {
        BralatroTools.log(ScriptProcessorManager::class.java.name, "onTaskProgressUpdated")

        if (listener != null) {
            Handler(Looper.getMainLooper()).post {
                listener!!.onTaskProgressUpdated(
                    testIndex - 1,
                    task,
                    t
                )
            }
        }
    }

    /**
     * Only forwards the start to the listener, using the index of the entry just taken.
     */
    override fun taskStarted(task: TestTask) {
        if (listener != null) {
            Handler(Looper.getMainLooper()).post {
                listener!!.onTaskStarted(
                    testIndex - 1,
                    task
                )
            }
        }
    }

    /**
     * A timeout records and queues the result like an error, but the next step is posted
     * immediately, without the duration padding used by the other two callbacks.
     */
    override fun taskTimedOut(task: TestTask, result: TestResult) {
        taskRunning = false
        if (task !== this.currentTestTask) {
            releaseWakeLock()
            BralatroTools.logError(
                ScriptProcessorManager::class.java.name,
                "onTaskTimedOut: Unexpected task timeout: " + task.getTest().toString()
            )
        } else {
            BralatroTools.log(
                ScriptProcessorManager::class.java.name,
                "onTaskTimedOut: " + (testIndex - 1) + ": " + task.getTest().toString()
            )

            this.testResults!!.add(result)
            queueTestResult(result)

            Handler(Looper.getMainLooper()).post { doNextTask() }
        }

        if (listener != null) {
            Handler(Looper.getMainLooper()).post {
                listener!!.onTaskTimedOut(
                    testIndex - 1,
                    task,
                    result
                )
            }
        }
    }

    /**
     * Builds the comma-joined form that saveTestResultUids stores and init splits again. An empty
     * list gives an empty string, and ["x", "y"] gives "x,y".
     */
    fun testResultUidsToString(): String {
        var str = ""
        for (uid in testResultUids) {
            if (str.isNotEmpty()) {
                str += ','
            }
            str += uid
        }
        return str
    }

    companion object {
        /**
         * Values of wifiState: nothing changed yet, or Wi-Fi turned off by a WifiOffTest of this
         * manager.
         */
        private const val WIFI_STATE_NONE: Int = 0
        private const val WIFI_TURNED_OFF: Int = 1

        /**
         * Preferences file that holds the resume point and result uids. start appends "settings"
         * to this name for a separate file.
         */
        private const val SHARED_PREFERENCES_NAME = "com.bralatro.mcc.sdk.SHARED_PREFERNCES"

        /**
         * Action for the scheduled-run broadcast. It backs both alarmIntent and the receiver
         * registered by scheduled instances.
         */
        private val scheduleAction = "com.bralatro.mcc.api.scriptprocessor.SCHEDULE_TEST_SCRIPT"

        /**
         * Sent as a local broadcast whenever doNextTask starts a step that has a task object.
         */
        private const val TASK_STARTED_ACTION =
            "com.bralatro.mcc.api.scriptprocessor.TASK_STARTED_ACTION"
        /**
         * Action the wait-until receiver listens for. cancelWaitUntil and the WaitUntil branch
         * cancel alarms built from it.
         */
        private const val WAIT_UNTIL_FINISHED_ACTION =
            "com.bralatro.mcc.api.scriptprocessor.WAIT_UNTIL_FINISHED_ACTION"

        /**
         * Resume point of a scheduled run: the script text and the index to start from. Both are
         * removed whenever a scheduled start is rejected.
         */
        private const val SCRIPT_KEY = "scriptprocessor_test_script"
        private const val INDEX_KEY = "scriptprocessor_test_index"
        private const val RESULT_UIDS_KEY = "scriptprocessor_test_result_uids"

        /**
         * Held in the companion object, so every ScriptProcessorManager in the process shares this
         * one flag. The task branches of doNextTask set it, and the three completion callbacks and
         * shutdown clear it.
         */
        private var taskRunning = false
    }
}
