/*
 * Shows the details of one service option (description, conditions, parameters, alerts and action
 * buttons) and drives its activation or deactivation. The caller sets it up through the chained
 * setters, with setDependencyProvider first because it injects the loader and APIs and keeps the
 * provider that later builds features and the badge. init binds the views and starts the loader,
 * and every loaded result replaces the held service and rebuilds the views. Button clicks go
 * through changeServiceState to activation or deactivation features that are created once; their
 * callbacks switch progress, hand balance conflicts to topUpApi, or call Navigation.
 */
package ru.quararo.services.ui.screens;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupCustomLocatorsInjector;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.api.ui.features.ServiceActivationListener;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsComponent;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProvider;
import ru.quararo.services.logic.actions.ActionServicesFindAlerts;
import ru.quararo.services.logic.entities.EntityService;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.quararo.services.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.quararo.services.logic.loaders.LoaderServiceDetailedWithAlerts;
import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b;
import ru.quararo.services.ui.features.FeatureServiceActivation;
import ru.quararo.services.ui.features.FeatureServiceDeactivation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Generic over its own Navigation interface, so the navigation field inherited from ScreenFeature
 * can reach the service-specific transitions used throughout.
 */
public class ScreenServicesDetails extends ScreenFeature<ScreenServicesDetails.Navigation> {

    /**
     * Container that initParams fills with the service parameter rows.
     */
    private LinearLayout params;
    /**
     * Main action button; initButtons decides whether it adds, removes, opens the link or opens an
     * in-app category.
     */
    private ButtonProgress button;
    /**
     * Secondary text action: "remove" when the service is active, "more" with the link when it is
     * inactive.
     */
    private TextView textButton;
    /**
     * Created only when the full-screen loader is off, so it stays null otherwise and every use
     * checks for null.
     */
    private BlockSkeleton skeleton;
    private View scroll;
    private View loaderView;
    /**
     * Built on the first successful load and only refreshed after that, so the conditions list is
     * not inflated twice.
     */
    private AdapterLinear<Condition> adapter;
    private BlockAlerts blockAlerts;

    /**
     * Stays null until setDependencyProvider runs; the activation, deactivation and badge code
     * needs it to get their own providers.
     */
    private ScreenServicesDetailsDependencyProvider provider;
    @Inject
    protected LoaderServiceDetailedWithAlerts loader;

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected TopUpApi topUpApi;
    @Inject
    protected FeatureProfileDataApi profileDataApi;

    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected AlertsApi alertsApi;

    /**
     * Title shown in the nav bar before data arrives; once a service loads, its option name
     * replaces it.
     */
    private String title;
    private String serviceId;
    private boolean showFullScreenLoader;
    /**
     * Set by setService or replaced by each successful load; the view builders and all feature
     * callbacks read it.
     */
    private EntityService service;
    /**
     * Built once on the first unlimited-internet error; later errors only change its subtitle.
     */
    private PopupCustom popupUnlimitedInternetError;
    /**
     * Both features are created lazily on their first use and then reused for later clicks.
     */
    private FeatureServiceActivation featureActivation;
    private FeatureServiceDeactivation featureDeactivation;
    private BlockServicesBadgeB2b badge;

    private ActionServicesFindAlerts actionServicesFindAlerts;

    /**
     * Must run before the screen is initialised, because the component injection fills loader,
     * tracker, topUpApi and the other injected fields that init and the callbacks use.
     */
    public ScreenServicesDetails setDependencyProvider(ScreenServicesDetailsDependencyProvider provider) {
        ScreenServicesDetailsComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }

    /**
     * Overridden only so chained setup calls keep the ScreenServicesDetails type.
     */
    @Override
    public ScreenServicesDetails setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Only the id is known here, so the loader fetches the service by id; initData uses this only
     * when no entity was set.
     */
    public ScreenServicesDetails setService(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * Also sets the title from the option name, so a later setTitle call overrides it, and an
     * earlier one is overwritten.
     */
    public ScreenServicesDetails setService(EntityService service) {
        this.service = service;
        title = service.getOptionName();
        return this;
    }

    public ScreenServicesDetails setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * true shows the full-screen loader view during the first load; false uses a skeleton
     * placeholder instead.
     */
    public ScreenServicesDetails showFullScreenLoader(boolean showFullScreenLoader) {
        this.showFullScreenLoader = showFullScreenLoader;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_details;
    }

    /**
     * The order matters: the nav bar locators come before initNavBar, views are looked up before
     * the loader starts because its callback fills them, and the ids are swapped for locator ids
     * last.
     */
    @Override
    protected final void init() {

        initLocatorsBlocks();
        initNavBar(title);

        scroll = findView(R.id.scroll);
        params = findView(R.id.params);
        button = findView(R.id.progressButton);
        textButton = findView(R.id.textButton);
        loaderView = findView(R.id.loader);

        // Exactly one placeholder is used: the loader view or the skeleton, and the load callback
        // hides whichever exists.
        if (showFullScreenLoader) visible(loaderView);
        else skeleton = new BlockSkeleton(activity, getView(), getGroup());

        initData();

        initLocatorsViews();
    }

    @Override
    protected void onScreenShow() {
        // Each show reloads the data unless the service needs ESIA authorization. With neither a
        // service nor a service id set, the screen goes back instead.
        super.onScreenShow();
        // Once a load has stored the service, each later show refreshes it; while only an id is
        // known, no refresh is requested here.
        if (service != null) {
            if (loader != null && !service.needEsiaAuthorization())
                loader.refresh();
        } else if (serviceId == null) {
            navigation.back();
        }
    }

    /**
     * Handles the result of the ESIA flow. A null or failed response toasts its error, or a
     * generic unavailable message when there is none. Conflicts open a message dialog, and a clean
     * success passes the referral button data on to navigation.
     */
    public void setGosuslugiResult(EntityServicesSocialInternetActivationResult response) {
        if (response == null || response.isSuccess() == false) {
            toastNoEmpty(response != null ? response.getError() : null, errorUnavailable());
            return;
        }

        if (response.hasConflicts())
            new DialogMessage(activity, getGroup())
                    .setText(response.getConflicts())
                    .setButtonOk()
                    .show();
        else {
            navigation.socialInternetSuccess(service.getOptionName(), response.showButton(), response.getButtonText(), response.getButtonLink());
        }
    }

    /**
     * Shows progress on the clicked view first, then the current state picks the direction: an
     * active service is deactivated, an inactive one activated.
     */
    private void changeServiceState(View progressView) {
        showProgress(progressView);
        if (service.isActive())
            deactivateService(progressView);
        else
            activateService(progressView);
    }

    /**
     * The activation listener maps each outcome: success finishes, ESIA redirects to the Gosuslugi
     * flow with the option name and id, a balance error opens the conflict handling as a
     * non-counteroffer activation, and a possible data change refreshes the loader.
     */
    private void activateService(View progressView) {
        if (featureActivation == null)
            featureActivation = new FeatureServiceActivation(activity, getGroup(), tracker, new ServiceActivationListener() {
                @Override
                public void onSuccess() {
                    activationSuccess();
                }

                @Override
                public void onEsiaAuthorization(String mobileApiEsiaUrl) {
                    navigation.socialInternetGosuslugi(mobileApiEsiaUrl, service.getOptionName(), service.getServiceId());
                }

                @Override
                public void onBalanceError() {
                    handleBalanceConflict(progressView, true, false);
                }

                @Override
                public void onUnlimitedInternetError(String message) {
                    handleUnlimitedInternetError(message);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(progressView);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(progressView);
                }
            }, provider.featureActivationProvider())
                    .setService(service)
                    .setPersonalAccountListener(new FeatureServiceActivation.PersonalAccountListener() {
                        @Override
                        public void onOpenUrl(String url) {
                            navigation.openUrl(url);
                        }

                        @Override
                        public void onDataMightChange() {
                            if (loader != null)
                                loader.refresh();
                        }

                        @Override
                        public void onFillData() {
                            navigation.fillData();
                        }
                    });

        featureActivation.startActivation();
    }

    /**
     * A balance error passes isCounteroffer as both flags, so a counteroffer is handled as a
     * cost-less activation conflict and anything else as a deactivation conflict with the
     * deactivation charge. onShowNative hides progress before handing its listener to the conflict
     * handling.
     */
    private void deactivateService(View progressView) {
        if (featureDeactivation == null)
            featureDeactivation = new FeatureServiceDeactivation(activity, getGroup(), tracker, new ServiceDeactivationListener() {
                @Override
                public void onSuccess() {
                    navigation.deactivationSuccess();
                }

                @Override
                public void onBalanceError(boolean isCounteroffer) {
                    handleBalanceConflict(progressView, isCounteroffer, isCounteroffer);

                }

                @Override
                public void onShowNative(KitClickListener deactivationListener) {
                    hideProgress(progressView);
                    handleBalanceConflict(progressView, false, false, deactivationListener);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(progressView);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(progressView);
                }

                @Override
                public void onTopUp() {
                    navigation.topUp();
                }
            }, provider.featureDeactivationProvider())
                    .setService(service);

        featureDeactivation.startDeactivation();
    }

    /**
     * The close action given to finish sets up balance conflict handling and starts a refill;
     * ordered carries whether the profile is in the B2B segment.
     */
    private void activationSuccess() {
        IClickListener clicker = () -> {
            topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
            topUpApi.handleServiceBalanceConflictRefill();
        };

        navigation.finish(service.getOptionName(), null, false, profileDataApi.isSegmentB2b(), clicker);
    }

    /**
     * A ButtonProgress shows its own spinner; any other view, such as the text button, locks the
     * whole screen instead. hideProgress undoes the same choice.
     */
    protected void showProgress(View progressView) {
        if (progressView instanceof ButtonProgress)
            ((ButtonProgress) progressView).showProgress();
        else
            lockScreenNoDelay();
    }

    protected void hideProgress(View progressView) {
        if (progressView instanceof ButtonProgress)
            ((ButtonProgress) progressView).hideProgress();
        else
            unlockScreen();
    }

    /**
     * Overload for cases with no deactivation listener to pass on.
     */
    private void handleBalanceConflict(View progressView, boolean isActivation, boolean isCounteroffer) {
        handleBalanceConflict(progressView, isActivation, isCounteroffer, null);
    }

    /**
     * Picks the costs shown in the conflict. Activation without counteroffer passes the activation
     * charge and the rate; a counteroffer activation passes null for both; deactivation passes the
     * deactivation charge and no rate. For example, onBalanceError from activation yields (true,
     * view, activation charge, rate, null, null).
     */
    private void handleBalanceConflict(View progressView, boolean isActivation, boolean isCounteroffer, KitClickListener deactivationListener) {
        String costDisable = isCounteroffer ? null : service.getFormattedActivationCharge();
        String cost = isCounteroffer ? null : service.getFormattedRate();

        topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
        topUpApi.handleServiceBalanceConflict(isActivation, progressView, !isActivation ? service.getFormattedDeactivationCharge() : costDisable, isActivation ? cost : null, deactivationListener, null);
    }

    /**
     * The image, title and dismiss button are fixed when the popup is built; only the subtitle
     * text comes from each error.
     */
    private void handleUnlimitedInternetError(String text) {
        if (popupUnlimitedInternetError == null) {
            popupUnlimitedInternetError = new PopupCustom(activity, new PopupCustomLocatorsInjector());
            popupUnlimitedInternetError
                    .setImage(R.drawable.uikit_empty)
                    .setTitleText(R.string.services_activation_error_unlimited_internet_title)
                    .setButtonPrimary(R.string.services_activation_error_unlimited_internet_button, popupUnlimitedInternetError::dismiss);
        }

        popupUnlimitedInternetError
                .setSubtitleText(text)
                .show();
    }

    /**
     * Gives the nav bar back button its locator id; it has to run before initNavBar builds the nav
     * bar.
     */
    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_servicedetail_button_back);
    }

    /**
     * Replaces the layout ids of four views with locator ids. The views are already held in
     * fields, which init looks up before this runs.
     */
    private void initLocatorsViews() {
        scroll.setId(R.id.locator_services_screen_servicedetail_scroll);
        button.setId(R.id.locator_services_screen_servicedetail_button_target);
        textButton.setId(R.id.locator_services_screen_servicedetail_button_extra);
        params.setId(R.id.locator_services_screen_servicedetail_list_instructions);
    }

    /**
     * An entity set earlier takes precedence over an id. In the load callback, null data means the
     * load failed, and a redirect is checked before the placeholders are hidden, so a redirected
     * service opens its URL and leaves the placeholder on screen.
     */
    private void initData() {
        if (service != null)
            loader.setService(service);
        else
            loader.setService(serviceId);

        loader.start(getDisposer(), data -> {
            if (data == null) {
                if (skeleton != null) skeleton.fadeOut();
                handleLoadDataError();
                return;
            }

            // This local variable shadows the field; the field is replaced only when the result
            // holds a service.
            EntityService service = data.service;
            if (handleRedirect(service)) return;

            if (skeleton != null) skeleton.fadeOut();
            gone(loaderView);

            if (service != null) {
                // Stored before trackEntity and initViews because both read the field, not the
                // local variable.
                this.service = service;

                trackEntity();

                hideErrorFullsize();

                initViews();

                // A service-level error is only toasted; the loaded content is still shown.
                if (!TextUtils.isEmpty(data.serviceError))
                    toast(data.serviceError);

                initAlerts(data.alerts, service.getGroupId());

            } else {
                handleLoadDataError();
            }
        });
    }

    /**
     * The alerts block is built on the first call and reused. An empty group id or alert list
     * clears it; otherwise ActionServicesFindAlerts picks the alerts for that group asynchronously
     * and passes them to the block.
     */
    private void initAlerts(List<EntityAlert> alerts, String type) {
        if (blockAlerts == null) {
            blockAlerts = alertsApi.getBlockAlerts(activity, findView(R.id.container_alerts), getGroup(), tracker)
                    .removeEmbeddedMargins()
                    .manageContainerVisibility()
                    .setNoticeElevation(getResDimen(R.dimen.services_notice_option_elevation))
                    .setUrlListener(s -> navigation.openUrl(s));
        }

        if (TextUtils.isEmpty(type) || UtilCollections.isEmpty(alerts)) {
            blockAlerts.setAlerts(Collections.emptyList());
            return;
        }

        if (actionServicesFindAlerts == null)
            actionServicesFindAlerts = new ActionServicesFindAlerts();

        actionServicesFindAlerts.setData(alerts, type);
        actionServicesFindAlerts.execute(getDisposer(), blockAlerts::setAlerts);
    }

    /**
     * Returns true when the service carries a redirect URL and it was opened, so the caller stops
     * building the screen.
     */
    private boolean handleRedirect(EntityService service) {
        if (service != null && service.hasRedirectUrl()) {
            navigation.openUrl(service.getRedirectUrl());
            return true;
        }
        return false;
    }

    /**
     * Falls back to the generic title only when no title was set. The full-size error appears only
     * while the content is still hidden, so a failed refresh after a good load keeps the old
     * content and only toasts.
     */
    private void handleLoadDataError() {
        if (TextUtils.isEmpty(title))
            navBar.setTitle(getString(R.string.services_screen_title));

        if (isVisible(scroll) == false)
            showErrorFullsize(R.id.container, tracker);

        toastNoEmpty(loader.getError(), errorUnavailable());
    }

    /**
     * The content scroll is made visible only after every section is filled.
     */
    private void initViews() {
        navBar.setTitle(service.getOptionName());

        initBadge();
        initMainInfo();
        initConditions();

        if (service.hasParams())
            initParams();

        initButtons();

        visible(scroll);
    }

    /**
     * The badge block is created once and then only shown with new data or hidden, depending on
     * whether the service has a badge.
     */
    private void initBadge() {
        if (badge == null)
            badge = new BlockServicesBadgeB2b.Builder(activity, getView(), getGroup(), provider.blockBadgeB2BProvider())
                    .urlListener(s -> navigation.openUrl(s))
                    .build();

        if (service.hasBadge()) {
            badge.setData(service.getBadge(), findView(R.id.container));
            badge.visible();
        } else badge.gone();
    }

    /**
     * The formatted HTML short description is used when it exists. An active service shows its
     * description, if any, and a green "added" line with the operation date, or an empty date; an
     * inactive one hides both and shows a grey "not added" line.
     */
    private void initMainInfo() {
        TextView shortDesc = findView(R.id.short_description);
        TextView desc = findView(R.id.description);
        View dateAddedIcon = findView(R.id.date_added_icon);
        TextView dateAdded = findView(R.id.date_added);

        if (service.hasShortDescriptionFormatted() == false)
            shortDesc.setText(service.getShortDescription());
        else
            KitTextViewHelper.setHtmlText(shortDesc, service.getShortDescriptionFormatted());

        if (service.isActive()) {
            if (service.hasDescription()) {
                desc.setText(service.getDescription());
                visible(desc);
            } else {
                gone(desc);
            }

            visible(dateAddedIcon);
            String date = service.hasFormattedOperDate() ? service.getFormattedOperDate() : "";
            dateAdded.setText(getString(R.string.services_date_added, date));
            dateAdded.setTextColor(getResColor(R.color.uikit_old_green));

        } else {
            gone(desc);
            gone(dateAddedIcon);
            dateAdded.setText(getString(R.string.services_not_added));
            dateAdded.setTextColor(getResColor(R.color.uikit_old_black_50));
        }
    }

    /**
     * First call builds the linear adapter with separators and binds title/value rows; later loads
     * only refresh it with new conditions.
     */
    private void initConditions() {
        if (adapter == null) {
            adapter = new AdapterLinear<Condition>(activity, findView(R.id.conditions))
                    .setSeparator(getResColor(R.color.uikit_old_separator_line), true, true)
                    .init(getConditions(), R.layout.services_item_condition, (condition, holder) -> {
                        ((TextView) holder.findViewById(R.id.title)).setText(condition.title);
                        ((TextView) holder.findViewById(R.id.value)).setText(condition.value);
                    });
        } else {
            adapter.refresh(getConditions());
        }
    }

    /**
     * Rows follow a fixed order: activation charge, activation cost, monthly fee, deactivation
     * charge. The personal-bill row goes first only when at least one cost row exists. For
     * example, a personal-account service with only a rate gives [bill, fee], while one with no
     * costs gives an empty list.
     */
    private List<Condition> getConditions() {
        List<Condition> items = new ArrayList<>();

        if (service.hasActivationCharge())
            items.add(new Condition(getString(R.string.services_condition_activation), service.getFormattedActivationCharge()));

        if (service.hasFormattedActivationCost())
            items.add(new Condition(getString(R.string.services_condition_activation_cost), service.getFormattedActivationCost()));

        if (service.hasFormattedRate())
            items.add(new Condition(getString(R.string.services_condition_fee), service.getFormattedRate()));

        if (service.hasFormattedDeactivationCharge())
            items.add(new Condition(getString(R.string.services_condition_deactivation), service.getFormattedDeactivationCharge()));

        if (!items.isEmpty() && service.isAccountTypePersonal())
            items.add(0, new Condition(getString(R.string.services_condition_bill), getString(R.string.services_condition_bill_personal)));

        return items;
    }

    /**
     * The separator shows only when the service has a link. URL parameters become green,
     * medium-weight links that track the click and open their value in a webview; other parameters
     * are shown as formatted title and value text.
     */
    private void initParams() {
        visible(findView(R.id.service_param_container));
        visible(findView(R.id.separator), service.hasLink());

        new AdapterLinear<EntityServiceConfigParameter>(activity, params)
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(service.getParams(), R.layout.services_item_parameter, (param, holder) -> {
                    TextView view = (TextView) holder;
                    if (param.isUrl()) {
                        view.setTextColor(getResColor(R.color.uikit_old_buttontext_green_text_selector));
                        view.setTypeface(getResFont(R.font.uikit_old_medium));
                        view.setText(param.getTitle());
                        view.setOnClickListener(v -> {
                            tracker.trackClick(view);
                            navigation.webview(param.getValue());
                        });
                    } else {
                        view.setText(getString(R.string.services_parameter, param.getTitle(), param.getValue()));
                    }
                });
    }

    /**
     * When the service is active and has a link, the main button becomes a green "more" button and
     * the text button removes the service. Without a link, the main button itself removes it.
     */
    private void initButtons() {
        View unavailableButton = findView(R.id.disable_unavailable);
        boolean hasLink = service.hasLink();
        boolean canBeDisabled = service.canBeDisabled();

        if (service.isActive()) {
            button.setStyle(hasLink ? R.style.UiKitOldButtonRoundGreenTransition : R.style.UiKitOldButtonRoundWhiteBordered,
                    hasLink ? R.drawable.uikit_old_button_round_green_transition : R.drawable.uikit_old_button_round_white_bordered_transition);
            button.setText(getString(hasLink ? R.string.components_button_more : R.string.services_remove));
            button.setOnClickListener(v -> {
                tracker.trackClick(button.getText());
                if (hasLink) navigation.webview(service.getLink());
                else changeServiceState(button);
            });

            textButton.setText(R.string.services_remove);
            textButton.setOnClickListener(v -> {
                tracker.trackClick(textButton);
                changeServiceState(textButton);
            });

            // The remove control (the text button with a link, the main button without one) is
            // shown only when the service allows a disable button and can be disabled. For
            // example, active, no link and not disableable hides the main button and shows the
            // unavailable notice.
            visible(hasLink ? textButton : button, service.showDisableButton() && canBeDisabled);
            if (hasLink) visible(button);
            visible(unavailableButton, !canBeDisabled);
        } else {
            // When the service is inactive, an in-app link turns the main button into "go to
            // category" instead of "add".
            boolean hasLinkInApp = service.hasLinkInApp();

            button.setText(getString(hasLinkInApp ? R.string.services_button_go_to_category : R.string.services_add));
            button.setOnClickListener(v -> {
                tracker.trackClick(button.getText());
                if (hasLinkInApp) navigation.openUrl(service.getLinkInApp());
                else changeServiceState(button);
            });
            visible(button);

            textButton.setText(R.string.components_button_more);
            textButton.setOnClickListener(v -> {
                tracker.trackClick(textButton);
                navigation.webview(service.getLink());
            });
            visible(textButton, hasLink);

            gone(unavailableButton);
        }

        visible(findView(R.id.button_container));
    }

    /**
     * Reports the viewed service with an entity type of roaming option for the roaming group and
     * service for everything else.
     */
    private void trackEntity() {
        if (service == null) {
            return;
        }
        int nameRes = service.isGroupRoaming() ? R.string.services_tracker_entity_type_roaming_option : R.string.services_tracker_entity_type_service;
        tracker.trackEntity(service.getServiceId(), service.getOptionName(), getString(nameRes), true);
    }

    /**
     * Extends BalanceConflictsNavigation so the same object can be passed to
     * topUpApi.initBalanceConflict.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        void finish(String serviceName, String title, boolean isSuccessful, boolean ordered, IClickListener closeAction);

        void finishOffer(String serviceName, String event, String costActivation, String costMonth, String costDisable, boolean isOffer, String referralText, String referralLink);

        void webview(String url);

        @Override
        void topUp();

        void openUrl(String url);

        void fillData();

        void deactivationSuccess();

        void socialInternetGosuslugi(String mobileApiEsiaUrl, String optionName, String optionCode);

        void socialInternetSuccess(String serviceName, boolean showReferralButton, String referralText, String referralLink);
    }

    /**
     * One row of the conditions list: a label and its formatted value.
     */
    private class Condition {
        String title;
        String value;

        public Condition(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
