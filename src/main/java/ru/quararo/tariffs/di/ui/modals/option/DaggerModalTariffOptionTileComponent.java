/*
 * Builds the dependency graph for the option tile modal. The Builder takes a
 * ModalTariffOptionTileDependencyProvider, and build() refuses to continue if it is unset. The
 * constructor stores it through initialize. Each inject call fetches the tracker API from that
 * provider and sets it on the modal, so a fresh lookup happens per injection.
 */
package ru.quararo.tariffs.di.ui.modals.option;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl;
import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl_MembersInjector;

public final class DaggerModalTariffOptionTileComponent implements ModalTariffOptionTileComponent {
  private final DaggerModalTariffOptionTileComponent modalTariffOptionTileComponent = this;

  /**
   * Assigned once in initialize and read on every inject call; it is the only dependency this
   * component keeps.
   */
  private ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider;

  private DaggerModalTariffOptionTileComponent(
      ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProviderParam) {

    initialize(modalTariffOptionTileDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProviderParam) {

    this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProviderParam;
  }

  @Override
  public void inject(ModalTariffOptionTileImpl modal) {
    injectModalTariffOptionTileImpl(modal);
  }

  private ModalTariffOptionTileImpl injectModalTariffOptionTileImpl(ModalTariffOptionTileImpl instance) {
    // checkNotNullFromComponent throws if trackerApi() returns null, so the modal never ends up
    // with a null tracker through this path.
    ModalTariffOptionTileImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalTariffOptionTileDependencyProvider.trackerApi()));

    return instance;
  }

  public static final class Builder {
    private ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider;

    private Builder() {
    }

    public Builder modalTariffOptionTileDependencyProvider(
        ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider) {
      // A null argument throws here rather than later in build().
      this.modalTariffOptionTileDependencyProvider = Preconditions.checkNotNull(modalTariffOptionTileDependencyProvider);
      return this;
    }

    public ModalTariffOptionTileComponent build() {
      // Throws when the setter was skipped, so the constructor always receives a provider.
      Preconditions.checkBuilderRequirement(modalTariffOptionTileDependencyProvider, ModalTariffOptionTileDependencyProvider.class);
      return new DaggerModalTariffOptionTileComponent(modalTariffOptionTileDependencyProvider);
    }
  }
}
