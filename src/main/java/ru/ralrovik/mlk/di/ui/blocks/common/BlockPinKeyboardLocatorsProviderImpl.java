/*
 * Answers BlockPinKeyboardLocatorsProvider with view ids from this app's R class: one id for each
 * digit key 0 to 9, one for the delete key and one for the keyboard container.
 */
package ru.ralrovik.mlk.di.ui.blocks.common;

import ru.quararo.components.ui.blocks.common.BlockPinKeyboardLocatorsProvider;
import ru.ralrovik.mlk.R;

public class BlockPinKeyboardLocatorsProviderImpl implements BlockPinKeyboardLocatorsProvider {

    /**
     * Each method returns a fixed Android resource id, not the digit value, so button0() yields an
     * id constant rather than 0.
     */
    @Override
    public int button0() {
        return R.id.locator_common_keyboard_button_0;
    }

    @Override
    public int button1() {
        return R.id.locator_common_keyboard_button_1;
    }

    @Override
    public int button2() {
        return R.id.locator_common_keyboard_button_2;
    }

    @Override
    public int button3() {
        return R.id.locator_common_keyboard_button_3;
    }

    @Override
    public int button4() {
        return R.id.locator_common_keyboard_button_4;
    }

    @Override
    public int button5() {
        return R.id.locator_common_keyboard_button_5;
    }

    @Override
    public int button6() {
        return R.id.locator_common_keyboard_button_6;
    }

    @Override
    public int button7() {
        return R.id.locator_common_keyboard_button_7;
    }

    @Override
    public int button8() {
        return R.id.locator_common_keyboard_button_8;
    }

    @Override
    public int button9() {
        return R.id.locator_common_keyboard_button_9;
    }

    @Override
    public int buttonDelete() {
        return R.id.locator_common_keyboard_button_delete;
    }

    /**
     * Unlike the other methods, this one identifies the whole keyboard view rather than a single
     * key.
     */
    @Override
    public int keyboard() {
        return R.id.locator_common_keyboard;
    }
}
