package ru.ralrovik.mlk.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.wearable.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.WatchContract;
import ru.ralrovik.mlk.WatchListenerService;
import ru.ralrovik.mlk.screen.activity.BalanceActivity;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.USSDHelper;

/**
 * The older app's jobs that the program reaches: a call to the balance USSD request opens its balance screen
 * (USSDReceiver, registered in the manifest), and the watch's update request is answered by the watch
 * listener service from the operator's API on this machine (the host setting of the settings screen).
 */
@RunWith(RobolectricTestRunner.class)
public class OldAppJobsTest {

    Application app;
    MockWebServer tls;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // what the program's Application does when it starts
        App.attach(app);
        tls = new MockWebServer();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/ru/ralrovik/dchat/internal/networking/localhost.p12")) {
            keyStore.load(in, "dchatpass".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "dchatpass".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        tls.useHttps(context.getSocketFactory(), false);
        tls.start();
        app.getSharedPreferences("selected_host", Context.MODE_PRIVATE).edit()
                .putString("host", "localhost:" + tls.getPort()).commit();
    }

    @After
    public void tearDown() throws Exception {
        tls.shutdown();
    }

    @Test
    public void theBalanceCallOpensTheBalanceScreen() {
        assertNull("the call is cancelled", call("*100#"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Other numbers go through, and so does the balance request the balance screen makes itself when it can't show the balance. */
    @Test
    public void otherCallsAndTheScreensOwnRequestGoThrough() {
        assertEquals("*102#", call("*102#"));
        assertNull(shadowOf(app).getNextStartedActivity());

        USSDHelper.makeUSSDRequest();
        Intent ussd = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, ussd.getAction());
        assertEquals("*100#", ussd.getData().getSchemeSpecificPart());
        assertEquals("*100#", call("*100#"));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertNull("the user's next balance call opens the screen again", call("*100#"));
        assertEquals(BalanceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWatchUpdateRequestIsAnsweredWithTheAccountsData() throws Exception {
        MLKSettings.getWidgetSettings().setWidgetKey("watch-key");
        tls.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"watch-key".equals(request.getHeader("X-Widget-Key"))) {
                    return new MockResponse().setResponseCode(403);
                }
                switch (request.getPath()) {
                    case "/api/widget/info":
                        return new MockResponse().setBody("{\"balance\":150,\"bonusBalance\":20}");
                    case "/api/payments/unipayCardList":
                        return new MockResponse().setBody("{\"cards\":[{\"cardId\":\"c1\",\"name\":\"Salary\",\"number\":\"4111 **** 1111\","
                                + "\"statusId\":\"0\"}],\"minTransactionAmount\":10,\"transactionMaxAmount\":15000,"
                                + "\"dayMaxAmount\":15000,\"weekMaxAmount\":30000,\"monthMaxAmount\":40000}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        WatchListenerService service = Robolectric.setupService(WatchListenerService.class);

        service.onMessageReceived(message(WatchContract.REQUEST_DATA, WatchContract.MESSAGE_UPDATE));
        // as the watch connection does once it is up (Play services are not on this host)
        service.onConnected(null);

        Field answer = WatchListenerService.class.getDeclaredField("mResponseJson");
        answer.setAccessible(true);
        waitUntil(() -> get(answer, service) != null);
        String json = (String) get(answer, service);
        assertTrue(json, json.contains("\"balance\":150.0") && json.contains("\"cardId\":\"c1\""));
    }

    /** Places the call as the phone does: an ordered broadcast whose result is the number to call. */
    String call(String number) {
        String[] result = new String[1];
        Intent intent = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultData();
            }
        }, null, Activity.RESULT_OK, number, null);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    static MessageEvent message(String path, String text) {
        return new MessageEvent() {
            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return text.getBytes();
            }

            @Override
            public String getSourceNodeId() {
                return "watch";
            }
        };
    }

    static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread run the requests' answers until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
