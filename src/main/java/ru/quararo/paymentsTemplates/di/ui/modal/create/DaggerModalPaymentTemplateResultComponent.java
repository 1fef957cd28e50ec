/*
 * Builds the component that fills a ModalPaymentTemplateResult dialog's fields. A Builder takes
 * the required result dependency provider, and build() checks that it was set before constructing
 * the component. Each inject() call asks the provider for the tracker API and passes it to the
 * dialog's members injector. The provider is the only state, and it is asked again on every
 * injection.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateResult;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateResult_MembersInjector;

public final class DaggerModalPaymentTemplateResultComponent implements ModalPaymentTemplateResultComponent {
  private final ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider;

  private final DaggerModalPaymentTemplateResultComponent modalPaymentTemplateResultComponent = this;

  private DaggerModalPaymentTemplateResultComponent(
      ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProviderParam) {
    this.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentTemplateResult injectModalPaymentTemplateResult(
      ModalPaymentTemplateResult instance) {
    // If the provider returns null, checkNotNullFromComponent throws rather than injecting an
    // empty tracker field.
    ModalPaymentTemplateResult_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateResultDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ModalPaymentTemplateResult dialog) {
    injectModalPaymentTemplateResult(dialog);
  }

  public static final class Builder {
    private ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider;

    private Builder() {
    }

    public ModalPaymentTemplateResultComponent build() {
      // Throws IllegalStateException if the setter was never called before build().
      Preconditions.checkBuilderRequirement(modalPaymentTemplateResultDependencyProvider, ModalPaymentTemplateResultDependencyProvider.class);
      return new DaggerModalPaymentTemplateResultComponent(modalPaymentTemplateResultDependencyProvider);
    }

    public Builder modalPaymentTemplateResultDependencyProvider(
        ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider) {
      // A null provider fails here, when it is set, not later in build().
      this.modalPaymentTemplateResultDependencyProvider = Preconditions.checkNotNull(modalPaymentTemplateResultDependencyProvider);
      return this;
    }
  }
}
