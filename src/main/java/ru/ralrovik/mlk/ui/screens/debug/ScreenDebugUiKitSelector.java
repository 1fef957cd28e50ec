/*
 * Demonstrates a Selector inside a card. Tapping the card flips the checked flag unless the
 * selector is in state 1, and a radio group sets the state to 0, 1 or 2.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.RadioGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.selector.Selector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitSelector extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Selector selector;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_selector;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_selector);

        CardEmpty card = findView(R.id.card);
        selector = findView(R.id.cardSelector);
        // The selector starts unchecked in state 0, so the first card tap checks it.
        selector
                .setChecked(false)
                .setState(0);

        card.setOnClickListener(view -> {
            // state 1 is disabled
            if (selector.getState() != 1) {
                selector.setChecked(!selector.isChecked());
            }
        });

        RadioGroup radioGroup = findView(R.id.group_state);
        // Changing the state does not reset the checked flag, so a checked selector stays checked
        // when it moves into state 1.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // State 2 is the fallback for any id other than rb_regular and rb_disabled, including
            // -1, which RadioGroup reports when the group is cleared.
            int state = 2;

            if (checkedId == R.id.rb_regular) {
                state = 0;
            } else if (checkedId == R.id.rb_disabled) {
                state = 1;
            }
            selector.setState(state);
        });
    }
}
