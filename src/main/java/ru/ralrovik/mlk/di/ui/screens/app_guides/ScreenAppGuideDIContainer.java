/*
 * Holds the LoaderAppGuide for the app-guide screen; the constructor builds a new component and
 * injects at once, so the field is set when it returns.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.loaders.LoaderAppGuide;

public class ScreenAppGuideDIContainer {

    @Inject
    protected LoaderAppGuide loaderAppGuide;

    public ScreenAppGuideDIContainer(ScreenAppGuideDependencyProvider dependencyProvider) {
        ScreenAppGuideComponent.init(dependencyProvider).inject(this);
    }

    public LoaderAppGuide getLoaderAppGuide() {
        return loaderAppGuide;
    }
}
