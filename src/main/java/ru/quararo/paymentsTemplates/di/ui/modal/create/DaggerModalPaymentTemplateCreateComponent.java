/*
 * Builds the component that fills a ModalPaymentTemplateCreate dialog's fields. A Builder takes
 * the one required dependency provider, and build() checks that it was set before constructing the
 * component. Each inject() call then asks that provider for the payments history API and passes it
 * to the dialog's members injector. The provider is kept for the component's lifetime and asked
 * again on every injection, so nothing is cached here.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateCreate_MembersInjector;

public final class DaggerModalPaymentTemplateCreateComponent implements ModalPaymentTemplateCreateComponent {
  private final ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider;

  private final DaggerModalPaymentTemplateCreateComponent modalPaymentTemplateCreateComponent = this;

  /**
   * Private, so the Builder, which checks that the provider is present, is the only way to get an
   * instance.
   */
  private DaggerModalPaymentTemplateCreateComponent(
      ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProviderParam) {
    this.modalPaymentTemplateCreateDependencyProvider = modalPaymentTemplateCreateDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentTemplateCreate injectModalPaymentTemplateCreate(
      ModalPaymentTemplateCreate instance) {
    // If the provider returns null, checkNotNullFromComponent throws instead of leaving the
    // dialog's field empty.
    ModalPaymentTemplateCreate_MembersInjector.injectFeaturePaymentsHistoryDataApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateCreateDependencyProvider.featurePaymentsHistoryDataApi()));
    return instance;
  }

  @Override
  public void inject(ModalPaymentTemplateCreate dialog) {
    injectModalPaymentTemplateCreate(dialog);
  }

  public static final class Builder {
    private ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider;

    private Builder() {
    }

    public ModalPaymentTemplateCreateComponent build() {
      // Throws IllegalStateException when the setter was never called, so no component exists
      // without a dependency source.
      Preconditions.checkBuilderRequirement(modalPaymentTemplateCreateDependencyProvider, ModalPaymentTemplateCreateDependencyProvider.class);
      return new DaggerModalPaymentTemplateCreateComponent(modalPaymentTemplateCreateDependencyProvider);
    }

    public Builder modalPaymentTemplateCreateDependencyProvider(
        ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider) {
      // A null argument fails here, when it is set, not later in build().
      this.modalPaymentTemplateCreateDependencyProvider = Preconditions.checkNotNull(modalPaymentTemplateCreateDependencyProvider);
      return this;
    }
  }
}
