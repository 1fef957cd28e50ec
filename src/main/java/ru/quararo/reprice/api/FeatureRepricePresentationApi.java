/*
 * The one entry point other modules use to get the reprice details screen.
 */
package ru.quararo.reprice.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureRepricePresentationApi {

    BaseScreen<?> getScreenRepriceDetails();
}
