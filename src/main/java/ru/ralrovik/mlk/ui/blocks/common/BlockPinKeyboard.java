/*
 * Wraps a PinKeyboard view as a block. The Builder requires a key listener, creates the block,
 * stores the listener and calls init. init finds the keyboard, attaches the listener and gives
 * fixed ids to the ten digit keys, the delete key and the keyboard itself. showBiometry and
 * showExit return the block, so they can be chained after build.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PinKeyboard;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockPinKeyboard extends Block {

    private PinKeyboard pinKeyboard;
    private PinKeyboard.Listener listener;

    /**
     * Private, so blocks are created only through the Builder, which sets the listener before init
     * uses it.
     */
    private BlockPinKeyboard(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockPinKeyboard showBiometry() {
        // The fingerprint scan already listens while the key shows (FeatureAuthBiometry); the key
        // only marks it, so a tap on it has nothing to start.
        pinKeyboard.showBiometry(() -> { });
        return this;
    }

    /**
     * The exit click is tracked even when the listener is null; only the forwarding is skipped.
     */
    public BlockPinKeyboard showExit(IClickListener listener) {
        pinKeyboard.showExit(v -> {
            trackClick(v);
            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    public void enable(boolean enable) {
        pinKeyboard.enable(enable);
    }

    /**
     * initViews must come first, because initLocators sets the ids on the keyboard that initViews
     * finds.
     */
    private BlockPinKeyboard init() {
        initViews();
        initLocators();
        return this;
    }

    private void initViews() {
        pinKeyboard = findView(R.id.keyboard);

        // Sets the listener that the Builder copied onto the block before init, for key presses on
        // the keyboard.
        pinKeyboard.setListener(listener);
    }

    private void initLocators() {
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
                R.id.locator_common_keyboard));
    }

    @Override
    protected int getRootViewId() {
        return R.id.pin_keyboard;
    }

    public static final class Builder extends BaseBlockBuilder<BlockPinKeyboard> {

        private PinKeyboard.Listener listener;

        /**
         * Protected, so the Builder can be created only from this package or a subclass.
         */
        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder listener(PinKeyboard.Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is the only required value; a Builder without one is expected to fail this
         * check.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(
                    listener
            );
        }

        @Override
        public BlockPinKeyboard build() {

            super.build();

            BlockPinKeyboard block = new BlockPinKeyboard(activity, view, group, tracker);

            // The listener must be set before init, because initViews passes it to the keyboard.
            block.listener = listener;

            return block.init();
        }
    }
}
