/*
 * Fills the two injected loader fields of ModalTariffWidgetDetail from providers. injectMembers
 * asks each provider for a value on every call and writes it through the static setters. These
 * setters assign the protected fields directly, so they must live in the same package as the
 * popup.
 */
package ru.ralrovik.mlk.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetBadgeRequest;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetDetails;

public final class ModalTariffWidgetDetail_MembersInjector implements MembersInjector<ModalTariffWidgetDetail> {
  private final Provider<LoaderTariffWidgetDetails> loaderProvider;

  private final Provider<LoaderTariffWidgetBadgeRequest> badgeLoaderProvider;

  public ModalTariffWidgetDetail_MembersInjector(Provider<LoaderTariffWidgetDetails> loaderProvider,
      Provider<LoaderTariffWidgetBadgeRequest> badgeLoaderProvider) {
    this.loaderProvider = loaderProvider;
    this.badgeLoaderProvider = badgeLoaderProvider;
  }

  public static MembersInjector<ModalTariffWidgetDetail> create(
      Provider<LoaderTariffWidgetDetails> loaderProvider,
      Provider<LoaderTariffWidgetBadgeRequest> badgeLoaderProvider) {
    return new ModalTariffWidgetDetail_MembersInjector(loaderProvider, badgeLoaderProvider);
  }

  @Override
  public void injectMembers(ModalTariffWidgetDetail instance) {
    // The loader is set before the badge loader; whether each get call returns a new or a shared
    // instance is up to the provider.
    injectLoader(instance, loaderProvider.get());
    injectBadgeLoader(instance, badgeLoaderProvider.get());
  }

  public static void injectLoader(ModalTariffWidgetDetail instance,
      LoaderTariffWidgetDetails loader) {
    instance.loader = loader;
  }

  public static void injectBadgeLoader(ModalTariffWidgetDetail instance,
      LoaderTariffWidgetBadgeRequest badgeLoader) {
    instance.badgeLoader = badgeLoader;
  }
}
