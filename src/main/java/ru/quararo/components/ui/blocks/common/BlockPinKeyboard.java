/*
 * Wraps a PinKeyboard view that can only be created through its Builder, which requires a key
 * listener. build() constructs the block and hands it the listener, then runs init(). init() finds
 * the keyboard view, attaches the listener and gives the keys locator ids. The other methods
 * forward enabled state and biometry button state to that view, so they rely on init() having run.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.pinKeyboard.PinKeyboard;

public class BlockPinKeyboard extends BlockFeature {

    private final TrackerApi tracker;

    private PinKeyboard pinKeyboard;
    private PinKeyboard.Listener listener;

    private BlockPinKeyboard(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);

        this.tracker = tracker;
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockPinKeyboard> {

        private final TrackerApi tracker;
        private PinKeyboard.Listener listener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group);

            this.tracker = tracker;
        }

        @Override
        public BlockPinKeyboard build() {
            // Runs the base build step first; checkRequiredFields below names the listener as the
            // one required field.
            super.build();

            BlockPinKeyboard block = new BlockPinKeyboard(activity, view, group, tracker);
            // The listener is set before init() so that initViews() can pass it on to the keyboard
            // view.
            block.listener = listener;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Reports whether the listener was supplied, using the base builder's
            // checkRequiredFields helper.
            return checkRequiredFields(listener);
        }

        public Builder listener(PinKeyboard.Listener listener) {
            this.listener = listener;

            return this;
        }
    }

    private BlockPinKeyboard init() {
        initViews();
        initLocators();

        return this;
    }

    private void initViews() {
        pinKeyboard = findView(R.id.keyboard);
        pinKeyboard.setListener(listener);
    }

    public void enable(boolean enabled) {
        pinKeyboard.enable(enabled);
    }

    @Override
    protected int getRootViewId() {
        return R.id.pin_keyboard;
    }

    public void hideBiometry() {
        pinKeyboard.hideBiometry();
    }

    private void initLocators() {
        // The arguments are positional: digit keys 0 to 9, then the delete key, then the keyboard
        // itself, so any reordering would give keys the wrong locator ids.
        pinKeyboard.setIds(new PinKeyboard.IKeysIds(
                R.id.locator_common_keyboard_button_0,
                R.id.locator_common_keyboard_button_1,
                R.id.locator_common_keyboard_button_2,
                R.id.locator_common_keyboard_button_3,
                R.id.locator_common_keyboard_button_4,
                R.id.locator_common_keyboard_button_5,
                R.id.locator_common_keyboard_button_6,
                R.id.locator_common_keyboard_button_7,
                R.id.locator_common_keyboard_button_8,
                R.id.locator_common_keyboard_button_9,
                R.id.locator_common_keyboard_button_delete,
                R.id.locator_common_keyboard
        ));
    }

    /**
     * Hands the listener to the keyboard's biometry button and returns this block for chaining.
     */
    public BlockPinKeyboard showBiometry(KitEventListener listener) {
        pinKeyboard.showBiometry(listener);
        
        return this;
    }
}
