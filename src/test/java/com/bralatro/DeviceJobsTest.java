/*
 * Robolectric tests that run the device-side jobs against a local MockWebServer: a data snapshot,
 * the heartbeat worker, a video script run and the route tracker. setUp resets the SDK's
 * singletons and preferences so the SDK sends its requests to this server, reloads the settings,
 * and fakes a GPS fix and one SIM. The tests look for that fix in the snapshot, in its JSON and in
 * the route XML. Each job that queues something is checked by the growth of EventQueue and by the
 * JSON of its newest events.
 */
package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.queue.EventQueue;
import com.bralatro.mcc.api.registration.RegistrationManager;
import com.bralatro.mcc.api.routetracker.Route;
import com.bralatro.mcc.api.routetracker.RouteTrackerQueue;
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager;
import com.bralatro.mcc.api.types.DataCollection;
import com.bralatro.mcc.api.types.DataSnapshotProvider;
import com.bralatro.mcc.api.workers.HeartbeatWorker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The jobs that measure and collect on the device: a script run, the heartbeat, the data
 * collection they rest on, and the route tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        context = ApplicationProvider.getApplicationContext();
        // The reset has to come before updateSettings, because it clears the preferences and
        // writes the server URL that updateSettings then reads.
        BralatroTestState.reset(context, server.url("/mcc/").toString());
        MccServiceSettings.updateSettings(context);
        // With fine location granted, the last known GPS fix set below can be read.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // The fix at 55.75, 37.62 is the value that the snapshot, JSON and route assertions look
        // for.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // the device's one SIM, as the telephony manager asks for it by subscription
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Subscription ids -1, 0 and 1 all lead back to this same telephony manager, so a lookup
        // by any of them finds the one SIM.
        for (int subscription = -1; subscription <= 1; subscription++) {
            shadowOf(telephony).setTelephonyManagerForSubscriptionId(subscription, telephony);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down frees its port for the next test's server.
        server.shutdown();
    }

    @Test
    public void snapshotCollectsLocationDeviceAndNetworkState() throws Exception {
        DataCollection snapshot = DataSnapshotProvider.getInstance(context).getSnapshot(false);

        // 0.0001 is the tolerance on the latitude read back from the fix.
        assertEquals(55.75, snapshot.getDouble("gps_location_lat"), 0.0001);
        assertEquals("android", snapshot.getString("app_platform"));
        assertNotNull(snapshot.getString("json_wifi_state"));
        JSONObject json = new JSONObject(snapshot.toJsonString());
        assertEquals(37.62, json.getJSONObject("gps_location").getDouble("longitude"), 0.0001);
    }

    @Test
    public void heartbeatQueuesASignalPointWithTheLocation() throws Exception {
        // The registration gets the id "42" before the heartbeat runs.
        RegistrationManager.getInstance(context).getRegistrationDetails().setRegistrationId("42");
        EventQueue queue = EventQueue.getInstance(context);
        int before = queue.size();
        // Hand-built parameters (no input data, no tags, run attempt 1, a single-thread executor,
        // nulls for the rest) let doWork run directly, without going through WorkManager.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);

        ListenableWorker.Result result = new HeartbeatWorker(context, parameters).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // Exactly one event is expected from a single heartbeat.
        assertEquals(before, queue.size() - 1);
        // Asking for before + 1 events is enough to include the new one, and it has to contain the
        // signal_change type.
        assertTrue(queue.toJsonEventQueueString(before + 1).getString().contains("\"signal_change\""));
    }

    @Test
    public void scriptRunMeasuresTheVideoDownloadAndQueuesTheResult() throws Exception {
        // The video body is 200000 zero bytes, served once.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[200000])));
        String url = server.url("/video.mp4").toString();
        EventQueue queue = EventQueue.getInstance(context);
        int before = queue.size();

        // The script holds one video test of 1000 ms with a 20000 ms timeout.
        new ScriptProcessorManager(context, false, false).start(true,
                "<script><test type=\"videotest\" url=\"" + url + "\" duration=\"1000\" timeout=\"20000\"/></script>");
        // The loop waits up to 10 s of real time. Each pass advances the main looper by 100 ms and
        // sleeps 20 ms so background threads can progress, and the loop stops as soon as the queue
        // grows.
        long deadline = System.currentTimeMillis() + 10000;
        while (queue.size() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // takeRequest waits up to 5 s and confirms that the download reached the mock server's
        // path.
        assertEquals("/video.mp4", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        String events = queue.toJsonEventQueueString(before + 1).getString();
        // The queued JSON is expected to write each slash of the URL as \/, so the test escapes
        // its URL the same way before searching.
        assertTrue(events, events.contains(url.replace("/", "\\/")));
        assertTrue(events, events.contains("\"NO_ERROR\""));
    }

    @Test
    public void routeTrackerQueuesTheRouteWithItsPoints() throws Exception {
        // "morning" and 1 are passed as the route's constructor arguments, and start gets 60000.
        Route route = new Route(context, "morning", 1);
        route.start(60000);
        // One point built from a snapshot puts the fixed latitude 55.75 into the route.
        route.addPoint(context, DataSnapshotProvider.getInstance(context).getSnapshot(false), 1, false);
        route.stop();

        RouteTrackerQueue queue = RouteTrackerQueue.getInstance(context);
        // The route is added to the queue only after stop.
        queue.add(context, route);

        String xml = queue.getRoutesXml().getString();
        // The XML has to open with the drivetests root and mark the route with type "drive".
        assertTrue(xml, xml.startsWith("<drivetests>"));
        assertTrue(xml, xml.contains("type=\"drive\""));
        assertTrue(xml, xml.contains("55.75"));
    }
}
