/*
 * Dagger component implementation for the header block. The Builder takes one
 * BlockProfileHeaderDependencyProvider, and inject copies the image loader, tracker and click
 * handler from it into a BlockProfileHeaderImpl through its members injector. The component caches
 * nothing itself, so every inject call asks the dependency provider again.
 */
package ru.quararo.profile.impl.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.profile.impl.ui.blocks.BlockProfileHeaderImpl;
import ru.quararo.profile.impl.ui.blocks.BlockProfileHeaderImpl_MembersInjector;

public final class DaggerBlockProfileHeaderComponent implements BlockProfileHeaderComponent {
  private final BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider;

  private final DaggerBlockProfileHeaderComponent blockProfileHeaderComponent = this;

  private DaggerBlockProfileHeaderComponent(
      BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProviderParam) {

    this.blockProfileHeaderDependencyProvider = blockProfileHeaderDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(BlockProfileHeaderImpl blockProfileHeader) {
    injectBlockProfileHeaderImpl(blockProfileHeader);
  }

  /**
   * Fields are set in the order image loader, tracker, click handler. Each value is null-checked,
   * so a provider that returns null throws partway through, and the fields set before it stay set.
   */
  private BlockProfileHeaderImpl injectBlockProfileHeaderImpl(BlockProfileHeaderImpl instance) {
    BlockProfileHeaderImpl_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.avatarImageLoader()));
    BlockProfileHeaderImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.trackerApi()));
    BlockProfileHeaderImpl_MembersInjector.injectClickHandler(instance, Preconditions.checkNotNullFromComponent(blockProfileHeaderDependencyProvider.clickHandler()));
    return instance;
  }

  public static final class Builder {
    private BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider;

    private Builder() {
    }

    public Builder blockProfileHeaderDependencyProvider(
        BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProviderParam) {
      // Rejects a null provider immediately, not at build time.
      this.blockProfileHeaderDependencyProvider = Preconditions.checkNotNull(blockProfileHeaderDependencyProviderParam);
      return this;
    }

    public BlockProfileHeaderComponent build() {
      // Throws if the setter was never called, so build cannot return a component that has no
      // provider.
      Preconditions.checkBuilderRequirement(blockProfileHeaderDependencyProvider, BlockProfileHeaderDependencyProvider.class);
      return new DaggerBlockProfileHeaderComponent(blockProfileHeaderDependencyProvider);
    }
  }
}
