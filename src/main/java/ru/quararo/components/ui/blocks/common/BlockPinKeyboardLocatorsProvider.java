/*
 * Supplies integer ids for a PIN keyboard, its delete button and each digit button from 0 to 9.
 */
package ru.quararo.components.ui.blocks.common;

public interface BlockPinKeyboardLocatorsProvider {
    int keyboard();

    int buttonDelete();

    int button0();

    int button1();

    int button2();

    int button3();

    int button4();

    int button5();

    int button6();

    int button7();

    int button8();

    int button9();
}
