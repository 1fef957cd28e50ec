/*
 * Static entry point through which the adapters report navigation events to Tracker. A screen
 * without a level is debounced: it is sent after SKIP_AUTO_SCREENS, and a newer one cancels it.
 * Entity events wait SKIP_AUTO_ENTITIES and are cancelled when a level-less screen arrives first.
 * Clicks with a null or empty target are dropped. The static timer fields are shared by all
 * callers.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.timer.Timer;
import ru.ralrovik.mlk.storage.tracker.config.TrackerScreens;
import ru.ralrovik.mlk.storage.tracker.gateways.Tracker;

public class TrackerNavigation {

    /**
     * Wait before a level-less screen event is sent; a second screen within this window replaces
     * the first.
     */
    private final static int SKIP_AUTO_SCREENS = 200;
    /**
     * Because this wait is 50 longer than the screen wait, an entity queued at the same moment as
     * a screen fires after that screen's event.
     */
    private final static int SKIP_AUTO_ENTITIES = 250;

    private static ITaskCancel screenTimer;
    /**
     * Last non-null screen class, used when a level arrives without a screen.
     */
    private static Class lastScreenWait;
    /**
     * Pending entity timers; the list is cleared, and every timer in it cancelled, only when a
     * level-less screen is reported.
     */
    private static final ArrayList<ITaskCancel> entityTimers = new ArrayList<>();

    public static void deeplink(Intent intent) {
        Tracker.deeplink(intent);
    }

    public static void screen(Class screen) {
        screen(screen, null);
    }

    public static void level(String level) {
        // The app's screens are tracked by the feature tracker (TrackerScreenListener), so levels go there too.
        new ru.quararo.tracker.FeatureTrackerDataApiImpl().trackScreenLevel(level);
    }

    private static void screen(Class screen, String level) {
        if (screen != null) {
            lastScreenWait = screen;
        }
        if (level != null) {
            Tracker.screen(screen == null ? lastScreenWait : screen, level);
        } else {
            // Screen tracking without a level is delayed; pending entity timers of the previous screen are dropped
            if (screenTimer != null) {
                screenTimer.cancel();
            }
            // The lambda captures the screen argument rather than lastScreenWait, so screen(null)
            // leads to Tracker.screen(null, null) after the wait.
            screenTimer = Timer.setWaitTimer(SKIP_AUTO_SCREENS, () -> Tracker.screen(screen, null));
            // Example: an entity queued at 0 is due at 250, and a screen at 100 cancels it, so it
            // is never sent.
            for (ITaskCancel timer : entityTimers) {
                timer.cancel();
            }
            entityTimers.clear();
        }
    }

    public static void click(String target) {
        click(target, null, null, null);
    }

    public static void click(String target, String item, String group, String type) {
        click(target, item, group, type, false);
    }

    public static void click(String target, String item, String group, String type, boolean offer) {
        click(target, item, group, type, offer, false);
    }

    public static void click(String target, String item, String group, String type, boolean offer, boolean force) {
        // TextUtils.isEmpty is true for both null and "", so every click overload above silently
        // drops such targets.
        if (!TextUtils.isEmpty(target)) {
            Tracker.click(target, item, group, type, offer, force);
        }
    }

    public static void clickUrl(String url, String name) {
        Tracker.clickUrl(url, name);
    }

    public static void clickNoScreen(String name) {
        // Uses the Tracker.click overload that takes both screens as TrackerScreens.empty(), and
        // skips the empty-name check.
        Tracker.click(name, null, null, null, TrackerScreens.empty(), TrackerScreens.empty());
    }

    public static void entity(String screen, String name, String value) {
        entity(screen, name, value, false);
    }

    public static void entity(String screen, String name, String value, boolean offer) {
        // Delayed by SKIP_AUTO_ENTITIES and kept in entityTimers, so the next level-less screen
        // can cancel it.
        entityTimers.add(Timer.setWaitTimer(SKIP_AUTO_ENTITIES, () -> Tracker.entity(screen, name, value, offer)));
    }

    public static void entityImmediately(String screen, String name, String value, boolean offer) {
        // Calls Tracker.entity with false in fourth place and offer in fifth, which is a different
        // overload from the delayed path.
        Tracker.entity(screen, name, value, false, offer);
    }

    /**
     * Defaults offer to false and, through the boolean overload, sends a null error.
     */
    public static void conversion(String target, String item, String group, String type) {
        conversion(target, item, group, type, false);
    }

    public static void conversion(String target, String item, String group, String type, String error) {
        // This error overload always sends offer as false.
        Tracker.conversion(target, item, group, type, false, error);
    }

    public static void conversion(String target, String item, String group, String type, boolean offer) {
        Tracker.conversion(target, item, group, type, offer, null);
    }

    public static void scroll(String group, String type) {
        Tracker.scroll(group, type);
    }
}
