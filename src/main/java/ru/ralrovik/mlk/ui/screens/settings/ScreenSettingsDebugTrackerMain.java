/*
 * Main tracker debug menu: switches for event emulation and the debug mode, links to the event
 * list and CSV export, and a buffer-time caption. Each switch reads its initial state from
 * TrackerEmulator and writes every change straight back to it.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.widget.TextView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemSwitch;

public class ScreenSettingsDebugTrackerMain<T extends ScreenSettingsDebugTrackerMain.Navigation> extends ScreenSettingsDebugTracker<T> {

    private BlockMenuItemSwitch createDebugMyTrackerSwitch() {
        BlockMenuItemSwitch bmis = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        bmis.setChecked(TrackerEmulator.isDebugModeEnabled());
        // Each change is passed straight to TrackerEmulator.enableDebugMode.
        bmis.setCheckedChangeListener(TrackerEmulator::enableDebugMode);
        bmis.setTitle(R.string.menu_debug_tracker_mytracker);
        return bmis;
    }

    private BlockMenuItemSwitch createEmulationSwitch() {
        BlockMenuItemSwitch bmis = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(TrackerEmulator.isEmulationEnabled())
                .setCheckedChangeListener(i -> {
                    TrackerEmulator.enableEmulation(i);
                    // Turning emulation on also disables the Data error pool. Turning it off does
                    // not enable the pool again.
                    if (i) Data.disableErrorPool();
                });
        bmis.setTitle(R.string.menu_debug_tracker_emulation);
        return bmis;
    }

    private void initMenu() {
        new BlockMenu(activity, view, getGroup(), tracker)
                .addItem(createEmulationSwitch())
                .addItem(createDebugMyTrackerSwitch())
                .addTitleItem(R.string.menu_debug_tracker_view_events, ((Navigation) navigation)::list)
                .addTitleItem(R.string.menu_debug_tracker_get_csv, this::exportCsv)
                .addSeparator();

        TextView tvBuffer = findView(R.id.buffer_time);
        // The caption is formatted with the fixed value 5.
        tvBuffer.setText(getString(R.string.event_tracker_buffer_time, 5));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_debug_tracker_main;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_debug_tracker);
        initMenu();
    }

    /**
     * Implementers must provide both shareFile from the base class and list.
     */
    public interface Navigation extends ScreenSettingsDebugTracker.Navigation {
        void list();
    }

}
