/*
 * Builds the injector for the template-options dialog. The Builder takes one dependency provider,
 * and build() refuses to continue without it. inject() reads an images API and a tracker API from
 * that provider and stores them in the dialog's fields.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateOptionsNewDesign;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateOptionsNewDesign_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModalPaymentTemplateOptionsNewDesignComponent implements ModalPaymentTemplateOptionsNewDesignComponent {
  private final DaggerModalPaymentTemplateOptionsNewDesignComponent modalPaymentTemplateOptionsNewDesignComponent = this;

  private final ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider;

  private DaggerModalPaymentTemplateOptionsNewDesignComponent(
      ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProviderParam) {
    // Held as passed in; imagesApi() and featureTrackerDataApi() are called anew on each inject(),
    // not once at construction.
    this.modalPaymentTemplateOptionsNewDesignDependencyProvider = modalPaymentTemplateOptionsNewDesignDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentTemplateOptionsNewDesign injectModalPaymentTemplateOptionsNewDesign(
      ModalPaymentTemplateOptionsNewDesign instance) {
    // Images is injected before the tracker. If the tracker lookup returns null, the
    // NullPointerException from checkNotNullFromComponent is thrown after the images field is
    // already set.
    ModalPaymentTemplateOptionsNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateOptionsNewDesignDependencyProvider.imagesApi()));
    ModalPaymentTemplateOptionsNewDesign_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateOptionsNewDesignDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ModalPaymentTemplateOptionsNewDesign dialog) {
    injectModalPaymentTemplateOptionsNewDesign(dialog);
  }

  public static final class Builder {
    private ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider;

    private Builder() {
    }

    public ModalPaymentTemplateOptionsNewDesignComponent build() {
      // Throws IllegalStateException when the provider setter was never called, so the builder
      // cannot produce a component without a provider.
      Preconditions.checkBuilderRequirement(modalPaymentTemplateOptionsNewDesignDependencyProvider, ModalPaymentTemplateOptionsNewDesignDependencyProvider.class);
      return new DaggerModalPaymentTemplateOptionsNewDesignComponent(modalPaymentTemplateOptionsNewDesignDependencyProvider);
    }

    public Builder modalPaymentTemplateOptionsNewDesignDependencyProvider(
        ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider) {
      // A null provider is rejected here with a NullPointerException at the point of the setter
      // call.
      this.modalPaymentTemplateOptionsNewDesignDependencyProvider = Preconditions.checkNotNull(modalPaymentTemplateOptionsNewDesignDependencyProvider);
      return this;
    }
  }
}
