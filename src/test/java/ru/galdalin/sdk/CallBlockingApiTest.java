/*
 * Points the SDK's Api at a local server, then checks the HTTP requests it builds and the data it
 * parses. It also checks how each failure maps to an ApiException reason and payload. Finally, it
 * checks how a PhoneCallReceiver subclass turns a sequence of phone-state broadcasts into call
 * callbacks. Responses are enqueued in the order the calls consume them. Each call test sends all
 * of its broadcasts to one receiver instance.
 */
package ru.galdalin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.galdalin.sdk.api.Api;
import ru.galdalin.sdk.callerid.PhoneCallReceiver;
import ru.galdalin.sdk.model.ApiException;
import ru.galdalin.sdk.model.BlockCategory;
import ru.galdalin.sdk.model.CallStatus;
import ru.galdalin.sdk.model.ResponseCalls;
import ru.galdalin.sdk.model.ResponseStatus;

/**
 * The call-blocking SDK's requests against a local server, its error kinds, and the call events
 * it reads from the phone state.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBlockingApiTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The local root is set before any Api is built. The history test expects the calls
        // request to reach this server even though its builder names another host.
        Api.setServer(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    @Test
    public void blockCategoriesAndCallHistoryComeFromTheService() throws Exception {
        // The first response answers the POST of blocked categories, the second the paged call
        // history.
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"data\":[{\"name\":\"spam\",\"isBlocked\":true,\"emoji\":\"!\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"data\":{\"pagination\":{\"totalItems\":1,\"totalPages\":1,\"currentPage\":2},"
                + "\"items\":[{\"msisdn\":\"79001234567\",\"status\":\"AVCP_BLOCKED\",\"count\":3,\"callTs\":1700000000}]}}"));
        // The token is expected to go out as a Bearer Authorization header on the POST below.
        Api api = Api.newBuilder().setToken("t1")
                .setBlockCategoriesURL(url("/calls/blocks/categories"))
                .setCallsURL("https://calls-api.example/mlk/android/v2/calls")
                .build();

        List<BlockCategory> blocked = api.postBlockCategories(Arrays.asList("spam"));
        // The result is compared with a freshly built BlockCategory, so the test depends on that
        // class's equals.
        assertEquals(Arrays.asList(new BlockCategory("spam", true, "!")), blocked);
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("Bearer t1", post.getHeader("Authorization"));
        assertEquals("{\"categories\":[\"spam\"]}", post.getBody().readUtf8());

        // Page 2 with 20 per page goes out as the page and per_page query parameters, and
        // currentPage 2 from the reply is read back through the pagination object.
        ResponseCalls calls = api.getCalls(2, 20);
        RecordedRequest get = server.takeRequest();
        assertEquals("/mlk/android/v2/calls", get.getRequestUrl().encodedPath());
        assertEquals("2", get.getRequestUrl().queryParameter("page"));
        assertEquals("20", get.getRequestUrl().queryParameter("per_page"));
        assertEquals(2, calls.getPagination().getCurrentPage());
        assertEquals(CallStatus.AVCP_BLOCKED, calls.getItems().get(0).getStatus());
    }

    @Test
    public void failuresCarryTheirKind() {
        // Three responses for three getSubscription calls, consumed in order: a 401 whose body
        // names a status, a bare 502, and a 200 whose body is not JSON.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"status\":\"TOKEN_NOT_FOUND\"}"));
        server.enqueue(new MockResponse().setResponseCode(502));
        server.enqueue(new MockResponse().setBody("not json"));
        Api api = Api.newBuilder().setSubscriptionURL(url("/subscription")).build();

        // The status in the body gives API_ERROR with the parsed ResponseStatus. The bare 502
        // gives HTTP_CODE with the code, compared as the boxed Integer 502. The unparsable body
        // gives PARSE with the raw text.
        assertFailure(api, ApiException.Reason.API_ERROR, ResponseStatus.TOKEN_NOT_FOUND);
        assertFailure(api, ApiException.Reason.HTTP_CODE, 502);
        assertFailure(api, ApiException.Reason.PARSE, "not json");
    }

    private static void assertFailure(Api api, ApiException.Reason reason, Object payload) {
        try {
            api.getSubscription();
            // fail() throws AssertionError, not ApiException, so a call that succeeds is not
            // swallowed by the catch.
            fail();
        } catch (ApiException e) {
            assertEquals(reason, e.getReason());
            assertEquals(payload, e.getPayload());
        }
    }

    @Test
    public void phoneStatesBecomeCallEvents() {
        List<String> events = new ArrayList<>();
        PhoneCallReceiver receiver = new PhoneCallReceiver() {
            @Override protected void onIncomingCallReceived(Context ctx, String number, Date start) { events.add("ringing " + number); }
            @Override protected void onIncomingCallAnswered(Context ctx, String number, Date start) { events.add("answered " + number); }
            @Override protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) { events.add("ended " + number); }
            @Override protected void onMissedCall(Context ctx, String number, Date start) { events.add("missed " + number); }
        };
        // Worked sequence: RINGING, OFFHOOK, IDLE is an answered call (ringing, answered, ended).
        // RINGING, IDLE is a missed call (ringing, missed). The final OFFHOOK, IDLE starts from
        // idle without ringing and must add nothing to the list.
        for (String state : new String[]{"RINGING", "OFFHOOK", "IDLE", "RINGING", "IDLE", "OFFHOOK", "IDLE"}) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "79001234567"));
        }
        assertEquals(Arrays.asList("ringing 79001234567", "answered 79001234567", "ended 79001234567",
                "ringing 79001234567", "missed 79001234567"), events);
    }

    @Test
    public void theNumberOfTheSecondRingingBroadcastIsReportedWhileRinging() {
        List<String> events = new ArrayList<>();
        PhoneCallReceiver receiver = new PhoneCallReceiver() {
            // Only the ringing callback is overridden; the other callbacks keep the base
            // behaviour.
            @Override protected void onIncomingCallReceived(Context ctx, String number, Date start) { events.add("ringing " + number); }
        };
        // the phone sends the ringing state twice, the number only in the second broadcast
        for (String number : new String[]{null, "79001234567"}) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, "RINGING")
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        }
        // The closing IDLE carries no number extra.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, "IDLE"));
        // Passing the events as the message prints the list on failure. contains is used instead
        // of equals, so an extra entry for the first, numberless broadcast is allowed.
        assertTrue(events.toString(), events.contains("ringing 79001234567"));
    }
}
