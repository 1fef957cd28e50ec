/*
 * Builds the component that fills a ModalPaymentTemplateOptions dialog's fields. The Builder
 * requires an options dependency provider, and build() checks that it was set. Each inject() call
 * reads the images API and the tracker API from that provider and passes them to the dialog's
 * members injector in that order. The component holds only the provider, so every injection asks
 * for both APIs again.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateOptions;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateOptions_MembersInjector;

public final class DaggerModalPaymentTemplateOptionsComponent implements ModalPaymentTemplateOptionsComponent {
  private final ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider;

  private final DaggerModalPaymentTemplateOptionsComponent modalPaymentTemplateOptionsComponent = this;

  private DaggerModalPaymentTemplateOptionsComponent(
      ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProviderParam) {
    this.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentTemplateOptions injectModalPaymentTemplateOptions(
      ModalPaymentTemplateOptions instance) {
    // Images come first; if the tracker lookup below throws on null, the dialog is left with its
    // images field already set.
    ModalPaymentTemplateOptions_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateOptionsDependencyProvider.imagesApi()));
    // The provider's featureTrackerDataApi() result goes to the injector's tracker field; a null
    // result throws.
    ModalPaymentTemplateOptions_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateOptionsDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ModalPaymentTemplateOptions dialog) {
    injectModalPaymentTemplateOptions(dialog);
  }

  public static final class Builder {
    private ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider;

    private Builder() {
    }

    public ModalPaymentTemplateOptionsComponent build() {
      // Throws IllegalStateException when the provider was never supplied, so build() cannot
      // return a component without a dependency source.
      Preconditions.checkBuilderRequirement(modalPaymentTemplateOptionsDependencyProvider, ModalPaymentTemplateOptionsDependencyProvider.class);
      return new DaggerModalPaymentTemplateOptionsComponent(modalPaymentTemplateOptionsDependencyProvider);
    }

    public Builder modalPaymentTemplateOptionsDependencyProvider(
        ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider) {
      // Rejects null immediately, so a bad argument fails when it is set, not in build().
      this.modalPaymentTemplateOptionsDependencyProvider = Preconditions.checkNotNull(modalPaymentTemplateOptionsDependencyProvider);
      return this;
    }
  }
}
