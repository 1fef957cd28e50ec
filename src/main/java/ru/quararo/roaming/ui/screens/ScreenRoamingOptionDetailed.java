/*
 * Shows the details of one roaming option for a country and lets the user add or remove it.
 * Callers set the country id, option id, option name and active flag through the chained setters,
 * and call setDependencyProvider to fill the injected fields, before init runs, because init reads
 * all of them at once. init binds the views and starts the loader; each loaded entity fills the
 * date, description, free-days block, parameter list and buttons, and pull-to-refresh reruns the
 * same callback. The add and remove buttons go to the services API for activation or deactivation,
 * balance conflicts go to the top-up API, and outcomes are reported through Navigation.
 */
package ru.quararo.roaming.ui.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupCustomLocatorsInjector;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.screens.ScreenRoamingOptionDetailedComponent;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOptionParam;
import ru.quararo.roaming.logic.entities.EntityRoamingOptionDetailed;
import ru.quararo.roaming.logic.loaders.LoaderRoamingOptionDetailed;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.ui.features.ServiceActivationListener;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenRoamingOptionDetailed extends ScreenFeature<ScreenRoamingOptionDetailed.Navigation> {

    /**
     * Callbacks the screen uses to leave or hand off. It extends BalanceConflictsNavigation so the
     * same object can be given to topUpApi.initBalanceConflict.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        /**
         * Called on successful activation with the option name, the added text, the subtitle and
         * the button text, with allowBack set to false.
         */
        void finish(String title, String text, String buttonText, String infoText, boolean allowBack);
        /**
         * Called when a load fails and pull-to-refresh does not take the error; the listener
         * passed in restarts the loader.
         */
        void error(String optionName, KitClickListener retryListener);
        void openUrl(String url);
        void deactivationSuccess();
    }

    /**
     * The injected fields are null until setDependencyProvider runs. init uses loader and tracker
     * immediately.
     */
    @Inject
    protected LoaderRoamingOptionDetailed loader;
    @Inject
    protected FeatureServicesDataApi servicesDataApi;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected TopUpApi topUpApi;

    /**
     * View references are assigned in init and initViews and are only valid after init.
     */
    private NavBar navBar;
    private Preloader loaderView;
    private Button buttonAdd;
    private Label buttonMore;
    private Label buttonRemove;
    private LinearLayout params;
    private FrameLayout content;
    private Label description;
    private Label freeRoamingDays;
    private Label date;
    private ConstraintLayout contentFreeRoamingDays;
    private LinearLayout dateContainer;
    /**
     * Built on the first successful load and refreshed on later loads, so repeated loads do not
     * add duplicate rows.
     */
    private KitAdapterLinear<EntityRoamingCountryOptionParam> adapterParams;

    /**
     * The loader gets countryId and optionId before it starts.
     */
    private String countryId;
    private String optionId;
    /**
     * optionName is used for the nav bar title, tracking and the error callback. It is not taken
     * from the loaded entity.
     */
    private String optionName;
    /**
     * isActive is the caller's flag. It picks the tracking level and whether the add or the remove
     * button shows. Activation versus deactivation is decided by entity.isActive() instead.
     */
    private boolean isActive;
    /**
     * Holds the last non-null loader result. The click and balance handlers read it.
     */
    private EntityRoamingOptionDetailed entity;

    /**
     * Created on the first unlimited-internet error and reused after that.
     */
    private PopupCustom popupUnlimitedInternetError;

    @Override
    protected int getLayoutId() {
        return R.layout.roaming_screen_option_detailed;
    }

    @Override
    protected void init() {
        // For example, isActive true tracks the level "connected" and false tracks "available".
        initTrackingLevel(isActive);
        // Sets the inherited locatorsNavBar before initNavBar is called further down.
        initLocatorsBlocks();
        initViews();
        initData();

        navBar = findView(R.id.navbar);
        initNavBar(navBar);
        navBar.setTitle(optionName);

        initPtr();
        // Records a view of this option with its id, its name and the option entity type string.
        tracker.trackEntity(optionId, optionName, getString(R.string.roaming_tracker_entity_type_option));
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_servicedetail_button_back);
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        params = findView(R.id.params);
        buttonAdd = findView(R.id.button_add);
        buttonMore = findView(R.id.button_more);
        buttonRemove = findView(R.id.button_remove);
        description = findView(R.id.description);
        freeRoamingDays = findView(R.id.free_roaming_days);
        date = findView(R.id.date);
        content = findView(R.id.content);
        contentFreeRoamingDays = findView(R.id.content_free_roaming_days);
        dateContainer = findView(R.id.date_container);

        // The remove and add buttons both go through changeServiceState, which decides by the
        // entity's state and not by which button was tapped.
        buttonRemove.setOnClickListener(v -> {
            tracker.trackClick(buttonRemove);
            changeServiceState(buttonRemove);
        });
        buttonMore.setOnClickListener(v -> {
            tracker.trackClick(buttonMore);
            // This button is only made visible when the entity has a detail URL.
            navigation.openUrl(entity.getDetailUrl());
        });
        buttonAdd.setOnClickListener(v -> {
            // The add button tracks its text, while the other buttons pass the view itself to the
            // tracker.
            tracker.trackClick(buttonAdd.getText());
            changeServiceState(buttonAdd);
        });
    }

    private void initData() {
        // The preloader stays up until the first loader callback, which hides it in every branch.
        visible(loaderView);
        // The ids must be set before start, because the loader is configured only here.
        loader
            .setCountryId(countryId)
            .setOptionId(optionId);

        // Runs for every load, including pull-to-refresh reloads. A null entity is first offered
        // to ptrError. Only if that returns false does the screen navigate to the error, with
        // loader::start as the retry.
        loader.start(getDisposer(), entity -> {
            if (entity != null) {
                this.entity = entity;
                setupViews();
                ptrSuccess();
            } else if (!ptrError(loader.getError())) {
                navigation.error(optionName, loader::start);
            }
            gone(loaderView);
        });
    }

    private void setupViews() {
        // The date text is set only when the entity has one. The container's visibility follows
        // the same flag, so text left from an earlier load is hidden when no date is present.
        if (entity.hasOperDate()) {
            date.setText(format(entity.getOperDate()));
        }
        visible(dateContainer, entity.hasOperDate());
        description.setText(entity.getDescription());
        if (entity.hasFreeRoamingDays()) {
            freeRoamingDays.setText(entity.getFreeRoamingDays().toString());
        }
        visible(contentFreeRoamingDays, entity.hasFreeRoamingDays());
        initParams();
        // The add and remove buttons are shown from the caller's isActive flag, so exactly one of
        // them is visible.
        visible(buttonAdd, !isActive);
        visible(buttonRemove, isActive);
        visible(buttonMore, entity.hasDetailUrl());
    }

    private void initParams() {
        // On the first load the adapter is created with separators and the entity's params. Later
        // loads call refresh with the new list.
        if (adapterParams == null) {
            adapterParams = new KitAdapterLinear<EntityRoamingCountryOptionParam>(activity, params)
                .setSeparator(true, true)
                .init(entity.getParams(), R.layout.roaming_item_option_param, (item, view) -> {
                    Label name = view.findViewById(R.id.name);
                    Label value = view.findViewById(R.id.value);
                    name.setText(item.getTitle());
                    value.setText(item.getValue());
                });
        } else {
            adapterParams.refresh(entity.getParams());
        }
    }

    private void initTrackingLevel(boolean isActive) {
        tracker.trackScreenLevel(isActive ? "connected" : "available");
    }

    /**
     * An active entity is deactivated and an inactive one is activated. The button passed in is
     * the view used for progress in balance-conflict handling.
     */
    private void changeServiceState(View buttonProgress) {
        if (entity.isActive()) {
            deactivateService(buttonProgress);
        } else {
            activateService(buttonProgress);
        }
    }

    /**
     * Registers the activation listener with the activity, group and tracker, then calls
     * activateRoamingOption with the entity's option id, name, country id and active flag.
     */
    private void activateService(View buttonProgress) {
        servicesDataApi.initServiceActivationFull(activity, getGroup(), tracker, new ServiceActivationListener() {
            @Override
            public void onBalanceError() {
                // Activation balance errors are handled as a conflict with isActivation true.
                handleBalanceConflict(buttonProgress, true);
            }

            @Override
            public void onProgressInterrupted() {
                // Progress is shown and hidden on buttonAdd whichever button started the flow.
                buttonAdd.hideProgress();
            }

            @Override
            public void onProgressProceeded() {
                buttonAdd.showProgress();
            }

            @Override
            public void onSuccess() {
                activationSuccess();
            }

            @Override
            public void onEsiaAuthorization(String esiaUrl) {

            }

            @Override
            public void onUnlimitedInternetError(String error) {
                // Shows the server's error text in a popup.
                handleUnlimitedInternetError(error);
            }
        });
        servicesDataApi.activateRoamingOption(entity.getOptionId(), entity.getOptionName(), entity.getCountryId(), entity.isActive());
    }

    private void deactivateService(View buttonProgress) {
        // Deactivation follows the same order as activation: register the listener, then request
        // deactivateRoamingOption.
        servicesDataApi.initServiceDeactivationFull(activity, getGroup(), tracker, new ServiceDeactivationListener() {
            @Override
            public void onShowNative(KitClickListener deactivationClickListener) {
                // Passes the deactivation click listener through to the conflict handler with
                // isActivation false.
                handleBalanceConflict(buttonProgress, false, deactivationClickListener);
            }

            @Override
            public void onBalanceError(boolean noMoney) {
                // Forwards noMoney as the second argument of the conflict handler.
                handleBalanceConflict(buttonProgress, noMoney);
            }

            @Override
            public void onProgressInterrupted() {

            }

            @Override
            public void onProgressProceeded() {

            }

            @Override
            public void onSuccess() {
                navigation.deactivationSuccess();
            }

            @Override
            public void onTopUp() {}
        });
        // Also passes the entity's retention flag to the services API.
        servicesDataApi.deactivateRoamingOption(entity.getOptionId(), entity.getOptionName(), entity.isRetention(), entity.getCountryId());
    }

    private void activationSuccess() {
        // allowBack false is passed to the finish callback on the success screen.
        navigation.finish(entity.getOptionName(), getString(R.string.roaming_option_added),
            getString(R.string.roaming_option_subtitle), getString(R.string.roaming_option_success_button), false);
    }

    /**
     * The two-argument form is used by the balance-error paths and passes no deactivation
     * listener.
     */
    private void handleBalanceConflict(View buttonProgress, boolean isActivation) {
        handleBalanceConflict(buttonProgress, isActivation, null);
    }

    private void handleBalanceConflict(View buttonProgress, boolean isActivation, KitClickListener deactivationClickListener) {
        // The calls run in order. The top-up API is first bound to the activity, group, tracker
        // and navigation, then given the option's ids, name and state, and only then asked to
        // handle the conflict with the progress view and the optional deactivation listener.
        topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
        topUpApi.balanceInsufficientRoamingOption(entity.getOptionId(), entity.getCountryId(), entity.getOptionName(), entity.isActive());
        topUpApi.handleServiceBalanceConflict(isActivation, buttonProgress, null, null, deactivationClickListener, null);
    }

    private void handleUnlimitedInternetError(String error) {
        if (popupUnlimitedInternetError == null) {
            // The popup is built once. Its primary button only dismisses it.
            popupUnlimitedInternetError = new PopupCustom(activity, new PopupCustomLocatorsInjector());
            popupUnlimitedInternetError
                .setImage(R.drawable.uikit_empty)
                .setTitleText(R.string.roaming_option_activation_error_unlimited_internet_title)
                .setSubtitleText(error)
                .setButtonPrimary(R.string.roaming_option_activation_error_unlimited_internet_button, () -> popupUnlimitedInternetError.dismiss());
        }

        popupUnlimitedInternetError.show();
    }

    private void initPtr() {
        // The refresh callback returns 1. The refreshed data arrives through the callback
        // registered in initData.
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    @Override
    public ScreenRoamingOptionDetailed setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    public ScreenRoamingOptionDetailed setDependencyProvider(RoamingDependencyProvider provider) {
        // Builds the component from the provider and fills the @Inject fields of this screen.
        // Returns this for chaining.
        ScreenRoamingOptionDetailedComponent.create(provider).inject(this);
        return this;
    }

    /**
     * Each setter stores a value that init reads, so each must be called before the screen
     * initialises. Each returns this for chaining.
     */
    public ScreenRoamingOptionDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public ScreenRoamingOptionDetailed setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public ScreenRoamingOptionDetailed setOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    public ScreenRoamingOptionDetailed setActive(boolean isActive) {
        this.isActive = isActive;
        return this;
    }
}
