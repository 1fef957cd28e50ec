/*
 * Base navigation map for flows started because the balance was too low for some action: it loads
 * which action the user was attempting and, after a top-up, sends them back to it. The constructor
 * fills the four feature API fields, then starts the loader, whose callback stores its result in a
 * field. backToAction, getBackToActionText and hasActiveAction all read that field, so they depend
 * on the callback having run. Subclasses use these three methods to pick the label and the target
 * of their final button.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.balanceInsufficient.BalanceInsufficientComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceInsufficientInfo;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientTariff;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapBalanceInsufficient extends Map {

    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;
    @Inject
    protected Lazy<FeaturePrivilegesPresentationApi> featurePrivileges;
    @Inject
    protected Lazy<FeatureServicesPresentationApi> featureServices;
    @Inject
    protected Lazy<FeatureRoamingPresentationApi> roamingApi;

    /**
     * Written only by the loader callback and null until it fires; the listener from backToAction
     * handles null by returning to the start screen.
     */
    private LoaderBalanceInsufficientInfo.Result result;
    private final LoaderBalanceInsufficientInfo loader;

    public MapBalanceInsufficient(NavigationController navigationController) {
        super(navigationController);

        // Fills the @Inject Lazy fields before the loader starts; subclass constructors run their
        // own injection after this returns.
        BalanceInsufficientComponent.create(navigationController).inject(this);

        loader = new LoaderBalanceInsufficientInfo();
        // The callback only stores the result; the screens are chosen later, when backToAction's
        // listener runs.
        loader.start(null, result -> this.result = result);
    }

    /**
     * Returns a listener, so the result is read when finish is called, not when the listener is
     * built. The first non-null item wins, in the order tariff, service, service offer, loyalty
     * offer, roaming option, additional number, privileges.
     */
    protected IFinishListener backToAction() {
        return () -> {
            // Unwinds to the start screen unless the item is the current service, whose details
            // screen may still be in the back stack, so the chosen screen opens on top of the
            // start screen.
            if (result == null || (result.serviceItem == null || !result.serviceItem.isCurrentService())) {
                backToStartScreen();
            }

            if (result == null) {
                return;
            }

            if (result.tariffItem != null) {
                SpEntityBalanceInsufficientTariff item = result.tariffItem;
                openScreen(featureTariffs.get().getScreenTariffDetail(item.getId(), item.getConfigId(), R.string.tariffs_button_switch));
            } else if (result.serviceItem != null) {
                if (result.serviceItem.isCurrentService()) {
                    // If that screen is found in the back stack it is reused and told the return
                    // came from the balance flow; otherwise a new one is opened with the service
                    // id.
                    if (backToScreen(featureServices.get().getScreenServicesDetailsCurrentClass())) {
                        featureServices.get().setServicesDetailsCurrentFromBalance(activeScreen());
                    } else {
                        openScreen(featureServices.get().getScreenServicesDetailsCurrent(result.serviceItem.getId()));
                    }
                } else {
                    openScreen(featureServices.get().getScreenServicesDetails(result.serviceItem.getId()));
                }
            } else if (result.serviceOfferItem != null) {
                openScreen(featureServices.get().getScreenServicesOfferDetails(result.serviceOfferItem.getId(), result.serviceOfferItem.getOfferName()));
            } else if (result.offerItem != null) {
                openScreen(Screens.loyaltyOfferInfo(result.offerItem.getId()));
            } else if (result.roamingOption != null) {
                openScreen(roamingApi.get().getScreenRoamingOptionDetailed(result.roamingOption.getCountryId(), result.roamingOption.getId(), result.roamingOption.getOptionName(), result.roamingOption.isActive()));
            } else if (result.additionalNumberItem != null) {
                openScreen(Screens.mainSettings(result.additionalNumberItem.getId()));
            } else if (result.privilegesItem != null) {
                openScreen(featurePrivileges.get().getScreenPrivileges());
            }
        };
    }

    /**
     * Call only after the loader has stored a result, because both getters dereference it with no
     * null check.
     */
    protected int getBackToActionText() {
        return result.backToActionText;
    }

    protected boolean hasActiveAction() {
        return result.hasActiveAction;
    }
}
