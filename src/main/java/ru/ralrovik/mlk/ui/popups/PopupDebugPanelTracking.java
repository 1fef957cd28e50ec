/*
 * Shows tracker events from the tracker emulator in the debug panel, newest first. The emulator's
 * log listener adds each event and passes the emulator's count to the base panel. Its clear
 * listener clears the panel, and clearing from the panel clears the emulator log. Each row shows
 * the event name and date and keeps its formatted values in a collapsible detail.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;

public class PopupDebugPanelTracking extends PopupDebugPanel<TrackerEntityEvent> {

    public PopupDebugPanelTracking(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    @Override
    protected void initAdapter() {
        // Rows are inflated from item_popup_debug_panel and bound by EventHolder.
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.item_popup_debug_panel, view -> new EventHolder(view));
    }

    @Override
    protected void clearData() {
        TrackerEmulator.clearLog(false);
    }

    @Override
    protected void initListeners() {
        TrackerEmulator.setClearListener(this::clear);
        // The count comes from the emulator, not from the adapter's size, so the header shows
        // whatever the emulator reports.
        TrackerEmulator.setLogListener((count, entity) -> {
            // Adding at the first position puts the newest event at the top of the list.
            adapter.addItemFirst(entity);
            updateViewOnDataChange(count);
        });
    }

    @Override
    protected int getClearMessage() {
        return R.string.debug_tracker_pool_clear;
    }

    @Override
    protected int getTitle() {
        return R.string.debug_tracker_pool_title;
    }

    protected class EventHolder extends PopupDebugPanel<TrackerEntityEvent>.Holder {

        EventHolder(View v) {
            super(v);
        }

        @Override
        public void init(TrackerEntityEvent event) {
            title.setText(event.getName());
            text.setText(event.getDate());

            // The formatted values are joined with no separator added here, so any line breaks
            // must come from format.
            StringBuilder values = new StringBuilder();
            for (EntityString value : event.getFormattedValues()) {
                values.append(PopupDebugPanelTracking.this.format(value));
            }
            detail.setText(values.toString());

            // The detail starts hidden on every bind, so a reused holder never shows an expanded
            // detail from a previous event.
            PopupDebugPanelTracking.this.gone(detail);
            setClicks();
        }

        @Override
        protected int getClipTitle() {
            return R.string.debug_tracker_pool_clipboard_label;
        }

        @Override
        protected int getClipToast() {
            return R.string.debug_tracker_pool_clipboard_toast;
        }
    }
}
