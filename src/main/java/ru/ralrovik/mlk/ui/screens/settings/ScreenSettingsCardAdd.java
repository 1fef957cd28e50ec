/*
 * Lets the user enter a bank card and link it. BlockCard reports whether its fields are filled,
 * and that flag enables the button. Pressing the button starts progress and passes the card value
 * to InteractorTopUp.linkCard. If a URL comes back, navigation.bankSecure takes over; otherwise
 * navigation.finish reports the outcome.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.text.TextUtils;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCard;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsCardAdd<T extends ScreenSettingsCardAdd.Navigation> extends Screen<T> {

    private BlockCard blockCard;
    private BlockCard.Locators blockCardLocators;
    private ButtonProgress button;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void bankSecure(String data);

        void finish(boolean success, String text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_card_add;
    }

    @Override
    protected void init() {
        // Runs first, so locatorsNavBar and blockCardLocators are set before the nav bar and the
        // card block are built.
        createLocators();
        initNavBar(R.string.screen_title_cards_add);

        blockCard = new BlockCard(getActivity(), getView(), getGroup(), tracker)
                .setListener(filled -> button.setEnabled(filled))
                .setLocators(blockCardLocators);
        button = findView(R.id.btn);
        button.setOnClickListener(
                v -> {
                    button.showProgress();
                    trackClick(button);
                    linkCard();
                }
        );
        // Gives the button the locator id for the add-card action.
        button.setButtonId(R.id.locator_payments_screen_addcard_button_card);
    }

    private void createLocators() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_payments_screen_addcard_button_back);

        blockCardLocators = new BlockCard.Locators(
                R.id.locator_payments_screen_addcard_edit_number,
                R.id.locator_payments_screen_addcard_button_scancard,
                R.id.locator_payments_screen_addcard_edit_validity,
                R.id.locator_payments_screen_addcard_edit_cvc);
    }

    private void linkCard() {
        new InteractorTopUp().linkCard(blockCard.getValue(), getDisposer(), new InteractorTopUp.Callback() {
            @Override
            public void error(String message) {
                // The incoming message is ignored; the user always sees the generic
                // operation-error text, with success false.
                button.hideProgress();
                navigation.finish(false, getString(R.string.error_operation_execution));
            }

            @Override
            public void exception() {
                // An exception takes the same path as an error, and passes null because error
                // ignores its message.
                error(null);
            }

            @Override
            public void success(String url, DataEntitySuccessMessage data) {
                button.hideProgress();
                // A non-empty URL means the bank needs an extra check; a null or empty URL
                // finishes with success and the cards-added text.
                if (!TextUtils.isEmpty(url)) {
                    navigation.bankSecure(url);
                } else {
                    navigation.finish(true, getString(R.string.cards_add_success));
                }
            }
        });
    }
}
