/*
 * Debug screen that wires a row and a card to log their clicks and lets a switcher toggle the
 * card's shadow.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowText;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCard extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_card;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_card);

        RowText row = findView(R.id.row);
        row.setTitle("Row");
        row.setOnClickListener(v -> Log.d("Row debug", "click"));

        CardEmpty card = findView(R.id.card);
        card.setOnClickListener(v -> Log.d("Card debug", "click"));

        Switcher shadowEnable = findView(R.id.card_shadow_switcher);
        shadowEnable.setText("Card: Enable shadow");
        // The switcher is checked before its listener is attached, so this initial state does not
        // reach card.shadowEnable through it, and the card keeps the shadow its layout gave it
        // until the first toggle.
        shadowEnable.setChecked(true);
        shadowEnable.setCheckedChangeListener(card::shadowEnable);

    }
}
