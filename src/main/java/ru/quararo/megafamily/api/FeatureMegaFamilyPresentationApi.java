/*
 * Supplies mega family screens: instances for main and detail, and classes for general and detail.
 */
package ru.quararo.megafamily.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureMegaFamilyPresentationApi {

    BaseScreen<?> getScreenMain();
    BaseScreen<?> getScreenDetailed();

    Class<?> getScreenMegaFamilyGeneralClass();
    Class<?> getScreenMegaFamilyDetailClass();
}
