/*
 * Assigns the four @Inject fields of an existing BlockTariffDetailsBase from Dagger Provider
 * objects. injectMembers takes one value from each provider per call and writes it directly into
 * the matching protected field, in the order tracker, images, note provider, caption-icons
 * provider. Because it works on an instance that is already built, the block's constructor and
 * initViews run before any of these fields is set. Each static inject method sets a single field
 * and can be called on its own.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffDetailsBase_MembersInjector implements MembersInjector<BlockTariffDetailsBase> {
	private final Provider<FeatureTrackerDataApi> trackerApiProvider;

	private final Provider<ImagesApi> imagesApiProvider;

	private final Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;

	private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

	public BlockTariffDetailsBase_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider, Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider, Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
		this.trackerApiProvider = trackerApiProvider;

		this.imagesApiProvider = imagesApiProvider;

		this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;

		this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;

	}

	/**
	 * Static factory equivalent to the constructor; the four providers are stored here and queried
	 * only when injectMembers runs.
	 */
	public static MembersInjector<BlockTariffDetailsBase> create(Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider, Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider, Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
		return new BlockTariffDetailsBase_MembersInjector(
				trackerApiProvider,
				imagesApiProvider,
				blockTariffNoteDependencyProvider,
				blockTariffCaptionIconsDependencyProvider);
	}

	/**
	 * Calls get on each provider on every injection; whether that returns a new object or a shared
	 * one depends on how the provider is bound.
	 */
	@Override
	public void injectMembers(BlockTariffDetailsBase instance) {
		injectTrackerApi(instance, trackerApiProvider.get());
		injectImagesApi(instance, imagesApiProvider.get());
		injectBlockTariffNoteDependencyProvider(instance, blockTariffNoteDependencyProvider.get());
		injectBlockTariffCaptionIconsDependencyProvider(instance, blockTariffCaptionIconsDependencyProvider.get());
	}

	/**
	 * Direct field writes compile because the target fields are protected and this class is in the
	 * same package.
	 */
	public static void injectTrackerApi(BlockTariffDetailsBase instance, FeatureTrackerDataApi trackerApi) {
		instance.trackerApi = trackerApi;
	}

	public static void injectImagesApi(BlockTariffDetailsBase instance, ImagesApi imagesApi) {
		instance.imagesApi = imagesApi;
	}

	public static void injectBlockTariffNoteDependencyProvider(
			BlockTariffDetailsBase instance, BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider) {
		instance.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
	}

	public static void injectBlockTariffCaptionIconsDependencyProvider(
			BlockTariffDetailsBase instance,
			BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider) {
		instance.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
	}
}
