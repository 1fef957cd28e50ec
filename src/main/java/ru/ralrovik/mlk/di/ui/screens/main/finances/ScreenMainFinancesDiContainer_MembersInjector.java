/*
 * Fills the loader field of ScreenMainFinancesDiContainer in one of two ways: from a stored
 * Provider through injectMembers, or from a ready object through the static injectLoader.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMainFinancesDiContainer_MembersInjector implements MembersInjector<ScreenMainFinancesDiContainer> {
  private final Provider<LoaderMfoCreditsInfo> loaderProvider;

  public ScreenMainFinancesDiContainer_MembersInjector(
      Provider<LoaderMfoCreditsInfo> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenMainFinancesDiContainer> create(
      Provider<LoaderMfoCreditsInfo> loaderProvider) {
    return new ScreenMainFinancesDiContainer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(ScreenMainFinancesDiContainer instance) {
    // Each call asks the provider again, so repeated injection may set a different loader.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(ScreenMainFinancesDiContainer instance,
      LoaderMfoCreditsInfo loader) {
    // The direct field write works because the field is protected and this class shares its
    // package.
    instance.loader = loader;
  }
}
