/*
 * Tests the settings check, the event-queue flush and the registration check against a
 * MockWebServer, checking the request each job sends and what it stores afterwards. Each test
 * queues canned responses before it calls the job, because MockWebServer answers requests in the
 * order they were enqueued. It then takes the recorded requests to inspect their paths and bodies.
 * setUp hands the server's "/mcc/" URL to the test state and reloads the settings before every
 * test, which is why the asserted paths carry ids of 0.
 */
package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.http.MccServiceHttpThread;
import com.bralatro.mcc.api.queue.EventQueue;
import com.bralatro.mcc.api.registration.RegistrationManager;
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettingsHttpThread;
import com.bralatro.mcc.api.types.DataCollection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The jobs that talk to the MCC servers, against a local server that the settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * A new server is started for every test and shut down in tearDown; the unreachable-server
     * test shuts it down early itself.
     */
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        context = ApplicationProvider.getApplicationContext();
        // The reset runs before updateSettings, and every asserted request path begins with the
        // "/mcc/" prefix passed here.
        BralatroTestState.reset(context, server.url("/mcc/").toString());
        MccServiceSettings.updateSettings(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void settingsCheckStoresTheScriptTheServerSends() throws Exception {
        String script = "<script><test type=\"pingtest\" url=\"http://h\"/></script>";
        // The script goes inside the setting element with each '<' sent as "&lt;", so the
        // assertion below expects the stored script to come back with its markup restored, e.g.
        // "&lt;script>" read back as "<script>".
        server.enqueue(new MockResponse().setBody("<settings><setting key=\"scheduled_test_script\">"
                + script.replace("<", "&lt;") + "</setting><setting key=\"operator_id\">7</setting></settings>"));

        MccServiceRemoteSettingsHttpThread.performSettingsCheck(context, false);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // Both ids are 0 because nothing has set an operator or a registration yet; the
        // operator_id of 7 in this response is stored only after the request has gone out.
        assertTrue(request.getPath().startsWith("/mcc/settings?operatorid=0&registrationid=0"));
        assertEquals(script, MccServiceSettings.getScheduledTestScript(context));
        assertEquals(7, MccServiceSettings.getAppOperator());
    }

    @Test
    public void flushingPostsTheQueuedEventsAndEmptiesTheQueue() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        EventQueue queue = EventQueue.getInstance(context);
        DataCollection event = new DataCollection();
        event.putString("build_model", "phone");
        queue.add(context, event);

        assertTrue(MccServiceHttpThread.doFlushEventQueue(context));

        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath().startsWith("/mcc/collect?operatorid=0"));
        // JSON may write the uid's '/' as "\/"
        String body = request.getBody().readUtf8().replace("\\/", "/");
        // The body is passed as the failure message, so a missing uid prints the whole payload.
        assertTrue(body, body.contains(event.getUid()));
        assertTrue(queue.isEmpty());
    }

    @Test
    public void flushingReportsFailureWhenTheServerCannotBeReached() throws Exception {
        // An event is queued so the flush has something to send; the server is stopped, the
        // connection fails, and the flush must return false.
        EventQueue.getInstance(context).add(context, new DataCollection());
        server.shutdown();

        assertFalse(MccServiceHttpThread.doFlushEventQueue(context));
    }

    @Test
    public void flushingKeepsTheEventsTheServerRefusedAndSendsThemNextTime() throws Exception {
        // The first flush gets a 500 and the second gets "ok", in that order.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("ok"));
        EventQueue queue = EventQueue.getInstance(context);
        DataCollection event = new DataCollection();
        event.putString("build_model", "phone");
        queue.add(context, event);

        MccServiceHttpThread.doFlushEventQueue(context);
        MccServiceHttpThread.doFlushEventQueue(context);

        // Two requests mean the event refused with 500 stayed in the queue and was sent again; the
        // first recorded request is dropped and only the second body is checked.
        assertEquals(2, server.getRequestCount());
        server.takeRequest();
        String body = server.takeRequest().getBody().readUtf8().replace("\\/", "/");
        assertTrue(body, body.contains(event.getUid()));
        assertTrue(queue.isEmpty());
    }

    @Test
    public void settingWithoutAKeyLeavesTheSettingBeforeIt() throws Exception {
        // The second setting has no key attribute; the test expects operator_id to stay 7, so the
        // keyless element must not overwrite the value before it.
        server.enqueue(new MockResponse().setBody("<settings><setting key=\"operator_id\">7</setting>"
                + "<setting>8</setting></settings>"));

        MccServiceRemoteSettingsHttpThread.performSettingsCheck(context, false);

        assertEquals(7, MccServiceSettings.getAppOperator());
    }

    @Test
    public void registrationCheckKeepsTheIdTheServerGives() throws Exception {
        server.enqueue(new MockResponse().setBody("<registration><registration_id>42</registration_id></registration>"));
        // The msisdn is set before the check because the test expects it as a query parameter on
        // the registration request.
        MccServiceSettings.setMsisdn(context, "79001234567");

        RegistrationManager manager = RegistrationManager.getInstance(context);
        assertTrue(manager.performRegistrationCheck(context).isRegistered());

        String path = server.takeRequest().getPath();
        assertTrue(path, path.contains("msisdn=79001234567"));
        // The id read from the registration_id element is kept as the string "42".
        assertEquals("42", manager.getRegistrationDetails().getRegistrationId());
    }
}
