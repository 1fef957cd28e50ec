/*
 * Dagger's implementation of the configuration-options component. The Builder collects the
 * required dependency provider, build checks that it was set and constructs the component, and
 * inject writes the ImagesApi into the block through its members injector. The provider is kept
 * for the component's lifetime and asked again on every inject call, so no ImagesApi is cached
 * between injections.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptionsb2b;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptionsB2b;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptionsB2b_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBlockTariffConfigOptionsB2bComponent implements BlockTariffConfigOptionsB2bComponent {
  private final DaggerBlockTariffConfigOptionsB2bComponent blockTariffConfigOptionsB2bComponent = this;

  private final BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider;

  private DaggerBlockTariffConfigOptionsB2bComponent(
      BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProviderParam) {
    this.blockTariffConfigOptionsB2bDependencyProvider = blockTariffConfigOptionsB2bDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffConfigOptionsB2b block) {
    injectBlockTariffConfigOptionsB2b(block);
  }

  private BlockTariffConfigOptionsB2b injectBlockTariffConfigOptionsB2b(
      BlockTariffConfigOptionsB2b instance) {
    // A null ImagesApi from the provider makes checkNotNullFromComponent throw, so the block never
    // receives a null field.
    BlockTariffConfigOptionsB2b_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffConfigOptionsB2bDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffConfigOptionsB2bDependencyProvider(
        BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider) {
      // Rejects null at once, so a null argument fails here rather than later at build.
      this.blockTariffConfigOptionsB2bDependencyProvider = Preconditions.checkNotNull(blockTariffConfigOptionsB2bDependencyProvider);
      return this;
    }

    public BlockTariffConfigOptionsB2bComponent build() {
      // Throws IllegalStateException when the setter above was never called.
      Preconditions.checkBuilderRequirement(blockTariffConfigOptionsB2bDependencyProvider, BlockTariffConfigOptionsB2bDependencyProvider.class);
      return new DaggerBlockTariffConfigOptionsB2bComponent(blockTariffConfigOptionsB2bDependencyProvider);
    }
  }
}
