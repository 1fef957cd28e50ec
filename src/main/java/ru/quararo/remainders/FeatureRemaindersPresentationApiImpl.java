/*
 * Builds remainders screens for callers. The constructor has a
 * FeatureRemaindersPresentationComponent inject two screen providers. Each getter asks the
 * matching provider for a screen, and the category getter configures its screen through chained
 * setters before returning it.
 */
package ru.quararo.remainders;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
import ru.quararo.remainders.di.FeatureRemaindersPresentationComponent;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureRemaindersPresentationApiImpl implements FeatureRemaindersPresentationApi {

    @Inject
    protected Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider;
    @Inject
    protected Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider;

    public FeatureRemaindersPresentationApiImpl(RemaindersDependencyProvider remaindersDependencyProviderParam) {
        FeatureRemaindersPresentationComponent.create(remaindersDependencyProviderParam)
                .inject(this);
    }

    @Override
    public BaseScreen<?> getScreenRemaindersCategory(String category, String categoryServiceId, String title, boolean showCorporateData) {
        // The caller receives whatever the last chained call, showCorporateData, returns, so the
        // screen is already configured from all four arguments. Note that categoryServiceId is
        // passed to setServicesGroup, not to a setter of the same name.
        return screenRemaindersCategoryProvider.get()
                .setCategory(category)
                .setServicesGroup(categoryServiceId)
                .setTitle(title)
                .showCorporateData(showCorporateData);
    }

    @Override
    public BaseScreen<?> getScreenRemaindersLegacy() {
        return screenRemaindersLegacyProvider.get();
    }
}
