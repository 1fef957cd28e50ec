/*
 * Debug screen listing the events recorded by TrackerEmulator. Each row shows the name, the date
 * and collapsible parameter details; tapping the details copies them to the clipboard. Opening the
 * screen calls logScreenOpened(true), and a back press calls it with false. The clear button asks
 * for confirmation and then empties both the stored log and the shown list. CSV export uses the
 * base class's exportCsv.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.zenbeno.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class ScreenSettingsDebugTrackerList extends ScreenSettingsDebugTracker<ScreenSettingsDebugTracker.Navigation> {

    private static final int DURATION_COLLAPSE = 150;

    private AdapterRecycler<TrackerEntityEvent> adapter;

    private void initButtons() {
        findView(R.id.export_csv)
                .setOnClickListener(view -> exportCsv());

        findView(R.id.clear)
                .setOnClickListener(view ->
                        new DialogMessage(activity, getGroup(), tracker)
                                .setTitle(R.string.event_tracker_pool_clear)
                                .setButtonLeft(R.string.button_cancellation)
                                .setButtonOk(() -> {
                                    // The stored log is cleared and the adapter is emptied too, so
                                    // the list matches without reloading.
                                    TrackerEmulator.clearLog(true);
                                    adapter.clearItems();
                                })
                                .closeByBack()
                                .show());
    }

    private void initList() {
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.item_popup_panel, view -> new Holder(view));
        // The log is read once here, when the screen is built.
        adapter.addItems(TrackerEmulator.getLog());

        RecyclerView view = findView(R.id.recycler);
        // No item animator is set, so list changes appear without animation.
        view.setItemAnimator(null);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_debug_tracker_list;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_debug_tracker_events);
        initList();
        initButtons();
        // Paired with the false call in onActivityBackPressed.
        TrackerEmulator.logScreenOpened(true);
    }

    @Override
    public boolean onActivityBackPressed() {
        TrackerEmulator.logScreenOpened(false);
        return super.onActivityBackPressed();
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<TrackerEntityEvent> {

        protected TextView title;
        protected TextView text;
        protected TextView detail;

        Holder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
            detail = view.findViewById(R.id.detail);

            // Every text view gets the same color on a white background, whatever the shared item
            // layout sets.
            int color = UtilResources.getColor(R.color.black_light, view.getContext());

            title.setTextColor(color);
            text.setTextColor(color);
            detail.setTextColor(color);

            view.setBackgroundColor(Color.WHITE);
        }

        private void detailShowHide() {
            // Toggles the detail view between expanded and collapsed, with a duration of 150.
            Animations.expandCollapse(detail, 150);
        }

        @Override
        public void init(TrackerEntityEvent item) {
            title.setText(item.getName());
            text.setText(item.getDate());

            // Joins one formatted string per parameter; an event with no parameters gets empty
            // detail text.
            StringBuilder builder = new StringBuilder();
            for (Map.Entry entry : item.getParams().entrySet()) {
                builder.append(getString(R.string.event_tracker_value_format, entry.getKey(), entry.getValue()));
            }
            detail.setText(builder.toString());

            // Tapping the details copies them, toggles them and shows a toast, while a tap on the
            // rest of the row only toggles them.
            detail.setOnClickListener(view -> {
                UtilClipboard.saveText(activity, getString(R.string.event_tracker_clipboard_label), detail.getText().toString());
                detailShowHide();
                toast(R.string.event_tracker_clipboard_toast);
            });

            view.setOnClickListener(view -> {
                detailShowHide();
            });
        }
    }
}
