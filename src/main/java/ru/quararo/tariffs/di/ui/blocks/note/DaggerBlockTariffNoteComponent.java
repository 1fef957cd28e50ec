/*
 * Implements the note block injector. The Builder must be given a non-null provider before build,
 * and each inject then writes that provider's tracker API into the block. Calls must run in the
 * order builder, setter, build, inject.
 */
package ru.quararo.tariffs.di.ui.blocks.note;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.ui.blocks.BlockTariffNote;
import ru.quararo.tariffs.ui.blocks.BlockTariffNote_MembersInjector;

public final class DaggerBlockTariffNoteComponent implements BlockTariffNoteComponent {
  private final BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider;

  private final DaggerBlockTariffNoteComponent blockTariffNoteComponent = this;

  private DaggerBlockTariffNoteComponent(
      BlockTariffNoteDependencyProvider blockTariffNoteDependencyProviderParam) {
    this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockTariffNote block) {
    injectBlockTariffNote(block);
  }

  private BlockTariffNote injectBlockTariffNote(BlockTariffNote instance) {
    // The provider is asked again on every inject. If trackerApi returns null,
    // NullPointerException is thrown before the block is changed.
    BlockTariffNote_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffNoteDependencyProvider.trackerApi()));
    return instance;
  }

  public static final class Builder {
    private BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffNoteDependencyProvider(
        BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider) {
      // A null argument throws NullPointerException here instead of at build.
      this.blockTariffNoteDependencyProvider = Preconditions.checkNotNull(blockTariffNoteDependencyProvider);
      return this;
    }

    public BlockTariffNoteComponent build() {
      // Throws IllegalStateException naming the provider type when the setter was never called.
      Preconditions.checkBuilderRequirement(blockTariffNoteDependencyProvider, BlockTariffNoteDependencyProvider.class);
      return new DaggerBlockTariffNoteComponent(blockTariffNoteDependencyProvider);
    }
  }
}
