/*
 * Entry screen for updating personal data. It offers an identification button that starts the
 * Gosuslugi web flow, plus a second action that leads to either chat or shops, as chosen by the
 * loaded app config. The identification button loads a start URL and navigates to the web flow,
 * passing a listener whose three callbacks open the matching result modals on this screen. The
 * config decides the description text, the action button and the locator ids, and later the
 * variant of the not-matched modal. Modals are built lazily on first use and then reused.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptionsExtra;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalEsiaErrorLocatorsInjector;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalResultProfileUpdateErrorDefaultLocatorsInjector;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalResultProfileUpdateNotMatchedLocatorsInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationGosuslugiUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.modals.ModalEsiaError;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPersonalDataUpdate<T extends ScreenPersonalDataUpdate.Navigation> extends Screen<T> {

    private Button btnGos;
    private Button btnAction;
    /**
     * Null until LoaderConfig delivers a value; a null result leaves the description and the
     * action button unset.
     */
    private DataEntityAppConfig config;
    private ModalResult modalNotMatched;
    private ModalEsiaError modalEsiaError;
    private ModalResult modalErrorDefault;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void gosuslugi(String url, String redirectUrl, ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener finishAndBack);
        void chat();
        void shops();
        void openUrl(String url);
    }

    @Override
    protected void init() {
        initNavBar(
                (NavBar) findView(R.id.navbar),
                getString(R.string.screen_title_personal_data_update),
                null,
                R.id.locator_profileupdate_screen_main_button_back,
                null
        );

        initButtonGos();
        initConfig();
    }

    private void initButtonGos() {
        btnGos = findView(R.id.btn_gos);
        btnGos.setOnClickListener(v -> gosuslugi());
    }

    private void initConfig() {
        // Config arrives asynchronously, so everything that depends on it is set up in this
        // callback rather than in init.
        new LoaderConfig().start(getDisposer(), config -> {
            if (config != null) {
                this.config = config;
                initDescription();
            }
        });
    }

    private void initDescription() {

        Label description = findView(R.id.description);
        btnAction = findView(R.id.btn_action);

        // Chat versus shops switches the description, the button label, its action and its
        // tracking event together.
        if (config.showMoreChat()) {

            description.setText(R.string.personal_data_update_description_passport_change_chat);
            btnAction.setText(R.string.personal_data_update_button_chat);
            btnAction.setOnClickListener(v -> {
                navigation.chat();
                trackClick(R.string.tracker_click_personal_data_update_chat);
            });
        } else {

            description.setText(R.string.personal_data_update_description_passport_change_shops);
            btnAction.setText(R.string.personal_data_update_button_shops);
            btnAction.setOnClickListener(v -> {
                navigation.shops();
                trackClick(R.string.tracker_click_personal_data_update_shops);
            });
        }

        initLocatorsViews();
    }

    private void initLocatorsViews() {
        // Views are found by their layout ids first and only then given locator ids, so this must
        // run after both findView calls.
        btnGos.setId(R.id.locator_profileupdate_screen_main_button_esia);
        btnAction.setId(config.showMoreChat()
                ? R.id.locator_profileupdate_screen_main_button_chat
                : R.id.locator_profileupdate_screen_main_button_salons
        );
    }

    private void gosuslugi() {
        trackClick(R.string.tracker_click_personal_data_update_gosuslugi);

        // Progress is hidden in the callback on both the success and the failure branch.
        btnGos.showProgress();

        LoaderIdentificationGosuslugiUrl loaderUrl = new LoaderIdentificationGosuslugiUrl();
        loaderUrl.start(
                getDisposer(),
                url -> {
                    if (url != null) {
                        // The web screen calls back through this listener, which routes each
                        // outcome to one of the three modals below.
                        navigation.gosuslugi(url, "https://lk.example", new ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener() {
                            @Override
                            public void esiaError(String error) {
                                showEsiaErrorModal(error);
                            }

                            @Override
                            public void dataNotMatched() {
                                showDataNotMatchedModal();
                            }

                            @Override
                            public void error() {
                                showDefaultErrorModal();
                            }
                        });
                    } else {
                        // Shows the loader's error text, with the generic data error as a
                        // fallback.
                        toastNoEmpty(loaderUrl.getError(), R.string.error_data);
                    }

                    btnGos.hideProgress();
                }
        );
    }

    final void showEsiaErrorModal(String message) {
        // An empty or null message shows nothing.
        if (!TextUtils.isEmpty(message)) {

            // The modal is built once with its tracking ids and a click action that opens an
            // external page through navigation.openUrl; later calls only update the message.
            if (modalEsiaError == null) {
                modalEsiaError = new ModalEsiaError(activity, tracker, new ModalEsiaErrorLocatorsInjector())
                        .setTracker(
                                R.string.tracker_entity_id_personal_data_update_gosuslugi_error,
                                R.string.tracker_entity_name_personal_data_update_gosuslugi_error,
                                R.string.tracker_entity_type_profile_update_modal
                        )
                        .setClickListener(() -> navigation.openUrl("https://esia.gosuslugi.ru/"));
                modalEsiaError.setCloseClickListener(() -> trackClickModalEsiaError(R.string.tracker_click_close));
            }

            modalEsiaError
                    .setMessage(message)
                    .show();
        }
    }

    final void showDataNotMatchedModal() {
        // A missing config falls back to the shops variant.
        boolean showMoreChat = config != null && config.showMoreChat();
        // The locator injector receives the showMoreChat value of the first call only, while the
        // options below are rebuilt on every call.
        if (modalNotMatched == null) {
            modalNotMatched = new ModalResult(activity, new ModalResultProfileUpdateNotMatchedLocatorsInjector(showMoreChat));
            modalNotMatched.setCloseClickListener(() -> trackClickModalNotMatched(R.string.tracker_click_close));
        }

        // Both variants share the title and extras; they differ in subtitle and in the primary
        // button, which tracks the click, hides the modal and navigates.
        if (showMoreChat) {
            modalNotMatched.setOptions(getModalResultOptions()
                            .setTitle(R.string.personal_data_popup_data_not_matched_title)
                            .setSubtitle(R.string.personal_data_popup_data_not_matched_chat_text)
                            .setPrimaryButton(R.string.profile_popup_button_chat, this::openChat, false),
                    getModalResultOptionsExtra()
            );
        } else {
            modalNotMatched.setOptions(getModalResultOptions()
                            .setTitle(R.string.personal_data_popup_data_not_matched_title)
                            .setSubtitle(R.string.personal_data_popup_data_not_matched_shop_text)
                            .setPrimaryButton(R.string.profile_popup_button_shop, this::openShops, false),
                    getModalResultOptionsExtra()
            );
        }

        modalNotMatched.show();
    }

    final void showDefaultErrorModal() {
        if (modalErrorDefault == null) {
            modalErrorDefault = new ModalResult(activity, new ModalResultProfileUpdateErrorDefaultLocatorsInjector());
            modalErrorDefault.setCloseClickListener(() -> trackClickModalErrorDefault(R.string.tracker_click_close));
        }

        // Options are reset on every call; the try-again button only tracks the click and hides
        // the modal, leaving the user here to start the flow again.
        modalErrorDefault.setOptions(getModalResultOptions()
                        .setTitle(R.string.error_update)
                        .setSubtitle(R.string.personal_data_gosuslugi_error)
                        .setPrimaryButton(R.string.personal_data_gosuslugi_try_again, () -> {
                            trackClickModalErrorDefault(R.string.personal_data_gosuslugi_try_again);
                            modalErrorDefault.hide();
                        }, false),
                getModalResultOptionsExtra()
        ).show();
    }

    /**
     * Primary action of the chat variant: tracks the click, hides the modal, then navigates.
     */
    private void openChat() {
        trackClickModalNotMatched(R.string.profile_popup_button_chat);
        modalNotMatched.hide();
        navigation.chat();
    }

    private void openShops() {
        trackClickModalNotMatched(R.string.profile_popup_button_shop);
        modalNotMatched.hide();
        navigation.shops();
    }

    /**
     * Each tracking helper sends the clicked button with a fixed entity id, name and type, one
     * triple per modal.
     */
    private void trackClickModalEsiaError(int buttonId) {
        trackClick(
                buttonId,
                R.string.tracker_entity_id_personal_data_update_gosuslugi_error,
                R.string.tracker_entity_name_personal_data_update_gosuslugi_error,
                R.string.tracker_entity_type_profile_update_modal
        );
    }

    private void trackClickModalNotMatched(int buttonId) {
        trackClick(
                buttonId,
                R.string.tracker_entity_id_personal_data_update_result,
                R.string.tracker_entity_name_personal_data_update_result,
                R.string.tracker_entity_type_profile_update_modal
        );
    }

    private void trackClickModalErrorDefault(int buttonId) {
        trackClick(
                buttonId,
                R.string.tracker_entity_id_personal_data_update_gosuslugi_unavailable,
                R.string.tracker_entity_name_personal_data_update_gosuslugi_unavailable,
                R.string.tracker_entity_type_profile_update_modal
        );
    }

    /**
     * Every modal here uses ERROR mode; a fresh options object per call keeps settings from one
     * show out of the next.
     */
    private ModalResultOptions getModalResultOptions() {
        return new ModalResultOptions(ModalResult.Mode.ERROR);
    }

    /**
     * Shared extras, which only set the subtitle color.
     */
    private ModalResultOptionsExtra getModalResultOptionsExtra() {
        return new ModalResultOptionsExtra()
                .setSubtitleColor(R.color.spb_sky_3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_data_update;
    }
}
