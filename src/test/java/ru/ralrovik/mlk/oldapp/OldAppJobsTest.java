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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.wearable.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.WatchContract;
import ru.ralrovik.mlk.WatchListenerService;
import ru.ralrovik.mlk.screen.activity.BalanceActivity;
import ru.ralrovik.mlk.screen.activity.MainActivity;
import ru.ralrovik.mlk.screen.auth.LoginRootFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.start.StartProgram;

/**
 * The older app's jobs that the program reaches: a call to the balance USSD request opens its balance screen
 * (USSDReceiver, registered in the manifest), which shows the balance from the operator's API, and the watch's
 * update request is answered by the watch listener service from the API; the API is on this machine (the host
 * setting of the settings screen).
 */
@RunWith(RobolectricTestRunner.class)
public class OldAppJobsTest {

    Application app;
    MockWebServer plain = new MockWebServer();
    MockWebServer tls;
    ServerSocket host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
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
        plain.start();
        host = onePort(plain, tls);
        app.getSharedPreferences("selected_host", Context.MODE_PRIVATE).edit()
                .putString("host", "localhost:" + host.getLocalPort()).commit();
    }

    @After
    public void tearDown() throws Exception {
        host.close();
        plain.shutdown();
        tls.shutdown();
    }

    @Test
    public void theBalanceCallOpensTheBalanceScreenWithTheAccountsBalance() {
        serve("{\"authenticated\":true}", "{\"balance\":150.5,\"bonusBalance\":20}");
        assertNull("the call is cancelled", call("*100#"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, started).setup().get();
        waitUntil(() -> screen.findViewById(R.id.balance) != null);
        assertEquals("150,50", ((TextView) screen.findViewById(R.id.balance)).getText().toString());
        assertEquals("20", ((TextView) screen.findViewById(R.id.bonuses)).getText().toString());

        // its button opens the older app's main screen, whose session check the server refuses: its login shows
        screen.findViewById(R.id.open_mlk).performClick();
        assertTrue(screen.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.baseContainer) instanceof LoginRootFragment);
        // its saved accounts' page says there are none
        waitUntil(() -> StartProgram.textsOf(main.getWindow().getDecorView()).contains(main.getString(R.string.no_saved_accounts)));
    }

    /**
     * The options' remainders show, three at first and the rest behind "show all" (minutes as "90:30" count
     * 90); a balance of none shows red; the screen shown again keeps its balance without asking the server.
     */
    @Test
    public void theBalanceScreensRemaindersColourAndSavedBalance() {
        serve("{\"authenticated\":true}", "{\"balance\":0,\"bonusBalance\":0,\"remainders\":{\"models\":[{\"name\":\"Pack\","
                + "\"remainders\":[{\"name\":\"Min\",\"total\":\"120\",\"available\":\"90:30\",\"unit\":\"min\"},{\"name\":\"SMS\","
                + "\"total\":\"50\",\"available\":\"5\"},{\"name\":\"MMS\","
                + "\"total\":\"10\",\"available\":\"1\"},{\"name\":\"Roaming\",\"total\":\"100\",\"available\":\"100\"}]}]}}");
        call("*100#");
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        waitUntil(() -> controller.get().findViewById(R.id.balance) != null);
        BalanceActivity screen = controller.get();
        ViewGroup shown = screen.findViewById(R.id.options_list_main_container);
        ViewGroup more = screen.findViewById(R.id.options_list_expandable_container);
        assertEquals(3, shown.getChildCount());
        assertEquals("MMS", ((TextView) shown.getChildAt(2).findViewById(R.id.title)).getText().toString());
        assertEquals(75, ((ProgressBar) shown.getChildAt(0).findViewById(R.id.percent_display)).getProgress());
        assertEquals(1, more.getChildCount());
        TextView showAll = screen.findViewById(R.id.options_show_all);
        showAll.performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(screen.getString(R.string.options_hide_all), showAll.getText().toString());
        assertEquals(screen.getColor(R.color.text_red), ((TextView) screen.findViewById(R.id.balance)).getCurrentTextColor());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) controller.get().findViewById(R.id.balance)).getText().toString());
        assertEquals(1, plain.getRequestCount());
    }

    /**
     * Other numbers go through. Where the server doesn't vouch for the line or has no balance for it, the
     * screen closes and dials the balance request itself; that call goes through, the user's next one opens
     * the screen again.
     */
    @Test
    public void withoutABalanceTheScreenDialsTheRequestItself() {
        assertEquals("*102#", call("*102#"));
        assertNull(shadowOf(app).getNextStartedActivity());

        for (String[] answers : new String[][] {{"{\"authenticated\":false}", "{\"balance\":1,\"bonusBalance\":0}"},
                {"{\"authenticated\":true}", "{}"}}) {
            serve(answers[0], answers[1]);
            assertNull(call("*100#"));
            BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            waitUntil(screen::isFinishing);
            Intent ussd = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, ussd.getAction());
            assertEquals("*100#", ussd.getData().getSchemeSpecificPart());
            assertEquals("*100#", call("*100#"));
            assertNull(shadowOf(app).getNextStartedActivity());
        }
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

    /** The API's answers to the direct auth check (plain HTTP) and the balance request (HTTPS). */
    void serve(String auth, String main) {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/auth/direct/":
                        return new MockResponse().setBody(auth);
                    case "/api/direct/main":
                        return new MockResponse().setBody(main);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        };
        plain.setDispatcher(answers);
        tls.setDispatcher(answers);
    }

    /**
     * The host setting names one address for both of the app's schemes (its direct auth check is plain HTTP,
     * its other requests HTTPS): a connection goes on to the TLS server when it opens with a TLS handshake,
     * else to the plain one.
     */
    static ServerSocket onePort(MockWebServer plain, MockWebServer tls) throws IOException {
        ServerSocket port = new ServerSocket(0, 50, InetAddress.getByName("localhost"));
        daemon(() -> {
            while (!port.isClosed()) {
                try {
                    Socket client = port.accept();
                    daemon(() -> {
                        try (Socket from = client) {
                            PushbackInputStream in = new PushbackInputStream(from.getInputStream());
                            int first = in.read();
                            in.unread(first);
                            try (Socket to = new Socket(port.getInetAddress(), (first == 0x16 ? tls : plain).getPort())) {
                                daemon(() -> pipe(in, to));
                                to.getInputStream().transferTo(from.getOutputStream());
                            }
                        } catch (IOException ignored) {
                            // the connection closed
                        }
                    });
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return port;
    }

    static void daemon(Runnable run) {
        Thread thread = new Thread(run);
        thread.setDaemon(true);
        thread.start();
    }

    static void pipe(InputStream in, Socket to) {
        try {
            in.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the connection closed
        }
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
