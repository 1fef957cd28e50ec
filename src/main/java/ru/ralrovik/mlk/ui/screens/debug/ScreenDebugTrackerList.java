/*
 * Shows the TrackerEmulator event log in a RecyclerView. Each row expands to show that event's
 * parameters, and the screen offers buttons to export the log as CSV or clear it. Opening the
 * screen calls logScreenOpened(true), and a back press calls logScreenOpened(false).
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;

public class ScreenDebugTrackerList extends ScreenDebugTracker<ScreenDebugTracker.Navigation> {

    /**
     * The animation length passed to expandCollapse when the detail block is toggled.
     */
    private static final int DURATION_COLLAPSE = 150;

    private AdapterRecycler<TrackerEntityEvent> adapter;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_tracker_events);

        initList();

        initButtons();

        // This is paired with the false call in onActivityBackPressed.
        TrackerEmulator.logScreenOpened(true);
    }

    @Override
    public boolean onActivityBackPressed() {
        TrackerEmulator.logScreenOpened(false);
        return super.onActivityBackPressed();
    }

    private void initList() {

        // The log is copied into the adapter once, here. No code on this screen adds events that
        // are logged later.
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.item_popup_debug_panel, Holder::new);

        adapter.addItems(TrackerEmulator.getLog());

        RecyclerView view = (RecyclerView) findView(R.id.recycler);
        view.setItemAnimator(null);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
    }

    private void initButtons() {
        findView(R.id.export_csv).setOnClickListener(v -> exportCsv());

        // After confirmation, both the emulator log and the adapter are cleared, so the visible
        // list stays in line with the stored log.
        findView(R.id.clear).setOnClickListener(v -> {
            new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setTitle(R.string.debug_tracker_pool_clear)
                    .setButtonLeft(R.string.button_cancellation)
                    .setButtonOk(() -> {
                        TrackerEmulator.clearLog(true);
                        adapter.clearItems();
                    })
                    .closeByBack()
                    .show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_tracker_list;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<TrackerEntityEvent> {

        protected TextView title;
        protected TextView text;
        protected TextView detail;

        /**
         * The text colors and the white background are the same for every row, so they are set
         * once per holder rather than in init.
         */
        Holder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            detail = itemView.findViewById(R.id.detail);

            int color = KitUtilResources.getColor(R.color.black_light, itemView.getContext());
            title.setTextColor(color);
            text.setTextColor(color);
            detail.setTextColor(color);

            itemView.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void init(TrackerEntityEvent item) {
            title.setText(item.getName());
            text.setText(item.getDate());

            // Builds one formatted line per parameter, in the map's iteration order. An event with
            // no parameters leaves the detail text empty.
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<?, ?> param : item.getParams().entrySet()) {
                builder.append(getString(R.string.debug_tracker_pool_value_format, param.getKey(), param.getValue()));
            }

            detail.setText(builder.toString());
            // Tapping the detail copies its full text to the clipboard, toggles the block and
            // shows a toast. Tapping elsewhere on the row only toggles the block.
            detail.setOnClickListener(v -> {
                UtilClipboard.saveText(activity, getString(R.string.debug_tracker_pool_clipboard_label), detail.getText().toString());
                detailShowHide();
                toast(R.string.debug_tracker_pool_clipboard_toast);
            });

            view.setOnClickListener(v -> detailShowHide());
        }

        private void detailShowHide() {
            KitAnimations.expandCollapse(detail, DURATION_COLLAPSE);
        }
    }
}
