/*
 * Exposes the UI entry points of the services feature. The main block is built into a
 * caller-supplied container and reports to a state listener. Screens for current services,
 * categories, service details and offer details are each returned as a BaseScreen selected by
 * string ids.
 */
package ru.quararo.services.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.services.api.ui.blocks.BlockServicesMain;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureServicesPresentationApi {

    BlockServicesMain getBlockServicesMain(Activity activity, ViewGroup container, Group group, BlockServicesMain.StateListener listener);

    BaseScreen<?> getScreenServicesCurrent();

    BaseScreen<?> getScreenServicesCategoryCommon(String categoryId, String extraServiceId);

    BaseScreen<?> getScreenServicesCategoryRoaming(String categoryId);

    BaseScreen<?> getScreenServicesCategoryInternet(String extraServiceId);

    BaseScreen<?> getScreenServicesDetailsCurrent(String serviceId);

    /**
     * Returns the type of the current-service details screen instead of an instance.
     */
    Class<?> getScreenServicesDetailsCurrentClass();

    BaseScreen<?> getScreenServicesDetails(String serviceId);

    BaseScreen<?> getScreenServicesOfferDetails(String serviceId, String extraServiceId);

    void setServicesDetailsCurrentFromBalance(BaseNavigationScreen<?> screen);
}
