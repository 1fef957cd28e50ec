/*
 * Main tracker debug screen. A BlockMenu holds two switches, bound to TrackerEmulator's emulation
 * and debug-mode flags. It also has one item that opens the event list through navigation.list and
 * one that runs the inherited CSV export. A text line shows Tracker.BUFFERING_PERIOD. Each switch
 * starts from the emulator's current value and writes back on every change. setDependencyProvider
 * injects dataApi and appConfig, which the emulation switch and the export need.
 */
package ru.quararo.tracker.ui.screens.debug;

import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.R;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainComponent;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProvider;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.data.TrackerDataApi;
import ru.quararo.tracker.storage.gateway.Tracker;

/**
 * Tracker debug menu: emulation and MyTracker debug-mode switches, a link to the event list, and
 * CSV export.
 */
public class ScreenDebugTrackerMain extends ScreenDebugTracker<ScreenDebugTrackerMain.Navigation> {

    /**
     * Used only by the emulation switch, to turn the error pool off.
     */
    @Inject protected TrackerDataApi dataApi;

    public ScreenDebugTrackerMain setDependencyProvider(ScreenDebugTrackerMainDependencyProvider provider) {
        // Injection must finish before init runs, or the switch listener and export would find
        // null fields.
        ScreenDebugTrackerMainComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenDebugTrackerMain setScreenNavigation(Navigation navigation) {
        // Overridden only to return this subclass for chaining.
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tracker_debug_title);

        // One FeatureTrackerDataApiImpl instance is shared by the menu and both switches.
        FeatureTrackerDataApiImpl tracker = new FeatureTrackerDataApiImpl();
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addItem(createEmulationSwitch(tracker))
                .addItem(createDebugMyTrackerSwitch(tracker))
                .addTitleItem(R.string.tracker_debug_menu_events, navigation::list)
                .addTitleItem(R.string.tracker_debug_menu_csv, this::exportCsv);

        TextView bufferTime = findView(R.id.buffer_time);
        // The buffering period fills the string's format argument exactly as defined, with no unit
        // conversion here.
        bufferTime.setText(getString(R.string.tracker_debug_buffer_time, Tracker.BUFFERING_PERIOD));
    }

    private BlockMenuItemSwitch createEmulationSwitch(FeatureTrackerDataApiImpl tracker) {
        BlockMenuItemSwitch emulationSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(TrackerEmulator.isEmulationEnabled())
                .setCheckedChangeListener(isChecked -> {
                    // The emulator flag is updated before the error pool is touched.
                    TrackerEmulator.enableEmulation(isChecked);
                    // Emulation on also turns the error pool off; off leaves it as it is.
                    if (isChecked) {
                        dataApi.disableErrorPool();
                    }
                });
        emulationSwitch.setTitle(R.string.tracker_debug_menu_emulation);
        return emulationSwitch;
    }

    private BlockMenuItemSwitch createDebugMyTrackerSwitch(FeatureTrackerDataApiImpl tracker) {
        BlockMenuItemSwitch debugSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(TrackerEmulator.isDebugModeEnabled())
                .setCheckedChangeListener(TrackerEmulator::enableDebugMode);
        debugSwitch.setTitle(R.string.tracker_debug_menu_mytracker);
        return debugSwitch;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tracker_screen_debug_main;
    }

    /**
     * Extends the shared navigation, so an implementation must also provide shareFile.
     */
    public interface Navigation extends ScreenDebugTracker.Navigation {

        void list();
    }
}
