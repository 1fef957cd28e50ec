/*
 * Shows one service's details and lets the user add or remove it. LoaderServiceDetailed fetches
 * the detailed service, starting from either a passed entity or a bare id. Its callback then fills
 * the title, badge, descriptions, charge conditions, optional parameters and action buttons. The
 * buttons go through lazily created activation and deactivation feature objects, whose listeners
 * switch the button progress, handle balance conflicts or navigate away. The setters must run
 * before init, which reads them to choose between the full-screen loader and the skeleton and to
 * seed the loader. The service field is shared state: each successful load replaces it, and the
 * view builders and listeners read it.
 */
package ru.ralrovik.mlk.ui.screens.services;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.ralrovik.mlk.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.ralrovik.mlk.logic.loaders.LoaderServiceDetailed;
import ru.ralrovik.mlk.ui.blocks.services.BlockBadgeB2b;
import ru.ralrovik.mlk.ui.features.FeatureServiceActivation;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

public class ScreenServicesDetails<T extends ScreenServicesDetails.Navigation> extends ScreenBalanceConflictable<T> {

    /**
     * Set by setService(EntityService) or replaced by each successful load; the view builders
     * dereference it without checks and run only after a non-null load.
     */
    private EntityService service;
    /**
     * Used only when no entity was set before init, as the loader's starting point.
     */
    private String serviceId;
    private String title;
    /**
     * Read once in init: true shows loaderView, false creates the skeleton instead.
     */
    private boolean showFullScreenLoader;

    private View loaderView;
    private View scroll;

    private BlockSkeleton skeleton;
    private BlockBadgeB2b badge;

    /**
     * Created on the first load and refreshed with new rows on later loads, so the conditions list
     * is not built twice.
     */
    private AdapterLinear<Condition> adapter;
    private LinearLayout params;
    private ButtonProgress button;
    private TextView textButton;

    private LoaderServiceDetailed loaderInfo;
    private FeatureServiceDeactivation featureDeactivation;
    private FeatureServiceActivation featureActivation;

    /**
     * Also takes the title from the option name, so a later setTitle call wins over it; a null
     * entity throws here on getOptionName.
     */
    public ScreenServicesDetails<T> setService(EntityService service) {
        this.service = service;
        title = this.service.getOptionName();
        return this;
    }

    /**
     * Leaves any entity already set in place, and initData prefers that entity over the id.
     */
    public ScreenServicesDetails<T> setService(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ScreenServicesDetails<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenServicesDetails<T> showFullScreenLoader(boolean showLoaderFullScreen) {
        showFullScreenLoader = showLoaderFullScreen;
        return this;
    }

    @Override
    protected final void init() {
        initLocatorsBlocks();
        initNavBar(title);

        scroll = findView(R.id.scroll);
        params = findView(R.id.params);
        button = findView(R.id.progressButton);
        textButton = findView(R.id.textButton);
        loaderView = findView(R.id.loader);

        // With the full-screen loader the skeleton stays null, and the load callback's null check
        // skips its fadeOut.
        if (showFullScreenLoader) {
            visible(loaderView);
        } else {
            skeleton = new BlockSkeleton(activity, getView(), getGroup());
        }

        // The view fields were captured before their ids are replaced here, so the callbacks that
        // use those fields still reach the same views.
        initData();
        initLocatorsViews();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Reloads on every return to the screen, except when the current service needs ESIA
        // authorization; before the first load service can still be null, and then it reloads too.
        if (loaderInfo != null && (service == null || !service.needEsiaAuthorization())) {
            loaderInfo.refresh();
        }
    }

    /**
     * Handles the return from the Gosuslugi activation flow: a null or failed result shows an
     * error toast, conflicts open a message dialog, and success navigates on with the service name
     * and the button data from the result.
     */
    public void setGosuslugiResult(EntityServicesSocialInternetActivationResult result) {
        if (result == null || !result.isSuccess()) {
            toastNoEmpty(result != null ? result.getError() : null, errorUnavailable());
        } else if (result.hasConflicts()) {
            new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setText(result.getConflicts())
                    .setButtonOk()
                    .show();
        } else {
            navigation.socialInternetSuccess(service.getOptionName(), result.showButton(), result.getButtonText(), result.getButtonLink());
        }
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_servicedetail_button_back);
    }

    private void initLocatorsViews() {
        scroll.setId(R.id.locator_services_screen_servicedetail_scroll);
        button.setId(R.id.locator_services_screen_servicedetail_button_target);
        textButton.setId(R.id.locator_services_screen_servicedetail_button_extra);
        params.setId(R.id.locator_services_screen_servicedetail_list_instructions);
    }

    /**
     * The loader is kept across calls and seeded with the entity when there is one, else with the
     * id. The callback checks for a redirect first, so a redirecting service never hides the
     * loaders or builds views. A failed load after an earlier success keeps the old content on
     * screen and only toasts.
     */
    private void initData() {
        if (loaderInfo == null) {
            loaderInfo = new LoaderServiceDetailed();
        }
        if (service != null) {
            loaderInfo.setService(service);
        } else {
            loaderInfo.setService(serviceId);
        }

        loaderInfo.start(getDisposer(), result -> {
            // A null result is handled the same as a result without a service.
            EntityService loadedService = result != null ? result.service : null;

            if (handleRedirect(loadedService)) {
                return;
            }

            if (skeleton != null) {
                skeleton.fadeOut();
            }

            gone(loaderView);

            if (loadedService != null) {
                // trackEntity reads the field after it is replaced, so it reports the service just
                // loaded.
                service = loadedService;
                trackEntity();
                hideErrorFullsize();
                initViews();
                // Result is non-null here because loadedService came from it.
                if (!TextUtils.isEmpty(result.configError)) {
                    toast(result.configError);
                }
            } else {
                // Nothing was ever loaded or passed in, so the generic services title replaces the
                // empty one.
                if (service == null) {
                    navBar.setTitle(getString(R.string.screen_title_services));
                }
                // The full-size error is shown only while the content has never been displayed.
                if (!isVisible(scroll)) {
                    showErrorFullsize(R.id.container);
                }
                toastNoEmpty(loaderInfo.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Returns true after opening the redirect URL, and the caller then stops handling the load.
     */
    private boolean handleRedirect(EntityService loadedService) {
        if (loadedService != null && loadedService.hasRedirectUrl()) {
            navigation.openUrl(loadedService.getRedirectUrl());
            return true;
        }

        return false;
    }

    /**
     * Runs after each successful load. The badge and the conditions adapter are reused, but the
     * parameter list gets a new adapter on each call.
     */
    private void initViews() {
        navBar.setTitle(service.getOptionName());
        initBadge();
        initMainInfo();
        initConditions();
        // Without params the parameter container's visibility is left as it was.
        if (service.hasParams()) {
            initParams();
        }
        initButtons();
        visible(scroll);
    }

    private void initBadge() {
        if (badge == null) {
            badge = new BlockBadgeB2b.Builder(activity, getView(), getGroup(), tracker)
                    .urlListener(navigation::openUrl)
                    .build();
        }

        if (service.hasBadge()) {
            badge.setData(service.getBadge(), findView(R.id.container));
            badge.visible();
        } else {
            badge.gone();
        }
    }

    private void initMainInfo() {
        TextView shortD = findView(R.id.short_description);
        TextView desc = findView(R.id.description);
        View dateIcon = findView(R.id.date_added_icon);
        TextView dateText = findView(R.id.date_added);

        // The HTML-formatted short description takes precedence over the plain one.
        if (!service.hasShortDescriptionFormatted()) {
            shortD.setText(service.getShortDescription());
        } else {
            KitTextViewHelper.setHtmlText(shortD, service.getShortDescriptionFormatted());
        }

        // Active services show the description (if any) and a green date line; when no operation
        // date exists the string is formatted with an empty value. Inactive ones show a grey "not
        // added" line.
        if (service.isActive()) {
            if (service.hasDescription()) {
                desc.setText(service.getDescription());
                visible(desc);
            } else {
                gone(desc);
            }
            visible(dateIcon);
            dateText.setText(getString(R.string.services_date_added, service.hasFormattedOperDate() ? service.getFormattedOperDate() : ""));
            dateText.setTextColor(getResColor(R.color.green));
        } else {
            gone(desc);
            gone(dateIcon);
            dateText.setText(getString(R.string.services_not_added));
            dateText.setTextColor(getResColor(R.color.black_50));
        }
    }

    private void initConditions() {
        if (adapter == null) {
            adapter = new AdapterLinear<Condition>(activity, findView(R.id.conditions))
                    .setSeparator(getResColor(R.color.separator_line), true, true)
                    .init(getConditions(), R.layout.item_service_condition, (item, view) -> {
                        TextView title = view.findViewById(R.id.title);
                        TextView value = view.findViewById(R.id.value);

                        title.setText(item.title);
                        value.setText(item.value);
                    });
        } else {
            adapter.refresh(getConditions());
        }
    }

    private void initParams() {
        visible(findView(R.id.service_param_container));
        // The separator under the parameters is shown only when the service also has a link.
        visible(findView(R.id.separator), service.hasLink());

        new AdapterLinear<EntityServiceConfigParameter>(activity, params)
                .setItemSpace(R.dimen.item_spacing_2x)
                .init(service.getParams(), R.layout.item_service_parameter, (item, itemView) -> {
                    TextView textView = (TextView) itemView;
                    // URL parameters are drawn as green medium-font titles that open their value
                    // in the webview. Other parameters show the title and value through one format
                    // string.
                    if (item.isUrl()) {
                        textView.setTextColor(getResColor(R.color.buttontext_green_text_selector));
                        textView.setTypeface(getResFont(R.font.medium));
                        textView.setText(item.getTitle());
                        textView.setOnClickListener(v -> {
                            trackClick(textView);
                            navigation.webview(item.getValue());
                        });
                    } else {
                        textView.setText(getString(R.string.services_parameter, item.getTitle(), item.getValue()));
                    }
                });
    }

    /**
     * Active with link: the main button is green "more" and opens the link, and textButton is
     * "remove". Active without link: the white bordered main button is "remove". Inactive: the
     * main button is "add", and textButton is "more" when a link exists. The click lambdas capture
     * hasLink from this build.
     */
    private void initButtons() {
        View disableUnavailable = findView(R.id.disable_unavailable);

        boolean hasLink = service.hasLink();
        boolean canBeDisabled = service.canBeDisabled();
        boolean isActive = service.isActive();

        if (isActive) {
            button.setStyle(hasLink ? R.style.ButtonRoundGreenTransition : R.style.ButtonRoundWhiteBordered, hasLink ? R.drawable.button_round_green_transition : R.drawable.button_round_white_bordered_transition);
            button.setText(getString(hasLink ? R.string.button_more : R.string.services_remove));
            button.setOnClickListener(v -> {
                trackClick(button);
                if (hasLink) {
                    navigation.webview(service.getLink());
                } else {
                    changeServiceState(button);
                }
            });

            textButton.setText(R.string.services_remove);
            textButton.setOnClickListener(v -> {
                trackClick(textButton);
                changeServiceState(textButton);
            });

            // The removal control is shown only when showDisableButton and canBeDisabled are both
            // true. Example: no link, showDisableButton true, canBeDisabled false gives a hidden
            // main button and a visible disable-unavailable note. Without a link, textButton's
            // visibility is not touched in this branch.
            visible(hasLink ? textButton : button, service.showDisableButton() && canBeDisabled);
            if (hasLink) {
                visible(button);
            }
            visible(disableUnavailable, !canBeDisabled);
        } else {
            button.setText(getString(R.string.services_add));
            button.setOnClickListener(v -> {
                trackClick(button);
                changeServiceState(button);
            });
            visible(button);

            textButton.setText(R.string.button_more);
            textButton.setOnClickListener(v -> {
                trackClick(textButton);
                navigation.webview(service.getLink());
            });
            visible(textButton, hasLink);

            gone(disableUnavailable);
        }
        visible(findView(R.id.button_container));
    }

    /**
     * Progress starts on the clicked view, and the direction is chosen from the current isActive
     * value.
     */
    private void changeServiceState(View button) {
        showProgress(button);
        if (service.isActive()) {
            deactivateService(button);
        } else {
            activateService(button);
        }
    }

    /**
     * The feature and its listener are created on the first call only. The listener keeps the
     * button from that call, so later progress callbacks update that view. setService is called
     * only at creation.
     */
    private void deactivateService(View button) {
        if (featureDeactivation == null) {
            featureDeactivation = new FeatureServiceDeactivation(activity, getGroup(), tracker, new FeatureServiceDeactivation.DeactivationListener() {
                @Override
                public void onSuccess() {
                    navigation.deactivationSuccess();
                }

                @Override
                public void onTopUp() {
                    navigation.topUp();
                }

                @Override
                public void onBalanceError(boolean useCharges) {
                    // useCharges is passed as both isActivation and skipCharges. True gives null
                    // charge and rate with ACTIVATE_PRODUCT and DEFAULT mode. False gives the
                    // deactivation charge, null rate, DEACTIVATE_PRODUCT and DEACTIVATION mode.
                    handleBalanceConflict(button, useCharges, useCharges);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(button);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(button);
                }
            }).setService(service);
        }

        featureDeactivation.startDeactivation();
    }

    private void activateService(View button) {
        // Created once, like the deactivation feature: the listener keeps the first button, and
        // the service is set only at creation.
        if (featureActivation == null) {
            featureActivation = new FeatureServiceActivation(activity, getGroup(), tracker, new FeatureServiceActivation.ActivationListener() {
                @Override
                public void onSuccess(boolean personalAccountOffer) {
                    activationSuccess(personalAccountOffer);
                }

                @Override
                public void onEsiaAuthorization(String link) {
                    navigation.socialInternetGosuslugi(link, service.getOptionName(), service.getServiceId());
                }

                @Override
                public void onBalanceError() {
                    // Activation passes isActivation true and skipCharges false, so the activation
                    // charge and rate are sent with DEFAULT mode.
                    handleBalanceConflict(button, true, false);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(button);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(button);
                }
            })
                    .setService(service)
                    .setPersonalAccountListener(new FeatureServiceActivation.PersonalAccountListener() {

                        @Override
                        public void onFillData() {
                            navigation.fillData();
                        }

                        @Override
                        public void onOpenUrl(String url) {
                            navigation.openUrl(url);
                        }

                        // Reloads the details, since the personal-account steps may have changed
                        // the service.
                        @Override
                        public void onDataMightChange() {
                            loaderInfo.refresh();
                        }
                    });
        }

        featureActivation.startActivation();
    }

    /**
     * Builds the arguments for the inherited conflict handler. skipCharges blanks only the
     * activation charge and rate, and the deactivation path always sends its own charge with a
     * null rate.
     */
    private void handleBalanceConflict(View button, boolean isActivation, boolean skipCharges) {
        String charge = skipCharges ? null : service.getFormattedActivationCharge();
        String rate = skipCharges ? null : service.getFormattedRate();

        handleBalanceConflict(button,
                isActivation ? charge : service.getFormattedDeactivationCharge(),
                isActivation ? rate : null,
                isActivation ? "ACTIVATE_PRODUCT" : "DEACTIVATE_PRODUCT",
                isActivation ? ModalTopUpB2B.Mode.DEFAULT : ModalTopUpB2B.Mode.DEACTIVATION);
    }

    private void activationSuccess(boolean personalAccountOffer) {
        // The personal-account offer flag only switches the title string; the other texts are the
        // same in both cases.
        String title = getString(personalAccountOffer ? R.string.service_offer_with_personal_account_activated : R.string.services_add_success);
        navigation.finish(service.getOptionName(), title, getString(R.string.services_add_success_text), getString(R.string.services_add_success_button), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services_details;
    }

    /**
     * Rows go in this order: activation charge, fee, deactivation charge. The bill row is put
     * first only when at least one charge row exists and the account is personal. Example: only a
     * rate on a personal account gives [bill, fee]; no charges gives an empty list even for a
     * personal account.
     */
    private List<Condition> getConditions() {
        List<Condition> conditions = new ArrayList<>();

        if (service.hasActivationCharge()) {
            conditions.add(new Condition(getString(R.string.services_condition_activation), service.getFormattedActivationCharge()));
        }
        if (service.hasFormattedRate()) {
            conditions.add(new Condition(getString(R.string.services_condition_fee), service.getFormattedRate()));
        }
        if (service.hasFormattedDeactivationCharge()) {
            conditions.add(new Condition(getString(R.string.services_condition_deactivation), service.getFormattedDeactivationCharge()));
        }
        if (!conditions.isEmpty() && service.isAccountTypePersonal()) {
            conditions.add(0, new Condition(getString(R.string.services_condition_bill), getString(R.string.services_condition_bill_personal)));
        }

        return conditions;
    }

    private void trackEntity() {
        // Guarded because it can be called while no entity is set.
        if (service != null) {
            tracker.trackEntity(service.getServiceId(), service.getOptionName(), getString(R.string.tracker_entity_type_service), true);
        }
    }

    /**
     * One title/value row for the conditions list.
     */
    private class Condition {
        String title;
        String value;

        public Condition(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    public interface Navigation extends ModalTopupNative.Navigation {
        void finish(String title, String text, String message, String buttonText, boolean button);

        void finishOffer(String title, String text, String message, String buttonText, String image, boolean button, String buttonLink, String price);

        void deactivationSuccess();

        void openUrl(String link);

        void socialInternetGosuslugi(String esiaCookie, String serviceName, String serviceId);

        void socialInternetSuccess(String serviceName, boolean showButton, String buttonText, String buttonLink);

        void fillData();

        @Override
        void topUp();

        void webview(String link);
    }
}
