/*
 * Builds a debug catalogue screen that lists UI kit demos in a menu and offers a dark mode switch.
 * Each demo is registered as a resolved title paired with a call on the Navigation interface, and
 * it is kept in a TreeMap so the menu shows entries alphabetically however they were registered.
 * init must fill the map before the BlockMenu loop reads it. The dark mode switch compares every
 * toggle with the flag read at startup, and the confirmation dialog either saves and applies the
 * new night mode or moves the switch back.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import java.util.TreeMap;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKit<T extends ScreenDebugUiKit.Navigation> extends Screen<T> {

    /**
     * Holds the saved dark mode flag as read once in initDarkModeSwitcher; the switch listener
     * compares each toggle against it, and nothing in this class writes it again after that read.
     */
    private boolean darkModeEnabled;
    private SwitchCompat switcherDarkMode;

    // Menu items sorted by title
    private final TreeMap<String, IClickListener> menuItems = new TreeMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_ui_kit);
        initDarkModeSwitcher();
        initMenuItems();

        // A separator goes in first, then one title row for each map entry, so the separator sits
        // above every demo item.
        BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .addSeparator();

        // keySet iterates in the TreeMap's natural String order, which compares character codes
        // and is case-sensitive, so "Zoom" would come before "avatar" because uppercase letters
        // sort first.
        for (String title : menuItems.keySet()) {
            blockMenu.addTitleItem(title, menuItems.get(title));
        }
    }

    /**
     * The key is the resolved text, not the resource id, so two registrations that resolve to the
     * same text keep one entry, and the listener from the later put replaces the earlier one.
     */
    private void addMenuItem(int title, IClickListener listener) {
        menuItems.put(getString(title), listener);
    }

    private void initDarkModeSwitcher() {
        // Keeping this value lets the listener tell a real user change apart from the switch being
        // set back to the saved state.
        darkModeEnabled = SpDebugSettings.darkModeEnabled();

        switcherDarkMode = findView(R.id.switcher);
        // The saved state is applied before the listener is attached, so restoring it here cannot
        // open the confirmation dialog.
        switcherDarkMode.setChecked(darkModeEnabled);

        switcherDarkMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The dialog opens only when the new state differs from the saved one; when Cancel
            // sets the switch back to !enable, which equals darkModeEnabled, this check fails and
            // no second dialog appears.
            if (isChecked != darkModeEnabled) {
                showDarkModeDialog(isChecked);
            }
        });
    }

    /**
     * Each navigation::x is a bound method reference, so navigation is evaluated here and must
     * already be non-null when init runs, or creating the reference throws. The registration order
     * does not affect what the user sees, because the TreeMap re-sorts by title.
     */
    private void initMenuItems() {
        addMenuItem(R.string.menu_debug_ui_kit_timer, navigation::timer);
        addMenuItem(R.string.menu_debug_ui_kit_card_data, navigation::cardData);
        addMenuItem(R.string.menu_debug_ui_kit_error_cache, navigation::errorCache);
        addMenuItem(R.string.menu_debug_ui_kit_error_load, navigation::errorLoad);
        addMenuItem(R.string.menu_debug_ui_kit_screen_result, navigation::screenResult);
        addMenuItem(R.string.menu_debug_ui_kit_screen_custom, navigation::screenCustom);
        addMenuItem(R.string.menu_debug_ui_kit_error_view, navigation::errorView);
        addMenuItem(R.string.menu_debug_ui_kit_content_view, navigation::contentView);
        addMenuItem(R.string.menu_debug_ui_kit_card_offer, navigation::cardOffer);
        addMenuItem(R.string.menu_debug_ui_kit_like_dislike, navigation::likeDislike);
        addMenuItem(R.string.menu_debug_ui_kit_button_layout, navigation::buttonLayout);
        addMenuItem(R.string.menu_debug_ui_kit_badge_counter, navigation::badgeCounter);
        addMenuItem(R.string.menu_debug_ui_kit_tooltip, navigation::tooltip);
        addMenuItem(R.string.menu_debug_ui_kit_shimmer, navigation::shimmer);
        addMenuItem(R.string.menu_debug_ui_kit_shadow, navigation::shadow);
        addMenuItem(R.string.menu_debug_ui_kit_selector, navigation::selector);
        addMenuItem(R.string.menu_debug_ui_kit_carousel, navigation::carousel);
        addMenuItem(R.string.menu_debug_ui_kit_onboarding, navigation::onboarding);
        addMenuItem(R.string.menu_debug_ui_kit_popup_empty, navigation::popupEmpty);
        addMenuItem(R.string.menu_debug_ui_kit_popup_prompt, navigation::popupPrompt);
        addMenuItem(R.string.menu_debug_ui_kit_popup_custom, navigation::popupCustom);
        addMenuItem(R.string.menu_debug_ui_kit_popup_alert, navigation::popupAlert);
        addMenuItem(R.string.menu_debug_ui_kit_popup_result, navigation::popupResult);
        addMenuItem(R.string.menu_debug_ui_kit_grid_widget, navigation::gridWidget);
        addMenuItem(R.string.menu_debug_ui_kit_tap_bar, navigation::tapBar);
        addMenuItem(R.string.menu_debug_ui_kit_package_bar, navigation::packageBar);
        addMenuItem(R.string.menu_debug_ui_kit_captcha, navigation::captcha);
        addMenuItem(R.string.menu_debug_ui_kit_preloader_fullscreen, navigation::preloaderFullscreen);
        addMenuItem(R.string.menu_debug_ui_kit_modal_wheel, navigation::modalWheel);
        addMenuItem(R.string.menu_debug_ui_kit_modal_calendar, navigation::modalCalendar);
        addMenuItem(R.string.menu_debug_ui_kit_tabs, navigation::tabs);
        addMenuItem(R.string.menu_debug_ui_kit_modal_search, navigation::modalSearch);
        addMenuItem(R.string.menu_debug_ui_kit_card, navigation::card);
        addMenuItem(R.string.menu_debug_ui_kit_fields, navigation::fields);
        addMenuItem(R.string.menu_debug_ui_kit_field_pin, navigation::fieldPin);
        addMenuItem(R.string.menu_debug_ui_kit_modal_select, navigation::modalSelect);
        addMenuItem(R.string.menu_debug_ui_kit_modal, navigation::modal);
        addMenuItem(R.string.menu_debug_ui_kit_label, navigation::label);
        addMenuItem(R.string.menu_debug_ui_kit_preloader, navigation::preloader);
        addMenuItem(R.string.menu_debug_ui_kit_notification_badge, navigation::notificationBadge);
        addMenuItem(R.string.menu_debug_ui_kit_button, navigation::button);
        addMenuItem(R.string.menu_debug_ui_kit_button_system_close, navigation::buttonSystemClose);
        addMenuItem(R.string.menu_debug_ui_kit_promo_badge, navigation::promoBadge);
        addMenuItem(R.string.menu_debug_ui_kit_price_badge, navigation::priceBadge);
        addMenuItem(R.string.menu_debug_ui_kit_timer_badge, navigation::timerBadge);
        addMenuItem(R.string.menu_debug_ui_kit_switcher, navigation::switcher);
        addMenuItem(R.string.menu_debug_ui_kit_modal, navigation::modal);
        addMenuItem(R.string.menu_debug_ui_kit_navbar, navigation::navBar);
        addMenuItem(R.string.menu_debug_ui_kit_radio_button, navigation::radioButton);
        addMenuItem(R.string.menu_debug_ui_kit_checkbox, navigation::checkbox);
        addMenuItem(R.string.menu_debug_ui_kit_chips, navigation::chips);
        addMenuItem(R.string.menu_debug_ui_kit_row, navigation::row);
        addMenuItem(R.string.menu_debug_ui_kit_notice, navigation::notice);
        addMenuItem(R.string.menu_debug_ui_kit_parameter, navigation::parameter);
        addMenuItem(R.string.menu_debug_ui_kit_accordion, navigation::accordion);
        addMenuItem(R.string.menu_debug_ui_kit_list, navigation::listLinear);
        addMenuItem(R.string.menu_debug_ui_kit_list_expandable, navigation::listExpandable);
        addMenuItem(R.string.menu_debug_ui_kit_avatar, navigation::avatar);
        addMenuItem(R.string.menu_debug_ui_kit_payment_card, navigation::paymentCard);
        addMenuItem(R.string.menu_debug_ui_kit_snackbar, navigation::snackBar);
        addMenuItem(R.string.menu_debug_ui_kit_slider, navigation::slider);
        addMenuItem(R.string.menu_debug_ui_kit_pin_keyboard, navigation::pinKeyboard);
        addMenuItem(R.string.menu_debug_ui_kit_counter, navigation::counter);
    }

    /**
     * On OK the choice is saved first and then applied app-wide through AppCompatDelegate; on
     * Cancel the switch is set to the opposite of enable, which restores the saved state without
     * touching the setting. For example, with dark mode saved as off, turning the switch on passes
     * enable = true, and Cancel sets it back to false.
     */
    private void showDarkModeDialog(boolean enable) {
        new DialogMessage(activity, getGroup())
                .setText(R.string.debug_design_dark_mode_dialog)
                .setButtonOk(() -> {
                    SpDebugSettings.setDarkModeEnabled(enable);
                    // true maps to MODE_NIGHT_YES and false to MODE_NIGHT_NO, so after this call
                    // the app follows the saved flag rather than the system theme.
                    AppCompatDelegate.setDefaultNightMode(enable ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                })
                .setButtonLeft(R.string.uikit_old_button_cancel, () -> switcherDarkMode.setChecked(!enable))
                .show();
    }

    /**
     * Supplies one callback for each demo screen; the host implements these, and this screen only
     * calls them through the menu listeners built in initMenuItems.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void timer();
        void cardData();
        void errorCache();
        void errorLoad();
        void screenResult();
        void screenCustom();
        void errorView();
        void contentView();
        void cardOffer();
        void likeDislike();
        void buttonLayout();
        void badgeCounter();
        void tooltip();
        void shimmer();
        void shadow();
        void selector();
        void carousel();
        void onboarding();
        void popupEmpty();
        void popupPrompt();
        void popupCustom();
        void popupAlert();
        void popupResult();
        void gridWidget();
        void tapBar();
        void packageBar();
        void captcha();
        void preloaderFullscreen();
        void modalWheel();
        void modalCalendar();
        void tabs();
        void modalSearch();
        void fields();
        void fieldPin();
        void card();
        void modalSelect();
        void modal();
        void label();
        void preloader();
        void notificationBadge();
        void button();
        void buttonSystemClose();
        void promoBadge();
        void priceBadge();
        void timerBadge();
        void switcher();
        void navBar();
        void radioButton();
        void checkbox();
        void chips();
        void row();
        void notice();
        void parameter();
        void accordion();
        void listLinear();
        void listExpandable();
        void avatar();
        void paymentCard();
        void snackBar();
        void slider();
        void pinKeyboard();
        void counter();
    }
}
