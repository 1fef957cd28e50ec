/*
 * Settings variant of the cards list: it supplies its own layout, locators and an extra menu row
 * leading to bill delivery, then leaves loading to ScreenCards. On each load result, cardsLoaded
 * switches pull-to-refresh, the menu and the card list together, and shows an empty-state view
 * with an add-card link when there are no cards. Inactive cards stay clickable and the
 * blocked-cards note is turned off.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.widget.TextView;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCardsList;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCards;

public class ScreenSettingsCards<T extends ScreenSettingsCards.Navigation> extends ScreenCards<T> {

    private BlockMenu blockMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_cards;
    }

    @Override
    protected BlockNavBar.Locators getNavBarLocators() {
        return new BlockNavBar.Locators(R.id.locator_payments_screen_bankcards_button_back);
    }

    @Override
    protected BlockCardsList.Locators getCardListLocators() {
        return new BlockCardsList.Locators(
                R.id.locator_payments_screen_bankcards_list_linkedcards,
                R.id.locator_payments_screen_bankcards_menu_navigation_item_addcard
        );
    }

    @Override
    protected boolean isInactiveCardClickable() {
        // Lets taps on inactive cards go through in this settings list.
        return true;
    }

    @Override
    protected void init() {
        // Built before super.init, so blockMenu is set before the base initialization runs;
        // cardsLoaded dereferences it.
        blockMenu = new BlockMenu(activity, findView(R.id.bill_delivery_menu), getGroup(), tracker)
                .addSpace()
                .addTitleItem(
                        R.drawable.uikit_old_ic_menu_spending,
                        R.string.settings_menu_bill_delivery,
                        () -> navigation.billDelivery(),
                        new BlockMenuItemBase.Locators(R.id.locator_payments_screen_bankcards_menu_navigation_item_receiptmethod)
                );

        super.init();
    }

    @Override
    protected void cardsLoaded(boolean has) {
        findView(R.id.ptr).setEnabled(has);
        // The empty-state container is cleared on every call, so repeated loads do not stack empty
        // views, and it stays empty when cards exist.
        getEmptyContentView().removeAllViews();

        if (!has) {
            getEmptyContentView().addView(inflate(R.layout.cards_empty, getEmptyContentView()));
            TextView addPayment = findView(R.id.addCard);

            addPayment.setOnClickListener(
                    v -> {
                        trackClick(addPayment);
                        onNewCardSelected();
                    }
            );
            // The id is replaced with the locator id after the click listener is attached; the
            // listener stays on the view.
            addPayment.setId(R.id.locator_payments_screen_bankcards_button_target);
        }
        blockMenu.visible(has);
        blockCards.visible(has);
    }

    @Override
    protected boolean showBlockedCardsNote() {
        // Hides the blocked-cards note that ScreenCards can show.
        return false;
    }

    /**
     * Adds billDelivery, which the bill delivery menu row calls when tapped.
     */
    public interface Navigation extends ScreenCards.Navigation {

        void billDelivery();
    }
}
