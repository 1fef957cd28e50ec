/*
 * Implements the block component. The builder takes one dependency provider, rejecting null when
 * it is set and a missing value at build, and the component keeps that provider for every later
 * inject call. Injection pulls three services from the provider and writes them into the block
 * through its members injector, after a non-null check on each. Because the provider is asked
 * again on every inject, each block gets whatever modal provider that call returns.
 */
package ru.quararo.paymentsTemplates.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.ui.blocks.BlockPaymentTemplatesImpl;
import ru.quararo.paymentsTemplates.ui.blocks.BlockPaymentTemplatesImpl_MembersInjector;

public final class DaggerBlockPaymentTemplatesComponent implements BlockPaymentTemplatesComponent {
  private final BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProvider;

  private final DaggerBlockPaymentTemplatesComponent blockPaymentTemplatesComponent = this;

  private DaggerBlockPaymentTemplatesComponent(
      BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProviderParam) {

    this.blockPaymentTemplatesDependencyProvider = blockPaymentTemplatesDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentTemplatesImpl block) {
    injectBlockPaymentTemplatesImpl(block);
  }

  /**
   * The three writes run in a fixed order: modal provider, then images, then tracker. A null from
   * any of these methods throws before the later fields are set, leaving the block partly filled.
   */
  private BlockPaymentTemplatesImpl injectBlockPaymentTemplatesImpl(
      BlockPaymentTemplatesImpl instance) {
    BlockPaymentTemplatesImpl_MembersInjector.injectModalPaymentTemplateCreateDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesDependencyProvider.modalPaymentTemplateCreateDependencyProvider()));
    BlockPaymentTemplatesImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesDependencyProvider.imagesApi()));
    BlockPaymentTemplatesImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockPaymentTemplatesDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentTemplatesDependencyProvider(
        BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProvider) {
      this.blockPaymentTemplatesDependencyProvider = Preconditions.checkNotNull(blockPaymentTemplatesDependencyProvider);
      return this;
    }

    public BlockPaymentTemplatesComponent build() {
      // Throws when the setter was never called, so build cannot yield a component holding a null
      // provider.
      Preconditions.checkBuilderRequirement(blockPaymentTemplatesDependencyProvider, BlockPaymentTemplatesDependencyProvider.class);
      return new DaggerBlockPaymentTemplatesComponent(blockPaymentTemplatesDependencyProvider);
    }
  }
}
