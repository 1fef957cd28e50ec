/*
 * Exposes the mega family screens to other modules. The constructor builds a presentation
 * component from the dependency provider and injects screen providers into this object. The
 * getters then draw screens from those providers or return screen classes.
 */
package ru.quararo.megafamily;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.megafamily.di.FeatureMegaFamilyPresentationComponent;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureMegaFamilyPresentationApiImpl implements FeatureMegaFamilyPresentationApi {

    @Inject
    protected Provider<ScreenMegaFamilyMain> screenMegaFamilyMain;
    @Inject
    protected Provider<ScreenMegaFamilyDetail> screenMegaFamilyDetail;

    public FeatureMegaFamilyPresentationApiImpl(MegaFamilyDependencyProvider dependencyProvider) {
        // Injection must finish here, before any getter runs, because the provider fields stay
        // null until then.
        FeatureMegaFamilyPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenMain() {
        // A screen is requested from the provider on each call; whether it is a fresh one depends
        // on its binding.
        return screenMegaFamilyMain.get();
    }

    @Override
    public BaseScreen<?> getScreenDetailed() {
        return screenMegaFamilyDetail.get();
    }

    @Override
    public Class<?> getScreenMegaFamilyDetailClass() {
        return ScreenMegaFamilyDetail.class;
    }

    @Override
    public Class<?> getScreenMegaFamilyGeneralClass() {
        return ScreenMegaFamilyGeneral.class;
    }
}
