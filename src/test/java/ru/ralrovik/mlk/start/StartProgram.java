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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.ralrovik.mlk.application.App;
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
        SpDebugSettings.saveSettings(new SpEntityDebugSettings(url, null, false, new ArrayList<>(Collections.singletonList(url)), null));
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
}
