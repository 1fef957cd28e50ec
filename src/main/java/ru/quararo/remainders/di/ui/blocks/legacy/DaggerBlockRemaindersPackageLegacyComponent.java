/*
 * Implements BlockRemaindersPackageLegacyComponent by holding a RemaindersDependencyProvider and
 * copying two of its values into a BlockRemaindersPackageLegacy on each inject call. The Builder
 * must receive the provider before build(). inject reads the provider every time instead of
 * keeping earlier results.
 */
package ru.quararo.remainders.di.ui.blocks.legacy;

import dagger.internal.Preconditions;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageLegacy;
import ru.quararo.remainders.ui.blocks.BlockRemaindersPackageLegacy_MembersInjector;

public final class DaggerBlockRemaindersPackageLegacyComponent implements BlockRemaindersPackageLegacyComponent {
  private final DaggerBlockRemaindersPackageLegacyComponent blockRemaindersPackageLegacyComponent = this;

  private final RemaindersDependencyProvider remaindersDependencyProvider;

  private DaggerBlockRemaindersPackageLegacyComponent(
      RemaindersDependencyProvider remaindersDependencyProviderParam) {

    this.remaindersDependencyProvider = remaindersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockRemaindersPackageLegacy component) {
    injectBlockRemaindersPackageLegacy(component);
  }

  private BlockRemaindersPackageLegacy injectBlockRemaindersPackageLegacy(
      BlockRemaindersPackageLegacy instance) {
    // Both values come straight from the dependency provider. checkNotNullFromComponent throws if
    // trackerDataApi or imagesApi returns null, so a null images value leaves the tracker already
    // set on the instance.
    BlockRemaindersPackageLegacy_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.trackerDataApi()));
    BlockRemaindersPackageLegacy_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      // A null provider is rejected here, before build() is reached.
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }

    public BlockRemaindersPackageLegacyComponent build() {
      // Throws IllegalStateException if the provider setter was never called.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerBlockRemaindersPackageLegacyComponent(remaindersDependencyProvider);
    }
  }
}
