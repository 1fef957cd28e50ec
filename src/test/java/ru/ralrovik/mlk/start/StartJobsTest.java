package ru.ralrovik.mlk.start;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The program's start: App, then ActivityMain as the launcher starts it, against the operator's API (a local
 * server the app's address setting points at); the session rules it starts by.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartJobsTest {

    static final String PROFILE = StartProgram.PROFILE;

    MockWebServer server;
    /** The answers by path ("api/auth/check"); other paths get 404. */
    final Map<String, MockResponse> answers = new HashMap<>();
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StartProgram.localServer(answers, requests);
    }

    /** The profile's statics outlive a test (the classes stay loaded); the program's next process starts without them. */
    @After
    public void tearDown() throws Exception {
        ControllerProfile.removeProfile();
        server.shutdown();
    }

    ActivityController<ActivityMain> start() {
        return StartProgram.start(server.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static String screen(ActivityController<ActivityMain> main) {
        Object screen = StartProgram.settle(main.get());
        return screen == null ? null : screen.getClass().getSimpleName();
    }

    boolean requested(String path) {
        return !StartProgram.requested(requests, path).isEmpty();
    }

    @Test
    public void startReachesTheLoginScreen() {
        answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
        assertEquals("ScreenAuthMain", screen(start()));
        assertTrue(requests.toString(), requested("api/auth/check"));
    }

    @Test
    public void loggingInReachesTheMainScreenWithTheBalance() {
        answers.put("api/auth/check", new MockResponse().setBody(PROFILE));
        answers.put("api/main/balance", new MockResponse().setBody("{\"balance\":\"321.45\",\"balanceWithLimit\":\"321.45\"}"));
        ActivityController<ActivityMain> main = start();
        String screen = screen(main);
        List<String> texts = StartProgram.texts(main.get().getWindow().getDecorView());
        assertEquals("ScreenMainMobile", screen);
        // the balance card: roubles and kopecks apart
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("321", ",45")));
        // the screens fill the window (the older app's views in the shared layout take no room)
        int window = main.get().findViewById(android.R.id.content).getHeight();
        assertTrue(window > 0);
        assertEquals(window, main.get().findViewById(R.id.screen).getHeight());
    }

    @Test
    public void aPushOpensItsScreen() {
        ActivityController<ActivityMain> main = start();
        assertEquals("ScreenAuthMain", screen(main));
        main.newIntent(new Intent("mlk_must_update_from_store").putExtra("error_text", "Update from the push"));
        assertEquals("ScreenInfo", screen(main));
        assertTrue(StartProgram.texts(main.get().getWindow().getDecorView()).contains("Update from the push"));
    }

    @Test
    public void startRules() {
        // no session and an error answer: no refresh is tried, the login screen shows
        answers.put("api/auth/check", new MockResponse().setResponseCode(500).setBody("{}"));
        ActivityController<ActivityMain> main = start();
        assertEquals("ScreenAuthMain", screen(main));
        assertFalse(requests.toString(), requested("api/auth/refresh/login"));

        // a session (logged in by the next start) is refreshed with its token at the start after; once the server
        // refuses it and the network login too, the refresh screen asks to log in again (its re-login modal)
        answers.put("api/auth/check", new MockResponse().setBody(PROFILE));
        main.pause().stop().destroy();
        main = start();
        assertEquals("ScreenMainMobile", screen(main));
        answers.put("api/auth/refresh/login", new MockResponse().setResponseCode(401).setBody("{\"code\":\"a100\"}"));
        answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
        main.pause().stop().destroy();
        requests.clear();
        main = start();
        assertEquals("ScreenAuthRefresh", screen(main));
        assertTrue(requests.toString(), StartProgram.requested(requests, "api/auth/refresh/login").stream().anyMatch(request -> request.contains("refreshToken=r1")));
    }
}
