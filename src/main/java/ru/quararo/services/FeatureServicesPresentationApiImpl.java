/*
 * Supplies the UI pieces of the services feature: one main block and several screens. The
 * constructor injects the providers through FeatureServicesPresentationComponent, so every getter
 * relies on that having been done. Each screen getter takes a screen from its provider and sets it
 * up with chained setters before returning it. The roaming and internet category screens reuse the
 * common category getter with fixed ids. The last method marks an already active current-details
 * screen as reached from the balance.
 */
package ru.quararo.services;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.services.api.ui.blocks.BlockServicesMain;
import ru.quararo.services.di.FeatureServicesPresentationComponent;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProvider;
import ru.quararo.services.ui.blocks.BlockServicesMainImpl;
import ru.quararo.services.ui.navigation.BlockServicesMainNavigationImpl;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureServicesPresentationApiImpl implements FeatureServicesPresentationApi {

    /**
     * Each block request fetches a navigation object and a dependency provider from these
     * providers.
     */
    @Inject protected Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationProvider;
    @Inject protected Provider<BlockServicesMainDependencyProvider> blockMainProvider;

    /**
     * Each getter calls get() on its provider, so whether a call gives a new screen or a shared
     * one depends on how the provider is bound.
     */
    @Inject protected Provider<ScreenServicesCategoryCommon> screenCategoryCommon;
    @Inject protected Provider<ScreenServicesCurrent> screenServicesCurrent;
    @Inject protected Provider<ScreenServicesDetails> screenDetails;
    @Inject protected Provider<ScreenServicesDetailsCurrent> screenDetailsCurrent;
    @Inject protected Provider<ScreenServicesOfferDetails> screenOfferDetails;

    public FeatureServicesPresentationApiImpl(ServicesDependencyProvider provider) {
        FeatureServicesPresentationComponent.create(provider).inject(this);
    }

    @Override
    public BlockServicesMain getBlockServicesMain(Activity activity, ViewGroup container, Group group, BlockServicesMain.StateListener stateListener) {
        // The state listener is handed to the builder before build(), so the block is created with
        // it already set.
        return new BlockServicesMainImpl.Builder(activity, container, group, blockMainProvider.get(), blockServicesMainNavigationProvider.get()).stateListener(stateListener).build();
    }

    @Override
    public BaseScreen<?> getScreenServicesCategoryCommon(String categoryId, String screenTitle) {
        // The setters return the screen, which lets the category and the title be set in one
        // chain.
        return screenCategoryCommon.get().setCategory(categoryId).setTitle(screenTitle);
    }
    @Override
    public BaseScreen<?> getScreenServicesCategoryRoaming(String screenTitle) {
        // The fixed id "roaming" goes through the same common screen as any other category.
        return getScreenServicesCategoryCommon("roaming", screenTitle);
    }
    @Override
    public BaseScreen<?> getScreenServicesCategoryInternet(String screenTitle) {
        // The id "internet" is the same value that getCategoryIdInternet in the data API returns.
        return getScreenServicesCategoryCommon("internet", screenTitle);
    }
    @Override
    public BaseScreen<?> getScreenServicesCurrent() {
        return screenServicesCurrent.get();
    }
    @Override
    public BaseScreen<?> getScreenServicesDetails(String serviceId) {
        // A null title and no full-screen loader are set whenever this getter is used, whatever
        // the service.
        return screenDetails.get().setService(serviceId).setTitle(null).showFullScreenLoader(false);
    }
    @Override
    public BaseScreen<?> getScreenServicesDetailsCurrent(String serviceId) {
        // The service title is always set to null here.
        return screenDetailsCurrent.get().setServiceId(serviceId).setServiceTitle(null);
    }
    @Override
    public Class<?> getScreenServicesDetailsCurrentClass() {
        // Returns the type without creating a screen, so callers can compare it against a screen
        // that already exists.
        return ScreenServicesDetailsCurrent.class;
    }
    @Override
    public BaseScreen<?> getScreenServicesOfferDetails(String offerId, String offerName) {
        return screenOfferDetails.get().setOfferId(offerId).setOfferName(offerName);
    }
    @Override
    public void setServicesDetailsCurrentFromBalance(BaseNavigationScreen<?> activeScreen) {
        // Any other screen type, and null, fails the instanceof check and is left unchanged.
        if (activeScreen instanceof ScreenServicesDetailsCurrent) {
            ((ScreenServicesDetailsCurrent) activeScreen).setFromBalance(true);
        }
    }
}
