/*
 * Implements the new-design block component around a single dependency provider taken by the
 * builder. Each inject call asks that provider for images, tracker, and the create and options
 * modal providers, checks that each is non-null, and writes it into the block through its members
 * injector. The builder rejects a null provider when it is set and a missing one at build, and the
 * constructor is reached only from build, so the stored provider is always non-null.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignImpl;
import ru.quararo.paymentsTemplates.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignImpl_MembersInjector;

public final class DaggerBlockPaymentTemplatesNewDesignComponent implements BlockPaymentTemplatesNewDesignComponent {
  private final BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProvider;

  private final DaggerBlockPaymentTemplatesNewDesignComponent blockPaymentTemplatesNewDesignComponent = this;

  private DaggerBlockPaymentTemplatesNewDesignComponent(
      BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProviderParam) {

    this.blockPaymentTemplatesNewDesignDependencyProvider = blockPaymentTemplatesNewDesignDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentTemplatesNewDesignImpl block) {
    injectBlockPaymentTemplatesNewDesignImpl(block);
  }

  /**
   * The writes run in the order images, tracker, create modal, options modal. A null from any call
   * throws at that point, leaving earlier fields set and later ones untouched. The modal providers
   * are whatever the dependency provider returns on this call.
   */
  private BlockPaymentTemplatesNewDesignImpl injectBlockPaymentTemplatesNewDesignImpl(
      BlockPaymentTemplatesNewDesignImpl instance) {
    BlockPaymentTemplatesNewDesignImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesNewDesignDependencyProvider.imagesApi()));
    BlockPaymentTemplatesNewDesignImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesNewDesignDependencyProvider.featureTrackerDataApi()));
    BlockPaymentTemplatesNewDesignImpl_MembersInjector.injectModalPaymentTemplateCreateNewDesignDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesNewDesignDependencyProvider.modalPaymentTemplateCreateNewDesignDependencyProvider()));
    BlockPaymentTemplatesNewDesignImpl_MembersInjector.injectModalPaymentTemplateOptionsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesNewDesignDependencyProvider.modalPaymentTemplateOptionsNewDesignDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentTemplatesNewDesignDependencyProvider(
        BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProvider) {
      // Null is rejected here at once, before build is reached.
      this.blockPaymentTemplatesNewDesignDependencyProvider = Preconditions.checkNotNull(blockPaymentTemplatesNewDesignDependencyProvider);
      return this;
    }

    public BlockPaymentTemplatesNewDesignComponent build() {
      // Catches a builder whose setter was never called.
      Preconditions.checkBuilderRequirement(blockPaymentTemplatesNewDesignDependencyProvider, BlockPaymentTemplatesNewDesignDependencyProvider.class);
      return new DaggerBlockPaymentTemplatesNewDesignComponent(blockPaymentTemplatesNewDesignDependencyProvider);
    }
  }
}
