/*
 * Debug popup that mirrors the TrackerEmulator log live. initListeners registers static clear and
 * log listeners on the emulator. Each logged event goes to the head of the adapter, and the panel
 * then refreshes with the count the emulator passes. The base PopupDebugPanel calls the overridden
 * hooks for adapter setup, clearing, and the clear-message and title resources. EventHolder fills
 * each row from the event's name, date and formatted values.
 */
package ru.quararo.tracker.ui.popups;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.popups.PopupDebugPanel;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.R;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;

/**
 * Shows the events the emulation logs as they come, newest at the top.
 */
public class PopupDebugPanelTracking extends PopupDebugPanel<TrackerEntityEvent> {

    public PopupDebugPanelTracking(Activity activity, View view, Group group) {
        // A new FeatureTrackerDataApiImpl is created for each popup and handed to the base panel.
        super(activity, view, group, new FeatureTrackerDataApiImpl());
    }

    @Override
    protected void initAdapter() {
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.tracker_item_event, EventHolder::new);
    }

    @Override
    protected void clearData() {
        // Empties only the emulator's log; the panel's own list is emptied by reset.
        TrackerEmulator.clearLog(false);
    }

    @Override
    protected void initListeners() {
        // The emulator calls clear, so clearing from anywhere also empties this panel.
        TrackerEmulator.setClearListener(this::clear);
        // The listener gets the emulator's count and the new event. The count goes unchanged to
        // updateViewOnDataChange, so the panel shows the emulator's figure, not the adapter's
        // size.
        TrackerEmulator.setLogListener((count, entity) -> {
            adapter.addItemFirst(entity);
            updateViewOnDataChange(count);
        });
    }

    @Override
    protected int getClearMessage() {
        return R.string.tracker_pool_clear;
    }

    @Override
    protected int getTitle() {
        return R.string.tracker_pool_title;
    }

    protected class EventHolder extends PopupDebugPanel<TrackerEntityEvent>.Holder {

        EventHolder(View view) {
            super(view);
        }

        @Override
        public void init(TrackerEntityEvent event) {
            title.setText(event.getName());
            text.setText(event.getDate());

            StringBuilder values = new StringBuilder();
            // A null list of formatted values leaves the detail empty instead of failing.
            if (event.getFormattedValues() != null) {
                for (EntityString value : event.getFormattedValues()) {
                    // Each formatted value is appended with no separator of its own, so any
                    // spacing comes from the outer format.
                    values.append(PopupDebugPanelTracking.this.format(value));
                }
            }
            detail.setText(values.toString());

            // A recycled holder may still show an expanded detail.
            PopupDebugPanelTracking.this.gone(detail);
            // Click handlers are set again on every bind, so they act on the row now shown.
            setClicks();
        }

        @Override
        protected int getClipTitle() {
            return R.string.tracker_pool_clipboard_label;
        }

        @Override
        protected int getClipToast() {
            return R.string.tracker_pool_clipboard_toast;
        }
    }
}
