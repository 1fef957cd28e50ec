/*
 * Dagger component implementation for the info block. The Builder collects the dependency provider
 * and the TasksDisposer, build checks that both were supplied, and the component then keeps the
 * provider. Each inject call reads the images and tracker APIs from the provider and assigns them
 * to the block through its members injector.
 */
package ru.quararo.megafamily.di.ui.blocks.info;

import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyInfo;
import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyInfo_MembersInjector;
import ru.zenbeno.async.tasks.TasksDisposer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockMegaFamilyInfoComponent implements BlockMegaFamilyInfoComponent {
  private final BlockMegaFamilyInfoDependencyProvider blockMegaFamilyInfoDependencyProvider;

  private final DaggerBlockMegaFamilyInfoComponent blockMegaFamilyInfoComponent = this;

  private DaggerBlockMegaFamilyInfoComponent(
      BlockMegaFamilyInfoDependencyProvider blockMegaFamilyInfoDependencyProviderParam,
      TasksDisposer tasksDisposerParam) {

    this.blockMegaFamilyInfoDependencyProvider = blockMegaFamilyInfoDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockMegaFamilyInfo blockMegaFamilyInfo) {
    injectBlockMegaFamilyInfo(blockMegaFamilyInfo);
  }

  // Nothing is cached in the component, so each injected block triggers fresh provider calls.
  // Images are set before tracker; if imagesApi() returns null, checkNotNullFromComponent throws
  // NullPointerException and the tracker is never assigned.
  private BlockMegaFamilyInfo injectBlockMegaFamilyInfo(BlockMegaFamilyInfo instance) {
    BlockMegaFamilyInfo_MembersInjector.injectImagesApi(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockMegaFamilyInfoDependencyProvider.imagesApi()));
    BlockMegaFamilyInfo_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockMegaFamilyInfoDependencyProvider.trackerApi()));
    return instance;
  }

  public static final class Builder {
    private BlockMegaFamilyInfoDependencyProvider blockMegaFamilyInfoDependencyProvider;

    private TasksDisposer tasksDisposer;

    private Builder() {
    }

    /**
     * A setter called twice keeps the last value; null is refused at once with
     * NullPointerException.
     */
    public Builder blockMegaFamilyInfoDependencyProvider(
        BlockMegaFamilyInfoDependencyProvider blockMegaFamilyInfoDependencyProvider) {
      this.blockMegaFamilyInfoDependencyProvider = Preconditions.checkNotNull(blockMegaFamilyInfoDependencyProvider);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
     * was never called, so a component cannot be built half-configured.
     */
    public BlockMegaFamilyInfoComponent build() {
      Preconditions.checkBuilderRequirement(blockMegaFamilyInfoDependencyProvider, BlockMegaFamilyInfoDependencyProvider.class);
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      return new DaggerBlockMegaFamilyInfoComponent(blockMegaFamilyInfoDependencyProvider, tasksDisposer);
    }
  }
}
