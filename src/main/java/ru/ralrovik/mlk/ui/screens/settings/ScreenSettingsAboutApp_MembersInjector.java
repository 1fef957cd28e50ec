/*
 * Dagger members injector for ScreenSettingsAboutApp: it holds a LoaderMfoDocuments provider and,
 * in injectMembers, takes an instance from it and writes it straight into the screen's protected
 * field.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderMfoDocuments;

public final class ScreenSettingsAboutApp_MembersInjector implements MembersInjector<ScreenSettingsAboutApp> {
  private final Provider<LoaderMfoDocuments> loaderMfoDocumentsProvider;

  public ScreenSettingsAboutApp_MembersInjector(Provider<LoaderMfoDocuments> loaderMfoDocumentsProvider) {
    this.loaderMfoDocumentsProvider = loaderMfoDocumentsProvider;
  }

  public static MembersInjector<ScreenSettingsAboutApp> create(
      Provider<LoaderMfoDocuments> loaderMfoDocumentsProvider) {
    return new ScreenSettingsAboutApp_MembersInjector(loaderMfoDocumentsProvider);
  }

  @Override
  public void injectMembers(ScreenSettingsAboutApp instance) {
    // Calls get() on each injection, so the provider's scope decides whether screens share one
    // loader.
    injectLoaderMfoDocuments(instance, loaderMfoDocumentsProvider.get());
  }

  /**
   * Static, so component code can set the field without an injector instance.
   */
  public static void injectLoaderMfoDocuments(ScreenSettingsAboutApp instance,
      LoaderMfoDocuments loaderMfoDocuments) {
    instance.loaderMfoDocuments = loaderMfoDocuments;
  }
}
