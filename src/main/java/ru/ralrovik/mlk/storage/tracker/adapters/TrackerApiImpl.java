/*
 * Adapts the components module's TrackerApi onto the app's static TrackerNavigation calls, so
 * feature code can report clicks, conversions, entities, scrolls and screen levels without
 * touching the app tracker directly. Most methods forward their arguments unchanged, and shorter
 * overloads fill the missing fields with null before forwarding. The object holds no state of its
 * own: all timing and queuing happens in TrackerNavigation. Scroll tracking attaches a bottom
 * listener, set to 75 percent, to the given view, and that listener reports a scroll event under
 * the given group and type.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.customview.NestedScrollBottomListener;
import ru.quararo.components.ui.customview.RecyclerViewBottomListener;

public class TrackerApiImpl implements TrackerApi {

    @Inject
    public TrackerApiImpl() {

    }

    @Override
    public void trackClick(TextView textView) {
        // The click name is whatever text the view shows at the moment of the call, so changing
        // the label changes the tracked name.
        trackClick(textView.getText().toString());
    }

    @Override
    public void trackClick(String name) {
        TrackerNavigation.click(name);
    }

    @Override
    public void trackClick(String name, String type) {
        // Item and group go out as null, and only the name and type reach the tracker.
        TrackerNavigation.click(name, null, null, type);
    }

    @Override
    public void trackClick(String name, String item, String group, String type) {
        TrackerNavigation.click(name, item, group, type);
    }

    @Override
    public void trackClick(String name, String item, String group, String type, boolean offer, boolean force) {
        TrackerNavigation.click(name, item, group, type, offer, force);
    }

    @Override
    public void trackConversion(String name, String item, String group, String type) {
        TrackerNavigation.conversion(name, item, group, type);
    }

    @Override
    public void trackConversion(String name, String item, String group, String type, String error) {
        TrackerNavigation.conversion(name, item, group, type, error);
    }

    @Override
    public void trackConversion(String name, String item, String group, String type, String forceScreen, String error) {
        // The app's tracker sends conversions under the current screen: it has no forced screen.
        TrackerNavigation.conversion(name, item, group, type, error);
    }

    @Override
    public void trackConversion(String name, String item, String group, String type, boolean offer) {
        TrackerNavigation.conversion(name, item, group, type, offer);
    }

    @Override
    public void trackEntity(String screen, String name, String value) {
        TrackerNavigation.entity(screen, name, value);
    }

    @Override
    public void trackEntity(String screen, String name, String value, boolean delayed) {
        // This boolean lands in the fourth parameter of TrackerNavigation.entity, which passes it
        // to Tracker.entity as the offer flag; the event is delayed either way.
        TrackerNavigation.entity(screen, name, value, delayed);
    }

    @Override
    public void trackEntityImmediately(String screen, String name, String value, boolean offer) {
        // Skips the delay timer used by trackEntity, so the event is not cancelled by a screen
        // change that follows right after.
        TrackerNavigation.entityImmediately(screen, name, value, offer);
    }

    @Override
    public void trackScroll(NestedScrollView scrollView, String group, String type) {
        // The listener is set rather than added, so tracking the same NestedScrollView twice keeps
        // only the latest group and type.
        scrollView.setOnScrollChangeListener(new NestedScrollBottomListener()
                .setBottomPercent(75)
                .setListener(() -> TrackerNavigation.scroll(group, type)));
    }

    @Override
    public RecyclerViewBottomListener trackScroll(RecyclerView recyclerView, String group, String type) {
        // The listener is built from the layout manager the list has at this call.
        RecyclerViewBottomListener listener = new RecyclerViewBottomListener(recyclerView.getLayoutManager())
                .setBottomPercent(75)
                .setListener(() -> TrackerNavigation.scroll(group, type));
        // Listeners accumulate here, so each call adds another one; the returned listener lets the
        // caller remove it with removeOnScrollListener.
        recyclerView.addOnScrollListener(listener);
        return listener;
    }

    @Override
    public void trackScreenLevel(String level) {
        // Levels bypass the app Tracker; TrackerNavigation hands them to the feature tracker.
        TrackerNavigation.level(level);
    }
}
