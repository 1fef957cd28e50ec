/*
 * Fills the tracker and images fields of a ModalPaymentsHistoryNewDesign dialog from one
 * ModalPaymentsHistoryNewDesignDependencyProvider. The Builder must receive that provider before
 * build(). The component keeps the provider and calls trackerApi() and imagesApi() again on every
 * inject call, so nothing is cached between dialogs.
 */
package ru.quararo.paymentsHistory.di.ui.modals;

import dagger.internal.Preconditions;

import ru.quararo.paymentsHistory.ui.modals.ModalPaymentsHistoryNewDesign;
import ru.quararo.paymentsHistory.ui.modals.ModalPaymentsHistoryNewDesign_MembersInjector;

public final class DaggerModalPaymentsHistoryNewDesignComponent implements ModalPaymentsHistoryNewDesignComponent {
  private final ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider;

  private final DaggerModalPaymentsHistoryNewDesignComponent modalPaymentsHistoryNewDesignComponent = this;

  private DaggerModalPaymentsHistoryNewDesignComponent(
      ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProviderParam) {
    this.modalPaymentsHistoryNewDesignDependencyProvider = modalPaymentsHistoryNewDesignDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentsHistoryNewDesign injectModalPaymentsHistoryNewDesign(
      ModalPaymentsHistoryNewDesign instance) {
    // Each dependency passes through checkNotNullFromComponent. A provider method that returns
    // null therefore throws a NullPointerException here, instead of leaving the dialog with a null
    // field.
    ModalPaymentsHistoryNewDesign_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentsHistoryNewDesignDependencyProvider.trackerApi()));
    ModalPaymentsHistoryNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentsHistoryNewDesignDependencyProvider.imagesApi()));
    // Returns the same instance it was given, and inject ignores the return value.
    return instance;
  }

  @Override
  public void inject(ModalPaymentsHistoryNewDesign dialog) {
    injectModalPaymentsHistoryNewDesign(dialog);
  }

  public static final class Builder {
    private ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider;

    private Builder() {
    }

    public ModalPaymentsHistoryNewDesignComponent build() {
      // Throws IllegalStateException if the provider setter was never called, because this
      // dependency has no default.
      Preconditions.checkBuilderRequirement(modalPaymentsHistoryNewDesignDependencyProvider, ModalPaymentsHistoryNewDesignDependencyProvider.class);
      return new DaggerModalPaymentsHistoryNewDesignComponent(modalPaymentsHistoryNewDesignDependencyProvider);
    }

    public Builder modalPaymentsHistoryNewDesignDependencyProvider(
        ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider) {
      // Rejects null at once, so a null provider fails in this setter rather than later in
      // build().
      this.modalPaymentsHistoryNewDesignDependencyProvider = Preconditions.checkNotNull(modalPaymentsHistoryNewDesignDependencyProvider);
      return this;
    }
  }
}
