/*
 * Sets both screen provider fields of a FeatureRemaindersPresentationApiImpl. injectMembers
 * applies the stored category and legacy providers through the two static inject methods, which
 * the presentation component calls directly instead of creating an injector.
 */
package ru.quararo.remainders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureRemaindersPresentationApiImpl_MembersInjector implements MembersInjector<FeatureRemaindersPresentationApiImpl> {
  // Supplies category screens and is kept so that injectMembers can assign it to each instance it
  // injects.
  private final Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider;

  private final Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider;

  public FeatureRemaindersPresentationApiImpl_MembersInjector(
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider) {
    this.screenRemaindersCategoryProvider = screenRemaindersCategoryProvider;
    this.screenRemaindersLegacyProvider = screenRemaindersLegacyProvider;
  }

  // Static factory taking its arguments in the same order as the constructor: the category
  // provider first, then the legacy provider.
  public static MembersInjector<FeatureRemaindersPresentationApiImpl> create(
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider) {
    return new FeatureRemaindersPresentationApiImpl_MembersInjector(screenRemaindersCategoryProvider, screenRemaindersLegacyProvider);
  }

  @Override
  public void injectMembers(FeatureRemaindersPresentationApiImpl instance) {
    injectScreenRemaindersCategoryProvider(instance, screenRemaindersCategoryProvider);
    injectScreenRemaindersLegacyProvider(instance, screenRemaindersLegacyProvider);
  }

  public static void injectScreenRemaindersCategoryProvider(
      FeatureRemaindersPresentationApiImpl instance,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    // Assigns the protected field directly, which relies on this class sharing the package of
    // FeatureRemaindersPresentationApiImpl.
    instance.screenRemaindersCategoryProvider = screenRemaindersCategoryProvider;
  }

  public static void injectScreenRemaindersLegacyProvider(
      FeatureRemaindersPresentationApiImpl instance,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider) {
    // The same direct field write, here for the legacy screen provider. Only the provider is
    // stored, and no screen is created at this point.
    instance.screenRemaindersLegacyProvider = screenRemaindersLegacyProvider;
  }
}
