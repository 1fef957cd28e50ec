/*
 * Debug screen over the emulator's event log, newest first. Each row can expand its detail text or
 * copy it to the clipboard. The screen also offers the inherited CSV export and clears the log
 * after a confirm dialog. init marks the screen as open with TrackerEmulator and
 * onActivityBackPressed marks it closed, so these two calls must stay paired.
 * setDependencyProvider must run before exportCsv, because the export needs the injected
 * appConfig.
 */
package ru.quararo.tracker.ui.screens.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.tracker.R;
import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListComponent;
import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProvider;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.utils.clipboard.UtilClipboard;

/**
 * Lists the events the emulation logged, newest first, with CSV export and clearing.
 */
public class ScreenDebugTrackerList extends ScreenDebugTracker<ScreenDebugTracker.Navigation> {

    /**
     * Duration passed to KitAnimations.expandCollapse each time a row's detail is shown or hidden.
     */
    private static final int DURATION_COLLAPSE = 150;

    private AdapterRecycler<TrackerEntityEvent> adapter;

    /**
     * Builds the screen's Dagger component, injects fields into this screen and returns it for
     * chaining.
     */
    public ScreenDebugTrackerList setDependencyProvider(ScreenDebugTrackerListDependencyProvider provider) {
        ScreenDebugTrackerListComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenDebugTrackerList setScreenNavigation(ScreenDebugTracker.Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tracker_debug_events_title);
        initList();
        initButtons();
        // Paired with logScreenOpened(false) on back press.
        TrackerEmulator.logScreenOpened(true);
    }

    @Override
    public boolean onActivityBackPressed() {
        TrackerEmulator.logScreenOpened(false);
        return super.onActivityBackPressed();
    }

    private void initList() {
        adapter = new AdapterRecycler<TrackerEntityEvent>()
                .init(R.layout.tracker_item_event, Holder::new);
        // A snapshot taken when the screen opens; later events don't appear here.
        adapter.addItems(TrackerEmulator.getLog());

        RecyclerView recycler = findView(R.id.recycler);
        // With no item animator, clearing and rebinding rows changes them at once, without change
        // animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Rows keep the log's order as getLog returns it; this screen does not sort them.
        recycler.setAdapter(adapter);
    }

    private void initButtons() {
        // Runs the shared export from the base screen, which locks the screen until its callback
        // arrives.
        findView(R.id.export_csv).setOnClickListener(v -> exportCsv());
        findView(R.id.clear).setOnClickListener(v -> new DialogMessage(activity, getGroup())
                .setTitle(R.string.tracker_pool_clear)
                .setButtonLeft(R.string.tracker_button_cancel)
                .setButtonOk(() -> {
                    // Both the emulator log and this adapter are emptied, because the adapter is
                    // not reloaded from the log.
                    TrackerEmulator.clearLog(true);
                    adapter.clearItems();
                })
                .closeByBack()
                .show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tracker_screen_debug_list;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<TrackerEntityEvent> {

        private final TextView title;
        private final TextView text;
        private final TextView detail;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            detail = itemView.findViewById(R.id.detail);
        }

        @Override
        public void init(TrackerEntityEvent item) {
            title.setText(item.getName());
            text.setText(item.getDate());

            StringBuilder values = new StringBuilder();
            if (item.getFormattedValues() != null) {
                for (EntityString value : item.getFormattedValues()) {
                    values.append(format(value));
                }
            }
            detail.setText(values.toString());
            // Every bind starts with the detail collapsed, so a recycled row never keeps another
            // event's expanded detail.
            gone(detail);

            // Tapping the detail copies it; tapping the row shows or hides it.
            detail.setOnClickListener(v -> {
                UtilClipboard.saveText(activity, getString(R.string.tracker_pool_clipboard_label), detail.getText().toString());
                // A copy also toggles the detail, so tapping an open detail collapses it.
                detailShowHide();
                toast(R.string.tracker_pool_clipboard_toast);
            });
            view.setOnClickListener(v -> detailShowHide());
        }

        private void detailShowHide() {
            // Toggles between expanded and collapsed based on the detail's current state.
            KitAnimations.expandCollapse(detail, DURATION_COLLAPSE);
        }
    }
}
