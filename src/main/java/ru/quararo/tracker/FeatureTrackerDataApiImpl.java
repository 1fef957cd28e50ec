/*
 * Forwards tracking calls from app code to the static Tracker and delays screen and entity sends
 * briefly. trackScreen does not send at once: it schedules the send on a timer and cancels any
 * send still pending, so in a quick run of screens only the last one is reported. Entity events
 * are also delayed and kept in a shared list that every trackScreen call cancels and empties. All
 * timer state is static, so every instance shares it.
 */
package ru.quararo.tracker;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.quararo.components.ui.customview.NestedScrollBottomListener;
import ru.quararo.components.ui.customview.RecyclerViewBottomListener;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.gateway.Tracker;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class FeatureTrackerDataApiImpl implements FeatureTrackerDataApi {

    /**
     * Threshold passed to setBottomPercent on both kinds of scroll listener.
     */
    private static final int SCROLL_TO_BOTTOM_PERCENT = 75;
    /**
     * Delays passed to Timer.setWaitTimer for entity and screen sends; a new screen arriving
     * within SKIP_AUTO_SCREENS of the previous one replaces it.
     */
    private static final int SKIP_AUTO_ENTITIES = 250;
    private static final int SKIP_AUTO_SCREENS = 200;

    /**
     * Last class given to trackScreen; trackScreenLevel reuses it when it has no screen of its
     * own, so a level call made before any trackScreen passes null.
     */
    private static Class<?> lastScreenWait;
    /**
     * screenTimer holds the one pending screen send; entityTimers holds every delayed entity send
     * made since the last trackScreen, including ones already fired, until that call cancels and
     * clears them.
     */
    private static ITaskCancel screenTimer;
    private static final ArrayList<ITaskCancel> entityTimers = new ArrayList<>();

    @Inject
    public FeatureTrackerDataApiImpl() {
    }

    @Override
    public boolean isEmulationEnabled() {
        return TrackerEmulator.isEmulationEnabled();
    }

    @Override
    public void setEmulationModeListener(KitEventListener listener) {
        TrackerEmulator.setEmulationModeListener(listener);
    }

    @Override
    public void trackEntrance(String source) {
        // sendNow runs right after the entrance is queued rather than leaving it to a later send.
        Tracker.entrance(source);
        Tracker.sendNow();
    }

    @Override
    public void trackLogin(String entrance, String userLogin) {
        // The login is recorded before the entrance, so the entrance and its sendNow come after
        // it.
        Tracker.login(userLogin);
        trackEntrance(entrance);
    }

    @Override
    public void setUserId(String userLogin) {
        Tracker.setUserId(userLogin);
    }

    @Override
    public void setSlaveId(boolean slave, String slavePhone) {
        Tracker.setSlaveId(slave, slavePhone);
    }

    @Override
    public void setSegment(String key, Boolean value) {
        Tracker.setSegment(key, value);
    }

    @Override
    public void trackDeeplink(Intent intent) {
        Tracker.deeplink(intent);
    }

    /**
     * With a level it sends immediately, using the given screen or, when that is null,
     * lastScreenWait, and touches no timer. Without a level it replaces any pending screen send
     * with a new delayed one. Example: trackScreen(A) then trackScreen(B) within SKIP_AUTO_SCREENS
     * cancels A's timer, so only B is sent, and entities queued while A was current are dropped.
     */
    private void screen(Class<?> screen, String level) {
        if (screen != null) lastScreenWait = screen;

        if (level != null) {
            Tracker.screen(screen != null ? screen : lastScreenWait, level);
            return;
        }

        if (screenTimer != null) screenTimer.cancel();
        // The lambda captures this call's screen and a null level, not lastScreenWait, so later
        // changes to that field do not alter what is sent.
        screenTimer = Timer.setWaitTimer(SKIP_AUTO_SCREENS, () -> Tracker.screen(screen, level));

        // A new screen drops entities still waiting to be tracked
        for (ITaskCancel timer : entityTimers) {
            timer.cancel();
        }
        entityTimers.clear();
    }

    @Override
    public void trackScreen(Class<?> screen) {
        screen(screen, null);
    }

    @Override
    public void trackScreenLevel(String level) {
        screen(null, level);
    }

    @Override
    public void trackClick(TextView textView) {
        trackClick(textView.getText().toString());
    }

    @Override
    public void trackClick(String text) {
        trackClick(text,null, null, null);
    }

    /**
     * Unlike the other overloads this calls Tracker.click directly, without the empty-text check.
     */
    @Override
    public void trackClick(String text, String eventName) {
        Tracker.click(text, null, null, eventName);
    }

    @Override
    public void trackClick(String text, String eventName, String eventAction, String eventLabel) {
        trackClick(text, eventName, eventAction, eventLabel, false, false);
    }

    @Override
    public void trackClick(String text, String eventName, String eventAction, String eventLabel, boolean ecommerceImpression, boolean ecommerce) {
        // Null or empty text drops the click; the TextView, single-string and four-string
        // overloads all end here too.
        if (!TextUtils.isEmpty(text)) {
            Tracker.click(text, eventName, eventAction, eventLabel, ecommerceImpression, ecommerce);
        }
    }

    @Override
    public void trackClickNoScreen(String text) {
        // Passes the initial screen for both trailing screen arguments instead of the current one.
        Tracker.click(text,null, null, null, Tracker.getInitialScreen(), Tracker.getInitialScreen());
    }

    @Override
    public void trackConversion(String conversion, String hit, String key, String value) {
        trackConversion(conversion, hit, key, value, null);
    }

    /**
     * The overloads default ecom to false and forceScreen and event to null; only the boolean
     * overload sets ecom.
     */
    @Override
    public void trackConversion(String conversion, String hit, String key, String value, String forceScreen) {
        Tracker.conversion(conversion, hit, key, value, false, forceScreen, null);
    }

    @Override
    public void trackConversion(String conversion, String hit, String key, String value, String forceScreen, String event) {
        Tracker.conversion(conversion, hit, key, value, false, forceScreen, event);
    }

    @Override
    public void trackConversion(String conversion, String hit, String key, String value, boolean ecom) {
        Tracker.conversion(conversion, hit, key, value, ecom, null, null);
    }

    @Override
    public void trackEntity(String text, String type, String value) {
        trackEntity(text, type, value, false);
    }

    @Override
    public void trackEntity(String text, String type, String value, boolean skipEmpty) {
        // Sent after SKIP_AUTO_ENTITIES unless a trackScreen call comes first and cancels it.
        entityTimers.add(Timer.setWaitTimer(SKIP_AUTO_ENTITIES, () -> Tracker.entity(text, type, value, skipEmpty)));
    }

    @Override
    public void trackEntityImmediately(String text, String type, String value, boolean skipEmpty) {
        // Sent with no delay, so a screen change cannot cancel it; the fourth argument is fixed to
        // false.
        Tracker.entity(text, type, value, false, skipEmpty);
    }

    @Override
    public String getCurrentScreenId() {
        return Tracker.getCurrentScreen().getId();
    }

    /**
     * Returns the listener so the caller can keep or remove it; addOnScrollListener adds it
     * alongside any listeners already on the view.
     */
    @Override
    public RecyclerViewBottomListener trackScroll(RecyclerView view, String text, String eventName) {
        RecyclerViewBottomListener listener = new RecyclerViewBottomListener(view.getLayoutManager())
                .setBottomPercent(SCROLL_TO_BOTTOM_PERCENT)
                .setListener(() -> Tracker.scroll(text, eventName));

        view.addOnScrollListener(listener);

        return listener;
    }

    @Override
    public void trackScroll(NestedScrollView view, String text, String eventName) {
        NestedScrollBottomListener listener = new NestedScrollBottomListener()
                .setBottomPercent(SCROLL_TO_BOTTOM_PERCENT)
                .setListener(() -> Tracker.scroll(text, eventName));

        // setOnScrollChangeListener replaces whatever listener the view had, and the new listener
        // is not returned.
        view.setOnScrollChangeListener(listener);
    }

}
