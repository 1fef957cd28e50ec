/*
 * Adapts GamesDependencyProvider to ScreenGameMazeDependencyProvider. Most calls are forwarded
 * straight through. The block provider is the exception: it is held as a Lazy and is resolved only
 * when blockGameMazeDependencyProvider is first called.
 */
package ru.quararo.games.di.ui.screens.gamemaze;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameMazeDependencyProviderImpl implements ScreenGameMazeDependencyProvider {

	private final GamesDependencyProvider provider;
	/**
	 * Holding a Lazy defers creating the block provider until a caller needs it.
	 */
	private final Lazy<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider;

	@Inject
	public ScreenGameMazeDependencyProviderImpl(
		GamesDependencyProvider provider,
		Lazy<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider) {

		this.provider = provider;
		this.blockGameMazeDependencyProvider = blockGameMazeDependencyProvider;
	}

	@Override
	public BlockGameMazeDependencyProvider blockGameMazeDependencyProvider() {
		// The first call resolves the block provider, and later calls return that same instance
		// for this adapter.
		return blockGameMazeDependencyProvider.get();
	}

	@Override
	public SpStorageApi spStorageApi() {
		return provider.spStorageApi();
	}

	@Override
	public StatusBarColorProviderApi statusBarColor() {
		return provider.statusBarColor();
	}

	@Override
	public FeatureTrackerDataApi trackerApi() {
		// The names differ: trackerApi maps to trackerDataApi on the wrapped provider.
		return provider.trackerDataApi();
	}
}
