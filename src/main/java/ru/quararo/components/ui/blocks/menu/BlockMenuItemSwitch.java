/*
 * A menu row with a switch whose checked changes go to a value listener and to click tracking,
 * with optional separate tracking texts for the on and off states. An optional lock delay disables
 * the switch for a moment after each change. Here enable and disable act on the switch, and the
 * switch can be replaced by a static icon.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Switch;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockMenuItemSwitch extends BlockMenuItemBase {

    /**
     * The id given to the switch view itself, unlike the base Locators, which sets the root view
     * id.
     */
    public static class Locators {
        final int idSwitcher;

        public Locators(int idSwitcher) {
            this.idSwitcher = idSwitcher;
        }
    }

    private Switch switcher;
    /**
     * Milliseconds the switch stays disabled after a change; null means no lock.
     */
    private Integer lockDelay;
    private Integer trackingTextOn;
    private Integer trackingTextOff;

    public BlockMenuItemSwitch(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, R.layout.components_block_menu_item_switch, tracker);
        init();
    }

    private void init() {
        switcher = findView(R.id.switcher);
    }

    public BlockMenuItemSwitch setLocators(Locators locators) {
        if (locators != null) {
            switcher.setId(locators.idSwitcher);
        }
        return this;
    }

    public BlockMenuItemSwitch setCheckedChangeListener(IValueListener<Boolean> listener) {
        // On each change the order is: lock, then listener, then tracking. The checked-change
        // listener of a CompoundButton also fires when setChecked changes the state, so setChecked
        // after this call also notifies and tracks.
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (lockDelay != null) {
                switcher.setEnabled(false);
                switcher.postDelayed(() -> switcher.setEnabled(true), lockDelay);
            }
            if (listener != null) listener.value(isChecked);
            trackClick();
        });
        return this;
    }

    public BlockMenuItemSwitch setLockDelay(int delay) {
        lockDelay = delay;
        return this;
    }

    public BlockMenuItemSwitch setSwitchTrackingTexts(int on, int off) {
        trackingTextOn = on;
        trackingTextOff = off;
        return this;
    }

    private String getTrackText(Integer id, String textDefault) {
        return id != null ? getResString(id, textDefault) : textDefault;
    }

    @Override
    protected void trackClick() {
        if (trackingTextOff == null && trackingTextOn == null) super.trackClick();
        else trackClick(getTrackText(switcher.isChecked() ? trackingTextOn : trackingTextOff, tvTitle.getText().toString()));
    }

    public BlockMenuItemSwitch setChecked(boolean isChecked) {
        switcher.setChecked(isChecked);
        return this;
    }

    /**
     * Hides the switch and shows the icon; the checked-change listener stays attached.
     */
    public BlockMenuItemSwitch replaceWithIcon(int icon) {
        ImageView image = findView(R.id.image);
        image.setImageResource(icon);

        visible(image);
        gone(switcher);

        return this;
    }

    @Override
    public void disable() {
        switcher.setEnabled(false);
    }

    @Override
    public void enable() {
        switcher.setEnabled(true);
    }

    public boolean isEnabled() {
        return switcher.isEnabled();
    }
}
