package ru.quararo.profile.impl.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

/**
 * Fills the three injected fields of BlockProfileHeaderImpl from providers. On each call,
 * injectMembers takes one value from each provider and assigns the image loader, the tracker and
 * the click handler in that order. Each static inject method writes a single field directly, so it
 * can be used without an injector instance. create is a static factory that does the same as the
 * constructor.
 */
public final class BlockProfileHeaderImpl_MembersInjector implements MembersInjector<BlockProfileHeaderImpl> {
  private final Provider<Avatar.AvatarImageLoader> imageLoaderProvider;

  private final Provider<TrackerApi> trackerApiProvider;

  private final Provider<KitEventListener> clickHandlerProvider;

  public BlockProfileHeaderImpl_MembersInjector(
      Provider<Avatar.AvatarImageLoader> imageLoaderProvider,
      Provider<TrackerApi> trackerApiProvider, Provider<KitEventListener> clickHandlerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  public static MembersInjector<BlockProfileHeaderImpl> create(
      Provider<Avatar.AvatarImageLoader> imageLoaderProvider,
      Provider<TrackerApi> trackerApiProvider, Provider<KitEventListener> clickHandlerProvider) {
    return new BlockProfileHeaderImpl_MembersInjector(imageLoaderProvider, trackerApiProvider, clickHandlerProvider);
  }

  @Override
  public void injectMembers(BlockProfileHeaderImpl instance) {
    // Each call asks every provider again; whether the same object comes back depends on that
    // provider.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
  }

  public static void injectImageLoader(BlockProfileHeaderImpl instance,
      Avatar.AvatarImageLoader imageLoader) {
    // Writes the protected field directly, which Java allows because this class is in the same
    // package.
    instance.imageLoader = imageLoader;
  }

  public static void injectTrackerApi(BlockProfileHeaderImpl instance, TrackerApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectClickHandler(BlockProfileHeaderImpl instance,
      KitEventListener clickHandler) {
    instance.clickHandler = clickHandler;
  }
}
