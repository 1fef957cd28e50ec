/*
 * Panel that shows the tracking events logged by TrackerEmulator, newest first, with each event's
 * parameters as the detail that a tap reveals. Two listeners connect it to the emulator. One
 * prepends each logged event and updates the count, and the other clears the panel when the
 * emulator reports a clear. Clearing from the panel in turn calls clearLog.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import java.util.Map;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;

public class PopupPanelTracking extends PopupPanel<TrackerEntityEvent> {

    public PopupPanelTracking(Activity activity, View root, Group group) {
        super(activity, root, group);
    }

    @Override
    protected void initAdapter() {
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.item_popup_panel, itemView -> new PopupPanelTracking.EventHolder(itemView));
    }

    protected class EventHolder extends PopupPanel<TrackerEntityEvent>.Holder {

        EventHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(TrackerEntityEvent item) {
            title.setText(item.getName());
            text.setText(item.getDate());

            // Each parameter entry is formatted through a string resource and appended in map
            // iteration order; an empty map leaves the detail empty.
            StringBuilder params = new StringBuilder();
            for (Map.Entry<?, ?> param : item.getParams().entrySet()) {
                params.append(getResString(R.string.event_tracker_value_format, param.getKey(), param.getValue()));
            }
            detail.setText(params.toString());

            // Hidden on every bind so a recycled row starts with its detail collapsed.
            gone(detail);
            setClicks();
        }

        @Override
        protected @StringRes
        int getClipTitle() {
            return R.string.event_tracker_clipboard_label;
        }

        @Override
        protected @StringRes
        int getClipToast() {
            return R.string.event_tracker_clipboard_toast;
        }
    }

    @Override
    protected void clearData() {
        TrackerEmulator.clearLog(false);
    }

    @Override
    protected void initListeners() {
        // Registered so that a clear that starts in the emulator also empties the panel through
        // the same clear path.
        TrackerEmulator.setClearListener(this::clear);
        TrackerEmulator.setLogListener((count, event) -> {
            adapter.addItemFirst(event);
            updateViewOnDataChange(count);
        });
    }

    @Override
    protected @StringRes
    int getClearMessage() {
        return R.string.event_tracker_pool_clear;
    }

    @Override
    protected @StringRes
    int getTitle() {
        return R.string.event_tracker_title;
    }
}
