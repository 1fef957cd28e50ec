/*
 * Robolectric tests of ScriptProcessorScheduler and of the steps a started script runs. setUp
 * resets WorkManager and starts it on the test's own Application, so the unique "script_work"
 * entries can be counted. With the randomizer set up, a time window around now makes the scheduler
 * report a run now, while a window later in the day makes it wait. Both cases leave exactly one
 * script_work entry, and a script without the randomizer leaves none. The tests that run steps
 * call deviceWithServer first and check either what the local server received or the events and
 * listener results the run produced.
 */
package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.queue.EventQueue;
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager;
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManagerListener;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;
import com.bralatro.mcc.api.workers.ScriptProcessorScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * When a randomized script runs: at once inside its time window, otherwise scheduled for the
 * window; either way the periodic script work is set up. And what a started script's steps send.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptSchedulerRulesTest {
    private Context context;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // WorkManager is a process-wide singleton too; each test binds it to its own Application
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // Clearing both static fields lets WorkManager.initialize run again; without this, it
            // would throw because it was already initialized in an earlier test.
            java.lang.reflect.Field field = Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A single-thread executor runs the scheduled work of the test's WorkManager.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    @After
    public void tearDown() throws Exception {
        // Only the tests that call deviceWithServer create a server, so the field can still be
        // null here.
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * A device with its SIM and a local server, as a user-started script finds them.
     */
    private void deviceWithServer() throws Exception {
        // This repeats DeviceJobsTest's setup without the GPS fix: a fresh server, singletons
        // reset to its URL, settings reloaded, and one SIM for subscription ids -1 to 1.
        server = new MockWebServer();
        server.start();
        BralatroTestState.reset(context, server.url("/mcc/").toString());
        MccServiceSettings.updateSettings(context);
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        for (int subscription = -1; subscription <= 1; subscription++) {
            shadowOf(telephony).setTelephonyManagerForSubscriptionId(subscription, telephony);
        }
    }

    /**
     * Starts the script as the app's measure action does and returns the queued events once its
     * result is queued.
     */
    private String runScript(String script) throws Exception {
        EventQueue queue = EventQueue.getInstance(context);
        int before = queue.size();
        new ScriptProcessorManager(context, false, false).start(true, script);
        // The loop waits up to 20 s of real time, advancing the main looper by 100 ms and sleeping
        // 20 ms per pass, until an event is queued.
        long deadline = System.currentTimeMillis() + 20000;
        while (queue.size() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // If the deadline passes with nothing new, this still returns the existing events, and the
        // caller's content assertion then fails.
        return queue.toJsonEventQueueString(before + 1).getString();
    }

    /**
     * The hour is shifted in UTC and formatted as HH:mm; at 14:05 UTC, utc(-1) gives "13:05" and
     * utc(1) gives "15:05".
     */
    private static String utc(int hoursFromNow) {
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        time.add(Calendar.HOUR_OF_DAY, hoursFromNow);
        return String.format(Locale.US, "%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    private ScriptProcessorXmlParser parser(String start, String end) throws Exception {
        ScriptProcessorXmlParser parser = new ScriptProcessorXmlParser();
        // Probability 1 and a periodicity of 3600000 ms go with the given window, around a single
        // ping test.
        parser.parse("<script periodicity=\"3600000\" probability=\"1\" start_time=\"" + start + "\" end_time=\"" + end
                + "\"><test type=\"pingtest\" url=\"h\"/></script>");
        return parser;
    }

    private List<WorkInfo> scriptWork() throws Exception {
        // get() blocks until WorkManager reports the entries queued under the unique name
        // "script_work".
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("script_work").get();
    }

    @Test
    public void insideTheWindowItRunsNowAndSchedulesThePeriodicRun() throws Exception {
        // The window from an hour ago to an hour ahead contains now, so the call returns true and
        // one script_work entry exists.
        assertTrue(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser(utc(-1), utc(1)), false));
        assertEquals(1, scriptWork().size());
    }

    @Test
    public void outsideTheWindowItWaitsForTheWindow() throws Exception {
        // A window two to three hours ahead has not started yet, so the call returns false, yet
        // one entry is still scheduled.
        assertFalse(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser(utc(2), utc(3)), false));
        assertEquals(1, scriptWork().size());
    }

    @Test
    public void withoutRandomizerValuesNothingIsScheduled() throws Exception {
        ScriptProcessorXmlParser parser = new ScriptProcessorXmlParser();
        parser.parse("<script><test type=\"pingtest\" url=\"h\"/></script>");
        // Without the randomizer values the call returns false and schedules no work at all.
        assertFalse(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser, false));
        assertTrue(scriptWork().isEmpty());
    }

    @Test
    public void uploadSendsAsManyBytesAsItsContentLengthDeclares() throws Exception {
        deviceWithServer();
        // One empty response answers the upload request.
        server.enqueue(new MockResponse());

        new ScriptProcessorManager(context, false, false).start(true, "<script><test type=\"uploadtest\" url=\""
                + server.url("/up") + "\" max_size=\"20000\" duration=\"10000\" timeout=\"20000\"/></script>");

        // the body is "data=" and the test's 20000 bytes
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // The body is 5 + 20000 = 20005 bytes.
        assertEquals(20005, request.getBodySize());
        // The first five bytes of the body are read back as UTF-8.
        assertEquals("data=", request.getBody().readUtf8(5));
    }

    @Test
    public void anUploadDoneBeforeTheFirstSpeedSampleStillReportsItsBytes() throws Exception {
        deviceWithServer();
        server.enqueue(new MockResponse());
        // Only onTaskComplete records anything; the other callbacks are left empty.
        List<TestResult> completed = new ArrayList<>();
        ScriptProcessorManager manager = new ScriptProcessorManager(context, false, false);
        manager.setListener(new ScriptProcessorManagerListener() {
            public void onScriptStarted(ArrayList<BaseTest> tests) { }
            public void onScriptComplete(ArrayList<TestResult> results) { }
            public void onTaskStarted(int index, TestTask task) { }
            public void onTaskProgressUpdated(int index, TestTask task, TestResult result) { }
            public void onTaskComplete(int index, TestTask task, TestResult result) { completed.add(result); }
            public void onTaskError(int index, TestTask task, Exception e, TestResult result) { }
            public void onTaskTimedOut(int index, TestTask task, TestResult result) { }
        });
        // the alternate calculation takes its first sample 250 ms in; 20000 bytes go out sooner
        MccServiceSettings.USE_ALTERNATE_SPEEDTEST_CALCULATION = true;
        // finally puts the static flag back to false so that later tests do not run with it
        // switched on.
        try {
            manager.start(true, "<script><test type=\"uploadtest\" url=\"" + server.url("/up")
                    + "\" max_size=\"20000\" duration=\"10000\" timeout=\"20000\"/></script>");
            long deadline = System.currentTimeMillis() + 20000;
            // The loop waits up to 20 s until the listener has reported a completed task.
            while (completed.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } finally {
            MccServiceSettings.USE_ALTERNATE_SPEEDTEST_CALCULATION = false;
        }

        // Exactly one completion is expected, its result is not null and it reports more than 0
        // uploaded bytes.
        assertEquals(1, completed.size());
        assertNotNull(completed.get(0));
        assertTrue(((UploadTestResult) completed.get(0)).getSize() > 0);
    }

    @Test
    public void videoTestOnADeviceWithoutAMobileRadioKeepsItsSpeedSamples() throws Exception {
        deviceWithServer();
        // a Wi-Fi-only tablet has no mobile network at all
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // One 200000-byte body serves the video download.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[200000])));

        String events = runScript("<script><test type=\"videotest\" url=\"" + server.url("/video.mp4")
                + "\" duration=\"1000\" timeout=\"20000\"/></script>");

        // download_points has to appear in the queued event even though the mobile network info
        // was set to null.
        assertTrue(events, events.contains("\"download_points\""));
    }

    @Test
    public void dataExperienceWithADownloadUrlWithoutSchemeStillReportsItsResult() throws Exception {
        deviceWithServer();
        // A single empty response is queued on the server.
        server.enqueue(new MockResponse());

        // url_dl has no scheme, while ping and upload point at the mock server, with an upload
        // limit of 51200 bytes.
        String events = runScript("<script><test type=\"dataexperiencetest\" url_dl=\"example.org/f\" url_ping=\""
                + server.url("/") + "\" url_ul=\"" + server.url("/up") + "\" max_size_ul=\"51200\""
                + " duration=\"1000\" timeout=\"20000\"/></script>");

        // The run is still expected to queue its event, with download_error set to UNKNOWN_URL.
        assertTrue(events, events.contains("\"download_error\":\"UNKNOWN_URL\""));
    }
}
