/*
 * Implements BlockServiceImportantComponent by holding one dependency provider and copying two of
 * its services into a block on each inject. The Builder collects the provider, rejecting null at
 * once and a missing value at build, after which the component's state never changes. Every inject
 * call asks the provider afresh for the tracker and images services and throws if either comes
 * back null.
 */
package ru.quararo.services.di.ui.blocks.important;

import dagger.internal.Preconditions;

import ru.quararo.services.ui.blocks.BlockServiceImportant;
import ru.quararo.services.ui.blocks.BlockServiceImportant_MembersInjector;

public final class DaggerBlockServiceImportantComponent implements BlockServiceImportantComponent {
  private final BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider;

  private final DaggerBlockServiceImportantComponent blockServiceImportantComponent = this;

  private DaggerBlockServiceImportantComponent(
      BlockServiceImportantDependencyProvider blockServiceImportantDependencyProviderParam) {
    this.blockServiceImportantDependencyProvider = blockServiceImportantDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The tracker is requested and set before the images service, so a null tracker stops injection
   * with a NullPointerException while the images field is still untouched.
   */
  private BlockServiceImportant injectBlockServiceImportant(BlockServiceImportant instance) {
    BlockServiceImportant_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServiceImportantDependencyProvider.trackerDataApi()));
    BlockServiceImportant_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServiceImportantDependencyProvider.imagesApi()));
    return instance;
  }

  @Override
  public void inject(BlockServiceImportant block) {
    injectBlockServiceImportant(block);
  }

  public static final class Builder {
    private BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the provider set
     * earlier.
     */
    public Builder blockServiceImportantDependencyProvider(
        BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider) {
      this.blockServiceImportantDependencyProvider = Preconditions.checkNotNull(blockServiceImportantDependencyProvider);
      return this;
    }

    /**
     * Throws IllegalStateException naming the provider type if the setter was never called; each
     * build returns a new component holding the same provider.
     */
    public BlockServiceImportantComponent build() {
      Preconditions.checkBuilderRequirement(blockServiceImportantDependencyProvider, BlockServiceImportantDependencyProvider.class);
      return new DaggerBlockServiceImportantComponent(blockServiceImportantDependencyProvider);
    }
  }
}
