/*
 * Builds the dependency graph for the extra-parameter tile modal. A caller passes a
 * ModalTariffExtraTileDependencyProvider to the Builder, and build() checks that it was set before
 * handing it to the private constructor, which stores it in initialize. Each inject call then asks
 * that provider for the tracker API and writes it into the modal through its members injector. The
 * provider is therefore consulted again on every injection, not once at build time.
 */
package ru.quararo.tariffs.di.ui.modals.extra;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.modals.ModalTariffExtraParamTileImpl;
import ru.quararo.tariffs.ui.modals.ModalTariffExtraParamTileImpl_MembersInjector;

public final class DaggerModalTariffExtraTileComponent implements ModalTariffExtraTileComponent {
  private final DaggerModalTariffExtraTileComponent modalTariffExtraTileComponent = this;

  /**
   * Set once in initialize and read on every inject call; apart from it the component holds no
   * state beyond a reference to itself.
   */
  private ModalTariffExtraTileDependencyProvider modalTariffExtraTileDependencyProvider;

  private DaggerModalTariffExtraTileComponent(
      ModalTariffExtraTileDependencyProvider modalTariffExtraTileDependencyProviderParam) {

    initialize(modalTariffExtraTileDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ModalTariffExtraTileDependencyProvider modalTariffExtraTileDependencyProviderParam) {

    this.modalTariffExtraTileDependencyProvider = modalTariffExtraTileDependencyProviderParam;
  }

  @Override
  public void inject(ModalTariffExtraParamTileImpl modal) {
    injectModalTariffExtraParamTileImpl(modal);
  }

  private ModalTariffExtraParamTileImpl injectModalTariffExtraParamTileImpl(
      ModalTariffExtraParamTileImpl instance) {
     // A null from trackerApi() makes checkNotNullFromComponent throw here, before the modal
     // receives anything.
     ModalTariffExtraParamTileImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalTariffExtraTileDependencyProvider.trackerApi()));
    return instance;
  }

  public static final class Builder {
    private ModalTariffExtraTileDependencyProvider modalTariffExtraTileDependencyProvider;

    private Builder() {
    }

    public Builder modalTariffExtraTileDependencyProvider(
        ModalTariffExtraTileDependencyProvider modalTariffExtraTileDependencyProvider) {
      // Rejects a null provider at the setter, so the failure shows up where the wrong value was
      // passed in.
      this.modalTariffExtraTileDependencyProvider = Preconditions.checkNotNull(modalTariffExtraTileDependencyProvider);
      return this;
    }

    public ModalTariffExtraTileComponent build() {
      // Throws if modalTariffExtraTileDependencyProvider(...) was never called, so no component
      // can exist without its provider.
      Preconditions.checkBuilderRequirement(modalTariffExtraTileDependencyProvider, ModalTariffExtraTileDependencyProvider.class);
      return new DaggerModalTariffExtraTileComponent(modalTariffExtraTileDependencyProvider);
    }
  }
}
