/*
 * Sets the loader field of the conflictable container, either from a stored Provider or directly
 * through the static helper that the component calls.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;

public final class ScreenAdditionalNumbersConflictableDiContainer_MembersInjector implements MembersInjector<ScreenAdditionalNumbersConflictableDiContainer> {
  private final Provider<LoaderBalanceMain> loaderProvider;

  public ScreenAdditionalNumbersConflictableDiContainer_MembersInjector(
      Provider<LoaderBalanceMain> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenAdditionalNumbersConflictableDiContainer> create(
      Provider<LoaderBalanceMain> loaderProvider) {
    return new ScreenAdditionalNumbersConflictableDiContainer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersConflictableDiContainer instance) {
    // Calls the provider once per injectMembers call, so whether a new loader is produced depends
    // on the supplied Provider.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(ScreenAdditionalNumbersConflictableDiContainer instance,
      LoaderBalanceMain loader) {
    // The direct assignment works because the helper is in the same package as the protected
    // field.
    instance.loader = loader;
  }
}
