package ru.ralrovik.mlk.start;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.standin.ApiStandIn;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

import static org.junit.Assert.assertNotNull;

/**
 * The start command (README): the program under Robolectric, App then ActivityMain, its address setting
 * pointed at the API stand-in answering from the folder -Dstandin.folder names; prints the screen shown and
 * its texts. Surefire's default includes don't match this name: it runs only when asked (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartProgram {

    /** The server's answer to api/auth/check for a logged-in subscriber. */
    public static final String PROFILE = "{\"authenticated\":true,\"profileId\":\"p1\",\"phone\":\"79001112233\",\"widgetKey\":\"w1\",\"name\":\"Ivan\",\"accessToken\":\"t1\",\"refreshToken\":\"r1\"}";

    @Test
    public void start() throws Exception {
        String folder = System.getProperty("standin.folder");
        assertNotNull("the stand-in's folder: -Dstandin.folder=<folder>", folder);
        ApiStandIn standIn = new ApiStandIn(new File(folder).getAbsoluteFile(), 0).start();
        try {
            ActivityMain activity = start(standIn.url(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get();
            Object screen = settle(activity);
            System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            standIn.stop();
        }
    }

    /**
     * On the operator's mobile network, saves the address as the debug screen does (App.init applies it), then starts
     * ActivityMain with the intent. Frames are drawn only as the clock goes on (the screens' endless animations would
     * otherwise keep setup's idling going).
     */
    static ActivityController<ActivityMain> start(String url, Intent intent) {
        ShadowChoreographer.setPaused(true);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        saveAddress(url);
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, intent).setup();
        idle(() -> screen(main.get()) != null, 5000);
        return main;
    }

    /** The active screen once the start's passing screens (start, auto login, refresh) are gone, the tasks run a second more. */
    static Object settle(ActivityMain activity) {
        idle(() -> {
            Object screen = screen(activity);
            String name = screen == null ? "" : screen.getClass().getSimpleName();
            return !name.isEmpty() && !name.equals("ScreenStart") && !name.equals("ScreenAuthAuto") && !name.equals("ScreenAuthRefresh");
        }, 15000);
        idle(() -> false, 1000);
        return screen(activity);
    }

    static Object screen(ActivityMain activity) {
        try {
            java.lang.reflect.Method active = ActivityMain.class.getDeclaredMethod("getActiveScreen");
            active.setAccessible(true);
            return active.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread's tasks, its clock going on, until the condition holds or the time (ms of clock) is up. */
    static boolean idle(BooleanSupplier done, long millis) {
        for (long i = 0; i < millis / 10 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return done.getAsBoolean();
    }

    /** The texts shown under the view, in view order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The start's steps for the other parts' tests (ru.ralrovik.mlk.ui): start, settle, idle, texts above. */
    public static ActivityController<ActivityMain> startMain(String url, Intent intent) {
        return start(url, intent);
    }

    public static Object settleMain(ActivityMain activity) {
        return settle(activity);
    }

    public static boolean idleMain(BooleanSupplier done, long millis) {
        return idle(done, millis);
    }

    public static List<String> textsOf(View view) {
        return texts(view);
    }

    /** The address setting as the debug screen saves it (App's start applies it). */
    static void saveAddress(String url) {
        SpDebugSettings.saveSettings(new SpEntityDebugSettings(url, null, false, new ArrayList<>(Collections.singletonList(url)), null));
    }

    /**
     * Points the app's API at the address as the app's start does: the setting saved, then applied as App.initForService
     * applies it (once a process there; here each test has its own server).
     */
    public static void pointAt(String url) {
        saveAddress(url);
        ControllerProfile.init();
        ControllerApp.init();
        App.initApi();
        App.initDebugMode();
    }

    /**
     * A started local server: it answers a path (no leading slash) from the answers, by the path with its query or
     * without, other paths with 404, and keeps each request.
     */
    public static MockWebServer localServer(Map<String, MockResponse> answers, List<RecordedRequest> requests) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath().substring(1);
                MockResponse answer = answers.getOrDefault(path, answers.get(path.replaceAll("\\?.*$", "")));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        return server;
    }

    /** The kept requests to the path (without its query), each as "path?query body". */
    public static List<String> requested(List<RecordedRequest> requests, String path) {
        return requests.stream().map(r -> r.getPath().substring(1) + " " + r.getBody().clone().readUtf8())
                .filter(r -> r.startsWith(path + " ") || r.startsWith(path + "?")).collect(Collectors.toList());
    }
}
