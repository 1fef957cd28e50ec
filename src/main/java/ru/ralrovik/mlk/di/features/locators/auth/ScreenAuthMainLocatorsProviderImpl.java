/*
 * Maps each locator the auth main screen asks for to a fixed view id from the app's resources,
 * covering its input, button, list, menu and scroll views. Every method just returns a constant,
 * so the values stay the same for the life of the app and can be compared across calls.
 */
package ru.ralrovik.mlk.di.features.locators.auth;

import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainLocatorsProvider;
import ru.ralrovik.mlk.R;

/**
 * Gives the auth feature the ids of its main-screen locator views. The feature gets these ids
 * through this interface, not from ru.ralrovik.mlk.R.
 */
public class ScreenAuthMainLocatorsProviderImpl implements ScreenAuthMainLocatorsProvider {

    @Override
    public int mainButtonContinue() {
        return R.id.locator_auth_screen_main_button_continue;
    }

    @Override
    public int mainEditMsisdn() {
        return R.id.locator_auth_screen_main_edit_msisdn;
    }

    @Override
    public int mainListNumbers() {
        return R.id.locator_auth_screen_main_list_numbers;
    }

    @Override
    public int mainListNumbersItemViewPhone() {
        // Items of the numbers list carry their own ids for the phone view and the delete button,
        // separate from the id of the list itself.
        return R.id.locator_auth_screen_main_list_numbers_item_view_phone;
    }

    @Override
    public int mainLstNumbersItemButtonDelete() {
        return R.id.locator_auth_screen_main_list_numbers_item_button_delete;
    }

    @Override
    public int mainMenuNavigationItemActivation() {
        return R.id.locator_auth_screen_main_menu_navigation_item_activation;
    }

    @Override
    public int mainMenuNavigationItemFaq() {
        return R.id.locator_auth_screen_main_menu_navigation_item_faq;
    }

    @Override
    public int mainMenuNavigationItemMnp() {
        return R.id.locator_auth_screen_main_menu_navigation_item_mnp;
    }

    @Override
    public int mainMenuNavigationItemOrder() {
        return R.id.locator_auth_screen_main_menu_navigation_item_order;
    }

    @Override
    public int mainMenuNavigationItemSalons() {
        return R.id.locator_auth_screen_main_menu_navigation_item_salons;
    }

    @Override
    public int mainScroll() {
        return R.id.locator_auth_screen_main_scroll;
    }
}
