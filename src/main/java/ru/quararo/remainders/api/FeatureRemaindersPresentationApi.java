/*
 * Contract for obtaining remainders screens: a category screen configured from four arguments, and
 * a legacy screen that takes none.
 */
package ru.quararo.remainders.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureRemaindersPresentationApi {
    BaseScreen<?> getScreenRemaindersCategory(String category, String categoryServiceId, String title, boolean showCorporateData);
    BaseScreen<?> getScreenRemaindersLegacy();
}
