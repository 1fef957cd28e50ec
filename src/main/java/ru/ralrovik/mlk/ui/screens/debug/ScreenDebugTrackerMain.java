/*
 * Main tracker debug menu. It holds switches for emulation and debug mode, entries that open the
 * event list or export CSV, and a label with the buffer time. The switches read their starting
 * state from TrackerEmulator and write changes straight back to it.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.TextView;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerEmulator;

public class ScreenDebugTrackerMain<T extends ScreenDebugTrackerMain.Navigation> extends ScreenDebugTracker<T> {

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_tracker);

        initMenu();
    }

    private void initMenu() {
        // Menu items appear in the order they are added, and a separator is added after the last
        // one.
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addItem(createEmulationSwitch())
                .addItem(createDebugMyTrackerSwitch())
                .addTitleItem(R.string.menu_debug_tracker_view_events, navigation::list)
                .addTitleItem(R.string.menu_debug_tracker_get_csv, this::exportCsv)
                .addSeparator();

        TextView bufferTimeTextView = (TextView) findView(R.id.buffer_time);
        // The 5 is a literal passed into the format string, not read from the tracker.
        bufferTimeTextView.setText(getString(R.string.debug_tracker_pool_buffer_time, 5));
    }

    /**
     * Turning emulation on also disables the data error pool. Turning it off does not re-enable
     * the pool.
     */
    private BlockMenuItemSwitch createEmulationSwitch() {
        BlockMenuItemSwitch emulationSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(TrackerEmulator.isEmulationEnabled())
                .setCheckedChangeListener(isChecked -> {
                    TrackerEmulator.enableEmulation(isChecked);
                    if (isChecked) {
                        Data.disableErrorPool();
                    }
                });
        emulationSwitch.setTitle(R.string.menu_debug_tracker_emulation);
        return emulationSwitch;
    }

    /**
     * The switch state is passed straight to enableDebugMode, with no other side effects.
     */
    private BlockMenuItemSwitch createDebugMyTrackerSwitch() {
        BlockMenuItemSwitch debugMyTrackerSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(TrackerEmulator.isDebugModeEnabled())
                .setCheckedChangeListener(TrackerEmulator::enableDebugMode);
        debugMyTrackerSwitch.setTitle(R.string.menu_debug_tracker_mytracker);
        return debugMyTrackerSwitch;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_tracker_main;
    }

    /**
     * This adds list to the inherited shareFile, so a host navigation must provide both.
     */
    public interface Navigation extends ScreenDebugTracker.Navigation {

        void list();
    }
}
