/*
 * Dagger component implementation for the members block. The Builder collects the dependency
 * provider and the TasksDisposer, build checks that both were supplied, and the component keeps
 * the provider. Each inject call reads the images API from the provider and assigns it to the
 * block through its members injector.
 */
package ru.quararo.megafamily.di.ui.blocks.members;

import dagger.internal.Preconditions;

import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyMembers;
import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyMembers_MembersInjector;
import ru.zenbeno.async.tasks.TasksDisposer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockMegaFamilyMembersComponent implements BlockMegaFamilyMembersComponent {
  private final BlockMegaFamilyMembersDependencyProvider blockMegaFamilyMembersDependencyProvider;

  private final DaggerBlockMegaFamilyMembersComponent blockMegaFamilyMembersComponent = this;

  private DaggerBlockMegaFamilyMembersComponent(
      BlockMegaFamilyMembersDependencyProvider blockMegaFamilyMembersDependencyProviderParam,
      TasksDisposer tasksDisposerParam) {

    this.blockMegaFamilyMembersDependencyProvider = blockMegaFamilyMembersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockMegaFamilyMembers blockMegaFamilyMembers) {
    injectBlockMegaFamilyMembers(blockMegaFamilyMembers);
  }

  // The provider is asked again on every inject call, so nothing is cached. A null imagesApi()
  // result makes checkNotNullFromComponent throw NullPointerException.
  private BlockMegaFamilyMembers injectBlockMegaFamilyMembers(BlockMegaFamilyMembers instance) {
    BlockMegaFamilyMembers_MembersInjector.injectImagesApi(
        instance,
        Preconditions.checkNotNullFromComponent(
            blockMegaFamilyMembersDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockMegaFamilyMembersDependencyProvider blockMegaFamilyMembersDependencyProvider;

    private TasksDisposer tasksDisposer;

    private Builder() {
    }

    /**
     * A repeated call keeps the last value; null is refused at once with NullPointerException.
     */
    public Builder blockMegaFamilyMembersDependencyProvider(
        BlockMegaFamilyMembersDependencyProvider blockMegaFamilyMembersDependencyProvider) {
      this.blockMegaFamilyMembersDependencyProvider = Preconditions.checkNotNull(blockMegaFamilyMembersDependencyProvider);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any setter that was never called,
     * so both the provider and the disposer must be set before build.
     */
    public BlockMegaFamilyMembersComponent build() {
      Preconditions.checkBuilderRequirement(blockMegaFamilyMembersDependencyProvider, BlockMegaFamilyMembersDependencyProvider.class);
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      return new DaggerBlockMegaFamilyMembersComponent(blockMegaFamilyMembersDependencyProvider, tasksDisposer);
    }
  }
}
