/*
 * Builds the injector for the template-creation dialog. A Builder collects one dependency
 * provider, and build() checks it was supplied before passing it to the private constructor.
 * inject() then asks that provider for a tracker API and a payments-history API and writes both
 * into the dialog's fields.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateCreateNewDesign_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModalPaymentTemplateCreateNewDesignComponent implements ModalPaymentTemplateCreateNewDesignComponent {
  private final DaggerModalPaymentTemplateCreateNewDesignComponent modalPaymentTemplateCreateNewDesignComponent = this;

  private final ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider;

  private DaggerModalPaymentTemplateCreateNewDesignComponent(
      ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProviderParam) {
    // The provider is stored as given, and its accessors are called again on every inject(), so
    // each injection gets whatever the provider returns at that moment.
    this.modalPaymentTemplateCreateNewDesignDependencyProvider = modalPaymentTemplateCreateNewDesignDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModalPaymentTemplateCreateNewDesign injectModalPaymentTemplateCreateNewDesign(
      ModalPaymentTemplateCreateNewDesign instance) {
    // The tracker is set before payments history. checkNotNullFromComponent throws a
    // NullPointerException when the provider returns null, so if the second lookup fails, the
    // dialog already has its tracker set.
    ModalPaymentTemplateCreateNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateCreateNewDesignDependencyProvider.featureTrackerDataApi()));
    ModalPaymentTemplateCreateNewDesign_MembersInjector.injectFeaturePaymentsHistoryDataApi(instance, Preconditions.checkNotNullFromComponent(modalPaymentTemplateCreateNewDesignDependencyProvider.featurePaymentsHistoryDataApi()));
    return instance;
  }

  @Override
  public void inject(ModalPaymentTemplateCreateNewDesign dialog) {
    injectModalPaymentTemplateCreateNewDesign(dialog);
  }

  public static final class Builder {
    private ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider;

    private Builder() {
    }

    public ModalPaymentTemplateCreateNewDesignComponent build() {
      // Throws IllegalStateException naming the provider type when build() runs before the
      // provider setter, so the setter call must come first.
      Preconditions.checkBuilderRequirement(modalPaymentTemplateCreateNewDesignDependencyProvider, ModalPaymentTemplateCreateNewDesignDependencyProvider.class);
      return new DaggerModalPaymentTemplateCreateNewDesignComponent(modalPaymentTemplateCreateNewDesignDependencyProvider);
    }

    public Builder modalPaymentTemplateCreateNewDesignDependencyProvider(
        ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider) {
      // A null argument fails here with a NullPointerException rather than later in build() or
      // inject().
      this.modalPaymentTemplateCreateNewDesignDependencyProvider = Preconditions.checkNotNull(modalPaymentTemplateCreateNewDesignDependencyProvider);
      return this;
    }
  }
}
