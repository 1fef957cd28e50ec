/*
 * Shows one roaming option's details and lets the user add or remove it. The caller sets the
 * country id, option id, name and active flag through the chained setters before init, because
 * init uses all four. init sets the tracking level, binds views, starts the loader, titles the nav
 * bar and enables pull-to-refresh. Each loaded entity fills the date, description, parameter rows
 * and buttons. Add and remove both go through changeServiceState, which lazily builds an
 * activation or deactivation feature whose listener callbacks drive the button's progress, balance
 * conflicts and navigation.
 */
package ru.ralrovik.mlk.ui.screens.roaming;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.roaming.ScreenRoamingOptionDetailedDIContainer;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionParam;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingOptionDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.features.FeatureServiceActivation;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

public class ScreenRoamingOptionDetailed<T extends ScreenRoamingOptionDetailed.Navigation> extends ScreenBalanceConflictable<T> {

    private View loaderView;
    private FrameLayout content;

    private LinearLayout params;
    private AdapterLinear<EntityRoamingCountryOptionParam> adapterParams;

    private ButtonProgress buttonAdd;
    private TextView buttonMore;
    private TextView buttonRemove;
    private TextView description;
    private TextView date;
    private LinearLayout dateContainer;

    /**
     * Read only in init. The two ids configure the loader, the name titles the nav bar and
     * tracking, and isActive picks the tracking level and which action button shows.
     */
    private String countryId;
    private String optionId;
    private String optionName;
    private boolean isActive;

    private LoaderRoamingOptionDetailed loader;
    /**
     * Stays null until the loader first delivers a non-null result, and is replaced on every later
     * successful load or refresh.
     */
    private EntityRoamingOptionDetailed entity;

    /**
     * Each is created on first use and then reused, bound to the entity that was current when it
     * was created.
     */
    private FeatureServiceActivation featureActivation;
    private FeatureServiceDeactivation featureDeactivation;

    public ScreenRoamingOptionDetailed<T> setCountryId(String countryId) {

        this.countryId = countryId;
        return this;
    }

    public ScreenRoamingOptionDetailed<T> setOptionId(String optionId) {

        this.optionId = optionId;
        return this;
    }

    public ScreenRoamingOptionDetailed<T> setOptionName(String optionName) {

        this.optionName = optionName;
        return this;
    }

    public ScreenRoamingOptionDetailed<T> setActive(boolean active) {

        isActive = active;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_roaming_option_detailed;
    }

    @Override
    protected void init() {

        // initViews must run before initData, because the loader callback writes into the views
        // bound there. initPtr runs after initData, because its refresh callback calls the loader
        // created in initData.
        initTrackingLevel(isActive);
        initLocatorsBlocks();
        initViews();
        initData();
        initNavBar(optionName);
        initPtr();
        trackEntity(optionId, optionName, getString(R.string.tracker_entity_type_roaming_option));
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
        date = findView(R.id.date);
        content = findView(R.id.content);
        dateContainer = findView(R.id.date_container);

        // Remove and add share one handler. Whether it activates or deactivates comes from
        // entity.isActive(), not from which button was tapped.
        buttonRemove.setOnClickListener(v -> {
            trackClick(buttonRemove);
            changeServiceState(buttonRemove);
        });

        buttonMore.setOnClickListener(v -> {
            trackClick(buttonMore);
            navigation.openUrl(entity.getDetailUrl());
        });

        buttonAdd.setOnClickListener(v -> {
            trackClick(buttonAdd);
            changeServiceState(buttonAdd);
        });
    }

    private void setupViews() {

        // The date text is written only when an operation date exists. Otherwise its container is
        // hidden, so text left from an earlier load stays out of view.
        if (entity.hasOperDate()) {
            date.setText(format(entity.getOperDate()));
        }
        visible(dateContainer, entity.hasOperDate());
        description.setText(entity.getDescription());
        initParams();

        // These follow the flag given through setActive, not the loaded entity. Exactly one of add
        // and remove is visible.
        visible(buttonAdd, !isActive);
        visible(buttonRemove, isActive);
        visible(buttonMore, entity.hasDetailUrl());
    }

    private void initParams() {

        // The first load creates the adapter with separators and a binder that writes each param's
        // title and value into an item row. Later loads call refresh on the same adapter instead
        // of attaching a second one to params.
        if (adapterParams == null) {
            adapterParams = new AdapterLinear<EntityRoamingCountryOptionParam>(activity, params)
                    .setSeparator(getResColor(R.color.separator_line), true, true)
                    .init(entity.getParams(), R.layout.item_roaming_option_param, (param, view) -> {

                        TextView name = view.findViewById(R.id.name);
                        name.setText(param.getTitle());

                        TextView value = view.findViewById(R.id.value);
                        value.setText(param.getValue());
                    });
        } else {
            adapterParams.refresh(entity.getParams());
        }
    }

    private void initData() {

        // The spinner is shown before every start, and the callback hides it on both success and
        // failure.
        visible(loaderView);
        if (loader == null) {
            // Built once through the DI container with the country and option ids, so setCountryId
            // and setOptionId must already have been called.
            loader = new ScreenRoamingOptionDetailedDIContainer(requireActivity()).getLoaderRoamingOptionDetailed().setCountryId(countryId).setOptionId(optionId);
        }
        loader.start(getDisposer(), entity -> {
            if (entity != null) {
                this.entity = entity;
                setupViews();
                ptrSuccess();
            } else {
                // If ptrError does not handle the loader's error (returns false), a full-size
                // error replaces content and offers the loader's start as the retry action.
                if (!ptrError(loader.getError())) {
                    showErrorFullsize(R.id.content, loader::start);
                }
            }
            gone(loaderView);
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void changeServiceState(View button) {
        // Progress starts before either flow. The feature listeners then hide it on
        // onProgressInterrupted and show it again on onProgressProceeded.
        showProgress(button);

        if (entity.isActive()) {
            deactivateService(button);
        } else {
            activateService(button);
        }
    }

    private void deactivateService(View button) {

        // The anonymous listener captures the button passed on this first call, and later calls
        // reuse the same listener, so its progress updates target that first button.
        if (featureDeactivation == null) {
            featureDeactivation = new FeatureServiceDeactivation(activity, getGroup(), tracker, new FeatureServiceDeactivation.DeactivationListener() {
                @Override
                public void onSuccess() {
                    navigation.deactivationSuccess();
                }

                @Override
                public void onBalanceError(boolean activate) {
                    handleBalanceConflict(button, activate);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(button);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(button);
                }

                @Override
                public void onTopUp() {}
            })
                    .setRoamingOption(entity);
        }

        featureDeactivation.startDeactivation();
    }

    private void activateService(View button) {

        if (featureActivation == null) {
            featureActivation = new FeatureServiceActivation(activity, getGroup(), tracker, new FeatureServiceActivation.ActivationListener() {
                @Override
                public void onSuccess(boolean balance) {
                    activationSuccess();
                }

                @Override
                public void onBalanceError() {
                    handleBalanceConflict(button, true);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(button);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(button);
                }

                @Override
                public void onEsiaAuthorization(String url) {

                }
            })
                    .setRoamingOption(entity);
        }

        featureActivation.startActivation();
    }

    private void handleBalanceConflict(View button, boolean activate) {
        // Maps the flag to an action code and modal mode. True gives "ACTIVATE_PRODUCT" with
        // Mode.DEFAULT, false gives "DEACTIVATE_PRODUCT" with Mode.DEACTIVATION. Both middle
        // arguments of the base overload are null.
        handleBalanceConflict(button, null, null, activate ? "ACTIVATE_PRODUCT" : "DEACTIVATE_PRODUCT", activate ? ModalTopUpB2B.Mode.DEFAULT : ModalTopUpB2B.Mode.DEACTIVATION);
    }

    private void activationSuccess() {
        // The option name fills the countryTitle parameter, three string resources fill the texts,
        // and isError is false.
        navigation.finish(entity.getOptionName(),
                getString(R.string.roaming_option_added),
                getString(R.string.roaming_option_subtitle),
                getString(R.string.roaming_option_success_button),
                false);
    }

    private void initTrackingLevel(boolean isActive) {
        // Active options are tracked at level "connected", all others at "available".
        TrackerNavigation.level(isActive ? "connected" : "available");
    }

    /**
     * Extends ModalTopupNative.Navigation, so any host of this screen also provides that modal's
     * navigation methods.
     */
    public interface Navigation extends ModalTopupNative.Navigation {
        void deactivationSuccess();

        void finish(String countryTitle, String activationText, String hintHead, String buttonName, boolean isError);

        void openUrl(String url);
    }
}
