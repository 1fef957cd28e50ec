/*
 * Shows the screen for updating personal data through the public-services (Gosuslugi) flow, with a
 * second action that leads to chat or to shops. Which of those two it offers depends on a flag
 * fetched asynchronously from appConfigApi. Pressing the services button asks identificationApi
 * for a start URL and, if one comes back, navigates to the web-flow screen with a listener. That
 * listener is how failures come back here: each of its methods opens one of three error modals.
 * The two modals this class owns are created on first use and reused, with their options reset
 * each time they are shown.
 */
package ru.quararo.personalData.ui.screens;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.locators.ModalResultPersonalDataUpdateNotMatchedLocatorsInjector;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateComponent;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptionsExtra;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenPersonalDataUpdate extends ScreenFeature<ScreenPersonalDataUpdate.Navigation> {

    /**
     * Actions the hosting navigator must supply; gosuslugi takes the flow's start URL, the URL
     * whose arrival ends the flow, and the listener that reports failures back to this screen.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        void gosuslugi(String url, String successUrl, ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener errorListener);
        void shops();
        void chat();
    }

    @Inject protected AppConfigProvider appConfig;
    @Inject protected AppConfigApi appConfigApi;

    @Inject protected IdentificationApi identificationApi;
    @Inject protected EsiaApi esiaApi;

    @Inject protected FeatureTrackerDataApi tracker;
    /**
     * Only the default error modal uses this injected locator set; the not-matched modal builds
     * its own from the chat flag.
     */
    @Inject protected LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector;

    private Button btnAction;
    private Button btnGos;
    /**
     * Both modals stay null until their first error, then the same instance is reused with fresh
     * options on every later showing.
     */
    private ModalResult modalErrorDefault;
    private ModalResult modalNotMatched;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_screen_update;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);

        // The last id given here is the locator set on the back button of the nav bar.
        initNavBar(
                navBar,
                getString(R.string.personal_data_screen_title_update),
                null,
                R.id.locator_profileupdate_screen_main_button_back,
                null
        );
        // initButtonGos must run before initDescription, because initDescription ends in
        // initLocatorsViews, which calls setId on btnGos and would fail on a null field otherwise.
        initButtonGos();
        initDescription();
    }

    public ScreenPersonalDataUpdate setDependencyProvider(ScreenPersonalDataUpdateDependencyProvider dependencyProvider) {
        ScreenPersonalDataUpdateComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenPersonalDataUpdate setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    private void gosuslugi() {
        // The click is tracked before the request, so it is counted even when the URL lookup
        // fails.
        tracker.trackClick(getString(R.string.personal_data_tracker_click_update_gosuslugi));

        // The progress state lasts until the callback; hideProgress at the end of the callback
        // runs after either branch.
        btnGos.showProgress();
        identificationApi.getGosUslugiUrlInfo(getDisposer(), urlInfo -> {
            // A null name means there is no URL to open, so the else branch shows a toast built
            // from urlInfo's error and the components_error_data resource instead of navigating.
            if (urlInfo.getName() != null) {
                // The name is the flow's start URL and appConfig.urlGosRedirect() is the URL that
                // ends it; each listener method maps one failed outcome of the web flow to a modal
                // on this screen.
                navigation.gosuslugi(urlInfo.getName(), appConfig.urlGosRedirect(), new ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener() {
                    @Override
                    public void dataNotMatched() {
                        showDataNotMatchedModal();
                    }

                    @Override
                    public void error() {
                        showDefaultErrorModal();
                    }

                    @Override
                    public void esiaError(String error) {
                        showEsiaErrorModal(error);
                    }
                });
            } else {
                toastNoEmpty(urlInfo.getError(), R.string.components_error_data);
            }
            // Reached in both branches, so the button never stays in progress once the callback
            // arrives.
            btnGos.hideProgress();
        });
    }

    private void initButtonGos() {
        btnGos = findView(R.id.btn_gos);
        btnGos.setOnClickListener(v -> gosuslugi());
    }

    private void initDescription() {
        Label lblDescription = findView(R.id.description);
        btnAction = findView(R.id.btn_action);

        // The chat flag picks the description text, button text and click action together; until
        // the callback fires, the label and button keep whatever the layout gives them.
        appConfigApi.isShowChat(getDisposer(), canShow -> {
            if (canShow) {
                lblDescription.setText(R.string.personal_data_update_description_passport_change_chat);
                btnAction.setText(R.string.personal_data_update_button_chat);
                // Navigation happens before tracking, so the tracking call runs while the next
                // screen is already requested.
                btnAction.setOnClickListener(v -> {
                    navigation.chat();
                    tracker.trackClick(getString(R.string.personal_data_tracker_click_update_chat));
                });
            } else {
                lblDescription.setText(R.string.personal_data_update_description_passport_change_shops);
                btnAction.setText(R.string.personal_data_update_button_shops);
                btnAction.setOnClickListener(v -> {
                    navigation.shops();
                    tracker.trackClick(getString(R.string.personal_data_tracker_click_update_shops));
                });
            }
        });

        // initLocatorsViews asks for the same flag in a separate call, so the button's locator id
        // and its text are set by two independent callbacks.
        initLocatorsViews();
    }

    private void initLocatorsViews() {
        // setId swaps the layout id for a locator id, so after this the button can no longer be
        // found by R.id.btn_gos; that is why btnGos must already be stored in the field.
        btnGos.setId(R.id.locator_profileupdate_screen_main_button_esia);
        appConfigApi.isShowChat(getDisposer(), canShow -> {
            // For example, canShow true gives the chat locator and false the salons locator,
            // matching the chat or shops text chosen in initDescription.
            btnAction.setId(
                    canShow
                            ? R.id.locator_profileupdate_screen_main_button_chat
                            : R.id.locator_profileupdate_screen_main_button_salons
            );
        });

    }

    /**
     * Primary action of the not-matched modal when chat is allowed: tracks the press with the
     * button's label, hides the modal, then opens chat.
     */
    private void openChat() {
        trackClickModalNotMatched(R.string.personal_data_popup_button_chat);
        modalNotMatched.hide();
        navigation.chat();
    }

    /**
     * Same as openChat but for the shops variant of the not-matched modal.
     */
    private void openShops() {
        trackClickModalNotMatched(R.string.personal_data_popup_button_shop);
        modalNotMatched.hide();
        navigation.shops();
    }

    /**
     * The flag is fetched again on every showing, but the modal is created only on the first one.
     * Its locator injector therefore keeps the flag value from that first call, while title,
     * subtitle and button follow the current value.
     */
    private void showDataNotMatchedModal() {
        appConfigApi.isShowChat(getDisposer(), canShowChat -> {
            if (modalNotMatched == null) {
                modalNotMatched = new ModalResult(
                        activity,
                        new ModalResultPersonalDataUpdateNotMatchedLocatorsInjector(canShowChat)
                );
                // The close listener is set only when the modal is created, so it is not attached
                // again on reuse.
                modalNotMatched.setCloseClickListener(() -> trackClickModalNotMatched(R.string.components_tracker_click_close));
            }
            // true gives the chat subtitle and an openChat button; false gives the shop subtitle
            // and an openShops button, both under the same title.
            if (canShowChat) {
                modalNotMatched.setOptions(
                        getModalResultOptions()
                                .setTitle(R.string.personal_data_popup_data_not_matched_title)
                                .setSubtitle(R.string.personal_data_popup_data_not_matched_chat_text)
                                .setPrimaryButton(R.string.personal_data_popup_button_chat, this::openChat, false),
                        getModalResultOptionsExtra()
                );

            } else {
                modalNotMatched.setOptions(
                        getModalResultOptions()
                                .setTitle(R.string.personal_data_popup_data_not_matched_title)
                                .setSubtitle(R.string.personal_data_popup_data_not_matched_shop_text)
                                .setPrimaryButton(R.string.personal_data_popup_button_shop, this::openShops, false),
                        getModalResultOptionsExtra()
                );

            }
            modalNotMatched.show();
        });
    }

    /**
     * Unlike the not-matched modal, this one is shown straight away, with fixed text and no config
     * lookup.
     */
    private void showDefaultErrorModal() {
        if (modalErrorDefault == null) {
            modalErrorDefault = new ModalResult(
                    activity,
                    modalResultProfileUpdateErrorDefaultLocatorsInjector
            );
            modalErrorDefault.setCloseClickListener(() -> trackClickModalErrorDefault(R.string.components_tracker_click_close));
        }
        modalErrorDefault.setOptions(
                getModalResultOptions()
                        .setTitle(R.string.components_error_update)
                        .setSubtitle(R.string.personal_data_gosuslugi_error)
                        .setPrimaryButton(
                                R.string.personal_data_gosuslugi_try_again,
                                () -> {
                                    trackClickModalErrorDefault(R.string.personal_data_gosuslugi_try_again);
                                    modalErrorDefault.hide();
                                },
                                false),
                getModalResultOptionsExtra()
        ).show();
    }

    /**
     * With a non-empty error, esiaApi's modal is first set up with this screen's tracker entity
     * and a click action that opens appConfig.urlEsiaGosUslugi(). With a null or empty error that
     * setup is skipped, but the message is still set and the modal still shown.
     */
    private void showEsiaErrorModal(String error) {
        if (!TextUtils.isEmpty(error)) {
            esiaApi
                    .setModalEsiaError(activity, tracker)
                    .setModalTracker(
                            R.string.personal_data_tracker_entity_id_update_gosuslugi_error,
                            R.string.personal_data_tracker_entity_name_update_gosuslugi_error,
                            R.string.personal_data_tracker_entity_type_profile_update_modal
                    )
                    .setModalClickListener(() -> navigation.openUrl(appConfig.urlEsiaGosUslugi()));
        }

        esiaApi.setModalMessage(error).showModal();
    }

    /**
     * Tracks a press on the default error modal: the label comes from textId, and the entity id,
     * name and type are the fixed gosuslugi_unavailable values.
     */
    private void trackClickModalErrorDefault(int textId) {
        tracker.trackClick(
                getString(textId),
                getString(R.string.personal_data_tracker_entity_id_update_gosuslugi_unavailable),
                getString(R.string.personal_data_tracker_entity_name_update_gosuslugi_unavailable),
                getString(R.string.personal_data_tracker_entity_type_profile_update_modal)
        );
    }

    /**
     * Same as trackClickModalErrorDefault but with the update_result entity used by the
     * not-matched modal.
     */
    private void trackClickModalNotMatched(int textId) {
        tracker.trackClick(
                getString(textId),
                getString(R.string.personal_data_tracker_entity_id_update_result),
                getString(R.string.personal_data_tracker_entity_name_update_result),
                getString(R.string.personal_data_tracker_entity_type_profile_update_modal)
        );
    }

    /**
     * Both modals use ERROR mode, and a new options object is built on each call, so settings from
     * one showing never carry into the next.
     */
    private ModalResultOptions getModalResultOptions() {
        return new ModalResultOptions(ModalResult.Mode.ERROR);
    }

    /**
     * Shared extra options; only the subtitle colour is changed.
     */
    private ModalResultOptionsExtra getModalResultOptionsExtra() {
        return new ModalResultOptionsExtra()
                .setSubtitleColor(R.color.uikit_old_spb_sky_3);
    }

}
