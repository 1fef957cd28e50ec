/*
 * A menu row with a Switch; enable and disable act on the switch instead of on row clickability. A
 * checked-state change can lock the switch for lockDelay milliseconds, then passes the new state
 * to the listener and then tracks the change. The tracking text is picked from the on or off
 * resource by the switch's current state. If neither resource is set, tracking falls back to the
 * base behaviour.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Switch;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public class BlockMenuItemSwitch extends BlockMenuItemBase {

    /**
     * Null means the switch is not locked after a change.
     */
    private Integer lockDelay;
    private Switch switcher;
    private Integer trackingTextOff;
    private Integer trackingTextOn;

    public BlockMenuItemSwitch(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, R.layout.block_menu_item_switch, trackerApi);

        init();
    }

    private String getTrackText(Integer trackingText, String defaultText) {
        if (trackingText != null) {
            return getResString(trackingText, defaultText);
        } else {
            return defaultText;
        }
    }

    private void init() {
        switcher = findView(R.id.switcher);
    }

    @Override
    public void disable() {
        // Overrides the base method, so only the switch is disabled and row clickability is left
        // as it is.
        switcher.setEnabled(false);
    }

    @Override
    public void enable() {
        switcher.setEnabled(true);
    }

    public boolean isEnabled() {
        return switcher.isEnabled();
    }

    /**
     * Hides the switch and shows the image; the switch keeps its state and any listener.
     */
    public BlockMenuItemSwitch replaceWithIcon(int resId) {
        ImageView imageView = findView(R.id.image);
        imageView.setImageResource(resId);

        visible(imageView);
        gone(switcher);

        return this;
    }

    /**
     * CompoundButton calls its change listener when setChecked actually changes the state, so this
     * can trigger the lock, the listener and tracking.
     */
    public BlockMenuItemSwitch setChecked(boolean isChecked) {
        switcher.setChecked(isChecked);

        return this;
    }

    public BlockMenuItemSwitch setCheckedChangeListener(IValueListener<Boolean> listener) {
        // Replaces any earlier listener; the lock is applied before the listener runs.
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (lockDelay != null) {
                switcher.setEnabled(false);
                switcher.postDelayed(() -> switcher.setEnabled(true), lockDelay);
            }

            if (listener != null) {
                listener.value(isChecked);
            }

            // Runs after the change, so trackClick sees the new checked state when it picks the on
            // or off text.
            trackClick();
        });

        return this;
    }

    public BlockMenuItemSwitch setLocators(BlockMenuItemSwitch.Locators locators) {
        if (locators != null) {
            switcher.setId(locators.idSwitcher);
        }

        return this;
    }

    public BlockMenuItemSwitch setLockDelay(int milliseconds) {
        this.lockDelay = milliseconds;

        return this;
    }

    public BlockMenuItemSwitch setSwitchTrackingTexts(int trackingTextOn, int trackingTextOff) {
        this.trackingTextOn = trackingTextOn;
        this.trackingTextOff = trackingTextOff;

        return this;
    }

    @Override
    protected void trackClick() {
        // Both are null only until setSwitchTrackingTexts is called, because that method sets the
        // two together.
        if (trackingTextOff == null && trackingTextOn == null) {
            super.trackClick();
        } else {
            trackClick(
                    getTrackText(
                            switcher.isChecked() ? trackingTextOn : trackingTextOff,
                            tvTitle.getText().toString()
                    )
            );
        }
    }

    public static class Locators {

        /**
         * Id assigned to the switch view by setLocators.
         */
        final int idSwitcher;

        public Locators(int idSwitcher) {
            this.idSwitcher = idSwitcher;
        }
    }
}
