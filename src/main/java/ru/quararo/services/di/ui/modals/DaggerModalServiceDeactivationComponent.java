/*
 * Concrete ModalServiceDeactivationComponent. The nested Builder takes the deactivation-modal
 * dependency provider and refuses to build without it. It then passes the provider to the private
 * constructor, which keeps no reference to it.
 */
package ru.quararo.services.di.ui.modals;

import dagger.internal.Preconditions;

import ru.quararo.services.ui.modals.ModalServiceDeactivation;

public final class DaggerModalServiceDeactivationComponent implements ModalServiceDeactivationComponent {
  private final DaggerModalServiceDeactivationComponent modalServiceDeactivationComponent = this;

  private DaggerModalServiceDeactivationComponent(
      ModalServiceDeactivationDependencyProvider modalServiceDeactivationDependencyProviderParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets no fields on the given block, so the block is left exactly as it was passed in.
   */
  @Override
  public void inject(ModalServiceDeactivation block) {
  }

  public static final class Builder {
    private ModalServiceDeactivationDependencyProvider modalServiceDeactivationDependencyProvider;

    private Builder() {
    }

    public ModalServiceDeactivationComponent build() {
      // Throws IllegalStateException when the provider setter was never called, so no component
      // exists without its dependency.
      Preconditions.checkBuilderRequirement(modalServiceDeactivationDependencyProvider, ModalServiceDeactivationDependencyProvider.class);
      return new DaggerModalServiceDeactivationComponent(modalServiceDeactivationDependencyProvider);
    }

    public Builder modalServiceDeactivationDependencyProvider(
        ModalServiceDeactivationDependencyProvider modalServiceDeactivationDependencyProvider) {
      // A null provider is rejected here with NullPointerException, before build() is reached.
      this.modalServiceDeactivationDependencyProvider = Preconditions.checkNotNull(modalServiceDeactivationDependencyProvider);
      return this;
    }
  }
}
