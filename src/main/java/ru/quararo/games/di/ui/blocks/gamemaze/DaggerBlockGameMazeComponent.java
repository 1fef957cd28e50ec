/*
 * Implements the maze block injector. On creation it links a chain of providers: the dependency
 * provider's storage API feeds SpGames, and SpGames feeds InteractorGameMaze. inject() gives the
 * block its tracker directly and its interactor as a deferred handle, so the storage and
 * interactor objects are built only when the block first asks for them. The Builder guarantees
 * that a non-null dependency provider is present before the constructor runs.
 */
package ru.quararo.games.di.ui.blocks.gamemaze;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.games.logic.interactors.InteractorGameMaze;
import ru.quararo.games.logic.interactors.InteractorGameMaze_Factory;
import ru.quararo.games.storage.sp.adapters.SpGames;
import ru.quararo.games.storage.sp.adapters.SpGames_Factory;
import ru.quararo.games.ui.blocks.BlockGameBase_MembersInjector;
import ru.quararo.games.ui.blocks.BlockGameMaze;
import ru.quararo.games.ui.blocks.BlockGameMaze_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CheckReturnValue"
})
public final class DaggerBlockGameMazeComponent implements BlockGameMazeComponent {
    private final DaggerBlockGameMazeComponent blockGameMazeComponent = this;

    // Assigned once in initialize() during construction, and read by every later inject call.
    private Provider<SpGames> spGamesProvider;

    private Provider<InteractorGameMaze> interactorGameMazeProvider;

    private final BlockGameMazeDependencyProvider blockGameMazeDependencyProvider;

    private DaggerBlockGameMazeComponent(BlockGameMazeDependencyProvider blockGameMazeDependencyProviderParam) {
        this.blockGameMazeDependencyProvider = blockGameMazeDependencyProviderParam;

        // Must run in the constructor so the provider chain exists before any inject call reads
        // interactorGameMazeProvider.
        initialize(blockGameMazeDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockGameMazeDependencyProvider blockGameMazeDependencyProviderParam) {
        // Wrapping the dependency provider defers the spStorageApi() call until an SpGames is
        // actually requested, rather than making it at construction.
        this.spGamesProvider = SpGames_Factory.create(new SpStorageApiProvider(blockGameMazeDependencyProviderParam));
        // No caching is added at this step, so how often an interactor is created depends on the
        // Lazy wrapper applied at injection.
        this.interactorGameMazeProvider = InteractorGameMaze_Factory.create(spGamesProvider);
    }

    @Override
    public void inject(BlockGameMaze block) {
        injectBlockGameMaze(block);
    }

    private BlockGameMaze injectBlockGameMaze(BlockGameMaze instance) {
        // Throws if the tracker API is null, so a missing dependency surfaces at injection time.
        BlockGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameMazeDependencyProvider.trackerDataApi()));
        // DoubleCheck.lazy defers creating the interactor until the block first calls get(), then
        // returns that same object on later calls. Each inject call makes a fresh Lazy, so this
        // component adds no sharing between blocks.
        BlockGameMaze_MembersInjector.injectInteractorLazy(instance, DoubleCheck.lazy(interactorGameMazeProvider));
        return instance;
    }

    public static final class Builder {
        private BlockGameMazeDependencyProvider blockGameMazeDependencyProvider;

        private Builder() {
        }

        public Builder blockGameMazeDependencyProvider(
                BlockGameMazeDependencyProvider blockGameMazeDependencyProvider) {
            // A null argument throws NullPointerException here and is never stored.
            this.blockGameMazeDependencyProvider = Preconditions.checkNotNull(blockGameMazeDependencyProvider);
            return this;
        }

        public BlockGameMazeComponent build() {
            // Throws IllegalStateException if the setter was skipped, so initialize() never
            // receives a null provider.
            Preconditions.checkBuilderRequirement(blockGameMazeDependencyProvider, BlockGameMazeDependencyProvider.class);
            return new DaggerBlockGameMazeComponent(blockGameMazeDependencyProvider);
        }
    }

    // Turns the dependency provider's storage method into a Provider, so the SpGames factory can
    // ask for storage lazily each time it builds.
    private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
        private final BlockGameMazeDependencyProvider blockGameMazeDependencyProvider;

        SpStorageApiProvider(BlockGameMazeDependencyProvider blockGameMazeDependencyProvider) {
            this.blockGameMazeDependencyProvider = blockGameMazeDependencyProvider;
        }

        @Override
        public SpStorageApi get() {
            // Re-fetches storage from the dependency provider on every get(), and throws if it
            // returns null.
            return Preconditions.checkNotNullFromComponent(blockGameMazeDependencyProvider.spStorageApi());
        }
    }
}
