/*
 * Shows the support menu: an optional chat entry, the FAQ, a call item, a space, then improve
 * communication and share opinion. Most entries forward to Navigation. The call item loads support
 * phones asynchronously and lists them in a bottom sheet, where each choice is tracked and then
 * dialled. showChat must be set before init, since initMenu reads it only once.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.intent.UtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySettingsSupportPhone;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportPhones;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItem;
import ru.ralrovik.mlk.ui.dialogs.DialogListBottomSheet;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsSupport<T extends ScreenSettingsSupport.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void faq();

        void chat();

        void features();

        void improveCommunication();

        void shareOpinion(String title, int imageId, String descr, String back);
    }

    /**
     * Read only when the menu is built, so changing it afterwards does not add or remove the chat
     * entry.
     */
    private boolean showChat;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_support;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_support);
        initMenu();
    }

    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, view, getGroup(), tracker);

        if (showChat) {
            // When shown, chat is the first entry, above the FAQ.
            menu.addTitleItem(R.drawable.ic_menu_support_chat, R.string.menu_support_chat, navigation::chat);
        }

        menu.addTitleItem(R.drawable.ic_menu_faq, R.string.menu_faq, navigation::faq)
                .addItem(new BlockMenuItem(activity, getGroup(), tracker)
                        .hideArrow()
                        .setIcon(R.drawable.ic_menu_call)
                        .setTitle(R.string.menu_support)
                        .setClick(this::supportCall))
                .addSpace()

                .addTitleItem(R.drawable.ic_menu_improve_communication, R.string.menu_improve_communication, navigation::improveCommunication)
                .addTitleItem(R.drawable.ic_menu_share_opinion, R.string.menu_share_opinion,
                        () -> navigation.shareOpinion(getString(R.string.screen_title_share_opinion),
                                R.drawable.opinion, getString(R.string.settings_opinion_note), getString(R.string.button_pass)));
    }

    private void supportCall() {
        // Each tap starts a new loader, so the phone list is fetched again every time.
        LoaderSettingsSupportPhones loader = new LoaderSettingsSupportPhones();
        loader.start(getDisposer(), phones -> {
            // A null or empty result shows a toast with the loader's error, falling back to
            // errorUnavailable(), instead of the sheet.
            if (phones != null && !phones.isEmpty()) {
                DialogListBottomSheet sheet = new DialogListBottomSheet(activity, getGroup(), tracker)
                        .title(R.string.settings_support_call)
                        .buttonCancel();
                for (EntitySettingsSupportPhone phone : phones) {
                    sheet.item(phone.getButtonName(), phone.getButtonDescription(), () -> {

                        String type = phone.getType();
                        // The "russia" and "roaming" types track fixed events. Any other type,
                        // including null, tracks its button name; for example, a type "other"
                        // named "Hotline" tracks "Hotline".
                        if ("russia".equals(type)) {
                            trackClick(R.string.tracker_click_settings_support_russia);
                        } else if ("roaming".equals(type)) {
                            trackClick(R.string.tracker_click_settings_support_roaming);
                        } else {
                            trackClick(phone.getButtonName());
                        }

                        // Dialling happens after tracking, whichever branch was taken.
                        UtilIntentCall.call(activity, phone.getPhoneNumber());
                    });
                }
                sheet.show();
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Returns this so the call can be chained while the screen is set up.
     */
    public ScreenSettingsSupport<T> showChat(boolean showChat) {
        this.showChat = showChat;
        return this;
    }
}
