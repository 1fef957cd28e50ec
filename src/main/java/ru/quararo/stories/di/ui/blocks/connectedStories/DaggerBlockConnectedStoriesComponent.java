/*
 * Implements BlockConnectedStoriesComponent entirely from one
 * BlockConnectedStoriesDependencyProvider. The Builder stores that provider and refuses null, and
 * build() refuses to continue if it was never set. The component keeps the provider for its
 * lifetime. Each inject() fills a block's SpStories and tracker through the members injector and
 * creates a new SpStories around the provider's storage API.
 */
package ru.quararo.stories.di.ui.blocks.connectedStories;

import dagger.internal.Preconditions;

import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.stories.ui.blocks.BlockConnectedStories;
import ru.quararo.stories.ui.blocks.BlockConnectedStories_MembersInjector;

public final class DaggerBlockConnectedStoriesComponent implements BlockConnectedStoriesComponent {
  private final DaggerBlockConnectedStoriesComponent blockConnectedStoriesComponent = this;

  private final BlockConnectedStoriesDependencyProvider blockConnectedStoriesDependencyProvider;

  private DaggerBlockConnectedStoriesComponent(
      BlockConnectedStoriesDependencyProvider blockConnectedStoriesDependencyProviderParam) {

    this.blockConnectedStoriesDependencyProvider = blockConnectedStoriesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlockConnectedStories injectBlockConnectedStories(BlockConnectedStories instance) {
    // spStories() is evaluated before the tracker line, so a null storage API fails before the
    // tracker is touched.
    BlockConnectedStories_MembersInjector.injectSpStories(instance, spStories());
    // checkNotNullFromComponent throws when the dependency provider returns null for the tracker.
    BlockConnectedStories_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockConnectedStoriesDependencyProvider.trackerDataApi()));
    return instance;
  }

  /**
   * A new SpStories is made per injection, so two blocks injected by one component get separate
   * wrappers around what spStorageApi() returns.
   */
  private SpStories spStories() {
    return new SpStories(Preconditions.checkNotNullFromComponent(blockConnectedStoriesDependencyProvider.spStorageApi()));
  }

  @Override
  public void inject(BlockConnectedStories block) {
    injectBlockConnectedStories(block);
  }

  public static final class Builder {
    private BlockConnectedStoriesDependencyProvider blockConnectedStoriesDependencyProvider;

    private Builder() {
    }

    public Builder blockConnectedStoriesDependencyProvider(
        BlockConnectedStoriesDependencyProvider blockConnectedStoriesDependencyProvider) {
      // A null provider is rejected here, at the setter, rather than later in build().
      this.blockConnectedStoriesDependencyProvider = Preconditions.checkNotNull(blockConnectedStoriesDependencyProvider);
      return this;
    }

    public BlockConnectedStoriesComponent build() {
      // This throws if the setter was never called, so no component can exist without its
      // provider.
      Preconditions.checkBuilderRequirement(blockConnectedStoriesDependencyProvider, BlockConnectedStoriesDependencyProvider.class);
      return new DaggerBlockConnectedStoriesComponent(blockConnectedStoriesDependencyProvider);
    }
  }
}
