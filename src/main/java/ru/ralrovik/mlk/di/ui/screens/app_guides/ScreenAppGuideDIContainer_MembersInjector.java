/*
 * Sets ScreenAppGuideDIContainer's loaderAppGuide field. injectMembers takes a loader from the
 * provider given at creation, while the static injectLoaderAppGuide writes a caller-supplied
 * loader, which is the path the app-guide component uses. Writing the protected field works
 * because this class is in the container's package.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderAppGuide;

public final class ScreenAppGuideDIContainer_MembersInjector implements MembersInjector<ScreenAppGuideDIContainer> {
  private final Provider<LoaderAppGuide> loaderAppGuideProvider;

  public ScreenAppGuideDIContainer_MembersInjector(
      Provider<LoaderAppGuide> loaderAppGuideProvider) {
    this.loaderAppGuideProvider = loaderAppGuideProvider;
  }

  public static MembersInjector<ScreenAppGuideDIContainer> create(
      Provider<LoaderAppGuide> loaderAppGuideProvider) {
    return new ScreenAppGuideDIContainer_MembersInjector(loaderAppGuideProvider);
  }

  @Override
  public void injectMembers(ScreenAppGuideDIContainer instance) {
    injectLoaderAppGuide(instance, loaderAppGuideProvider.get());
  }

  public static void injectLoaderAppGuide(ScreenAppGuideDIContainer instance,
      LoaderAppGuide loaderAppGuide) {
    instance.loaderAppGuide = loaderAppGuide;
  }
}
