/*
 * Entry points that return the feature's screens as BaseScreen values. The numbers screen's
 * sectionType is limited to the EnumAdditionalNumbersSectionType constants, and the type screen
 * takes a connection flag.
 */
package ru.quararo.additionalNumbers.api;

import ru.quararo.additionalNumbers.api.logic.entities.EnumAdditionalNumbersSectionType;
import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureAdditionalNumbersPresentationApi {

    BaseScreen<?> getScreenAdditionalNumbers(String number, @EnumAdditionalNumbersSectionType String sectionType);

    BaseScreen<?> getScreenAdditionalNumbersDetails(String number);

    BaseScreen<?> getScreenAdditionalNumbersType(boolean isConnected);

    BaseScreen<?> getScreenAdditionalNumbersOnboarding();
}
