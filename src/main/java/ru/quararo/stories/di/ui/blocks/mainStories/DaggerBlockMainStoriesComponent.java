/*
 * Implements BlockMainStoriesComponent by writing two fields into a BlockMainStories through its
 * members injector: an SpStories built over the provider's SpStorageApi, and the provider's
 * FeatureTrackerDataApi. The provider is the component's only state and is fixed when
 * Builder.build runs. Builder refuses a null provider immediately and refuses to build when none
 * was set.
 */
package ru.quararo.stories.di.ui.blocks.mainStories;

import dagger.internal.Preconditions;

import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.stories.ui.blocks.BlockMainStories;
import ru.quararo.stories.ui.blocks.BlockMainStories_MembersInjector;

public final class DaggerBlockMainStoriesComponent implements BlockMainStoriesComponent {
  private final BlockMainStoriesDependencyProvider blockMainStoriesDependencyProvider;

  private final DaggerBlockMainStoriesComponent blockMainStoriesComponent = this;

  private DaggerBlockMainStoriesComponent(
      BlockMainStoriesDependencyProvider blockMainStoriesDependencyProviderParam) {

    this.blockMainStoriesDependencyProvider = blockMainStoriesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlockMainStories injectBlockMainStories(BlockMainStories instance) {
    // SpStories is injected before the tracker, so a null SpStorageApi throws before the tracker
    // field is written.
    BlockMainStories_MembersInjector.injectSpStories(instance, spStories());
    BlockMainStories_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockMainStoriesDependencyProvider.trackerDataApi()));
    return instance;
  }

  private SpStories spStories() {
    // A new SpStories is made on each inject and none is kept between calls;
    // checkNotNullFromComponent throws NullPointerException if the provider returns null.
    return new SpStories(Preconditions.checkNotNullFromComponent(blockMainStoriesDependencyProvider.spStorageApi()));
  }

  @Override
  public void inject(BlockMainStories screen) {
    injectBlockMainStories(screen);
  }

  public static final class Builder {
    private BlockMainStoriesDependencyProvider blockMainStoriesDependencyProvider;

    private Builder() {
    }

    public Builder blockMainStoriesDependencyProvider(
        BlockMainStoriesDependencyProvider blockMainStoriesDependencyProvider) {
      this.blockMainStoriesDependencyProvider = Preconditions.checkNotNull(blockMainStoriesDependencyProvider);
      return this;
    }

    public BlockMainStoriesComponent build() {
      // Throws IllegalStateException when blockMainStoriesDependencyProvider was never called, so
      // a component cannot exist without its provider.
      Preconditions.checkBuilderRequirement(blockMainStoriesDependencyProvider, BlockMainStoriesDependencyProvider.class);
      return new DaggerBlockMainStoriesComponent(blockMainStoriesDependencyProvider);
    }
  }
}
